/*
 * Wraps the fragment_consumption layout: a RecyclerView, a SmartRefreshLayout and a TextView named
 * xian, all found under a ConstraintLayout root. inflate feeds the new tree to bind, and bind
 * either fills all three fields or throws naming the first id that is absent.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView consumptionRecycle;

  @NonNull
  public final SmartRefreshLayout consumptionSmart;

  @NonNull
  public final TextView xian;

  /**
   * Private and reached only from bind, after each of the three views has been found.
   */
  private FragmentConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView consumptionRecycle, @NonNull SmartRefreshLayout consumptionSmart,
      @NonNull TextView xian) {
    this.rootView = rootView;
    this.consumptionRecycle = consumptionRecycle;
    this.consumptionSmart = consumptionSmart;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in the order consumption_recycle, consumption_smart, xian. The root itself must
    // be a ConstraintLayout for the cast at the end to succeed.
    missingId: {
      id = R.id.consumption_recycle;
      RecyclerView consumptionRecycle = rootView.findViewById(id);
      if (consumptionRecycle == null) {
        break missingId;
      }

      id = R.id.consumption_smart;
      SmartRefreshLayout consumptionSmart = rootView.findViewById(id);
      if (consumptionSmart == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      return new FragmentConsumptionBinding((ConstraintLayout) rootView, consumptionRecycle,
          consumptionSmart, xian);
    }
    // Example: if consumption_recycle and consumption_smart are found but xian is not, id equals
    // R.id.xian, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

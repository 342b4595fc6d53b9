/*
 * Binds the fragment_recharge layout to three child views: a RecyclerView, a SmartRefreshLayout
 * and a TextView. Inflate builds the tree without attaching it, adds it to the parent only on
 * request, then calls bind. Bind looks up the views in declaration order, and the constructor
 * receives them only once all three are found. If any is missing, bind throws a
 * NullPointerException naming the first missing ID.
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

public final class FragmentRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rechargeRecycle;

  @NonNull
  public final SmartRefreshLayout rechargeSmart;

  @NonNull
  public final TextView xian;

  private FragmentRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rechargeRecycle, @NonNull SmartRefreshLayout rechargeSmart,
      @NonNull TextView xian) {
    this.rootView = rootView;
    this.rechargeRecycle = rechargeRecycle;
    this.rechargeSmart = rechargeSmart;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's XML layout params be resolved against
    // the parent without adding it; the add happens next, only when asked.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both this view and a later one are absent, only recharge_recycle
      // appears in the error.
      id = R.id.recharge_recycle;
      RecyclerView rechargeRecycle = rootView.findViewById(R.id.recharge_recycle);
      if (rechargeRecycle == null) {
        break missingId;
      }

      id = R.id.recharge_smart;
      SmartRefreshLayout rechargeSmart = rootView.findViewById(R.id.recharge_smart);
      if (rechargeSmart == null) {
        break missingId;
      }

      // GoldGetFragmentBinding uses the same R.id.xian constant; an ID can be reused across
      // layouts, and the lookup only searches this root's subtree.
      id = R.id.xian;
      TextView xian = rootView.findViewById(R.id.xian);
      if (xian == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast, so a non-ConstraintLayout
      // root throws ClassCastException instead.
      return new FragmentRechargeBinding((ConstraintLayout) rootView, rechargeRecycle,
          rechargeSmart, xian);
    }
    // Uses id as last set before the break; e.g. a missing recharge_smart leaves id at
    // R.id.recharge_smart, so the message ends with id/recharge_smart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the gold_get_fragment layout: a RecyclerView, a SmartRefreshLayout and a TextView under a
 * ConstraintLayout root. Inflate builds the tree without attaching it, adds it to the parent only
 * on request, and passes the root to bind. Bind looks up each view by ID in order and builds the
 * binding once all are found. The first missing ID ends in a NullPointerException with that ID's
 * resource name.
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

public final class GoldGetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goldGetRecycle;

  /**
   * SmartRefreshLayout from the refresh library; no header, footer or listener is set here.
   */
  @NonNull
  public final SmartRefreshLayout goldGetSmart;

  @NonNull
  public final TextView xian;

  private GoldGetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goldGetRecycle, @NonNull SmartRefreshLayout goldGetSmart,
      @NonNull TextView xian) {
    this.rootView = rootView;
    this.goldGetRecycle = goldGetRecycle;
    this.goldGetSmart = goldGetSmart;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldGetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldGetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException after inflation has already run.
    View root = inflater.inflate(R.layout.gold_get_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldGetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: gold_get_recycle is checked before gold_get_smart and
      // xian.
      id = R.id.gold_get_recycle;
      RecyclerView goldGetRecycle = rootView.findViewById(R.id.gold_get_recycle);
      if (goldGetRecycle == null) {
        break missingId;
      }

      id = R.id.gold_get_smart;
      SmartRefreshLayout goldGetSmart = rootView.findViewById(R.id.gold_get_smart);
      if (goldGetSmart == null) {
        break missingId;
      }

      // Same R.id.xian constant as in FragmentRechargeBinding; the lookup is limited to this
      // root's subtree, so the two layouts do not conflict.
      id = R.id.xian;
      TextView xian = rootView.findViewById(R.id.xian);
      if (xian == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast throws ClassCastException
      // for a non-ConstraintLayout root.
      return new GoldGetFragmentBinding((ConstraintLayout) rootView, goldGetRecycle, goldGetSmart,
          xian);
    }
    // id still holds the ID that failed; e.g. a missing gold_get_smart yields a message ending in
    // id/gold_get_smart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

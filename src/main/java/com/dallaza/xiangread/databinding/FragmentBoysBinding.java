/*
 * Binds the fragment_boys layout to five typed fields, one of which is the root ConstraintLayout
 * itself. inflate always ends in bind, and bind either returns a fully populated instance or
 * throws naming the first id it could not find. The SmartRefreshLayout and ClassicsFooter come
 * from the imported refresh library and are looked up like any other view.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentBoysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not looked up by id: bind casts rootView into it, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout boyLayout;

  @NonNull
  public final RecyclerView boyRecycle;

  @NonNull
  public final SmartRefreshLayout boysSmartRefreshLayout;

  @NonNull
  public final ConstraintLayout conStart;

  @NonNull
  public final ClassicsFooter smartFooter;

  private FragmentBoysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boyLayout, @NonNull RecyclerView boyRecycle,
      @NonNull SmartRefreshLayout boysSmartRefreshLayout, @NonNull ConstraintLayout conStart,
      @NonNull ClassicsFooter smartFooter) {
    this.rootView = rootView;
    this.boyLayout = boyLayout;
    this.boyRecycle = boyRecycle;
    this.boysSmartRefreshLayout = boysSmartRefreshLayout;
    this.conStart = conStart;
    this.smartFooter = smartFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the parent shape the layout params without
    // adding the view. The add happens only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_boys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoysBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout boyLayout = (ConstraintLayout) rootView;

      id = R.id.boy_recycle;
      RecyclerView boyRecycle = rootView.findViewById(id);
      if (boyRecycle == null) {
        break missingId;
      }

      id = R.id.boys_smartRefreshLayout;
      SmartRefreshLayout boysSmartRefreshLayout = rootView.findViewById(id);
      if (boysSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.con_start;
      ConstraintLayout conStart = rootView.findViewById(id);
      if (conStart == null) {
        break missingId;
      }

      id = R.id.smart_footer;
      ClassicsFooter smartFooter = rootView.findViewById(id);
      if (smartFooter == null) {
        break missingId;
      }

      return new FragmentBoysBinding((ConstraintLayout) rootView, boyLayout, boyRecycle,
          boysSmartRefreshLayout, conStart, smartFooter);
    }
    // Example: if boy_recycle resolves but boys_smartRefreshLayout does not, id still holds
    // R.id.boys_smartRefreshLayout and that name goes into the message; con_start and smart_footer
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

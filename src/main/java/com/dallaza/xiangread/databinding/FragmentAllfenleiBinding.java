/*
 * Binds three children of the fragment_allfenlei layout, a RecyclerView, a SmartRefreshLayout and
 * a TextView, under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * looks each child up by id in that order and throws a NullPointerException naming the first one
 * not found.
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

public final class FragmentAllfenleiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allFenleiRecycle;

  @NonNull
  public final SmartRefreshLayout moreSmartRefreshLayout;

  @NonNull
  public final TextView xian;

  private FragmentAllfenleiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allFenleiRecycle,
      @NonNull SmartRefreshLayout moreSmartRefreshLayout, @NonNull TextView xian) {
    this.rootView = rootView;
    this.allFenleiRecycle = allFenleiRecycle;
    this.moreSmartRefreshLayout = moreSmartRefreshLayout;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllfenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllfenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is attached through addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_allfenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllfenleiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_fenlei_recycle;
      RecyclerView allFenleiRecycle = rootView.findViewById(R.id.all_fenlei_recycle);
      if (allFenleiRecycle == null) {
        break missingId;
      }

      id = R.id.more_smartRefreshLayout;
      SmartRefreshLayout moreSmartRefreshLayout = rootView.findViewById(R.id.more_smartRefreshLayout);
      if (moreSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(R.id.xian);
      if (xian == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a wrong root type surfaces as
      // a ClassCastException, not as a missing view.
      return new FragmentAllfenleiBinding((ConstraintLayout) rootView, allFenleiRecycle,
          moreSmartRefreshLayout, xian);
    }
    // If, say, more_smartRefreshLayout is absent, id holds R.id.more_smartRefreshLayout when the
    // block is left, and getResourceName turns it into the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

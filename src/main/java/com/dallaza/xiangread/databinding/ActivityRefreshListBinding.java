/*
 * Gives typed access to the activity_refresh_list layout: a LinearLayout root holding a
 * RefreshLayout and a RecyclerView. The inflate methods inflate the layout and pass its root to
 * bind. bind looks up both views by id and only then calls the private constructor, so every
 * instance has both references set.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.widget.RefreshLayout;

public final class ActivityRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshRvContent;

  private ActivityRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView refreshRvContent) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.refreshRvContent = refreshRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts
    // to LinearLayout; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by the exception below.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refresh_rv_content;
      RecyclerView refreshRvContent = rootView.findViewById(id);
      if (refreshRvContent == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a missing view is reported before a wrong
      // root class.
      return new ActivityRefreshListBinding((LinearLayout) rootView, refreshLayout,
          refreshRvContent);
    }
    // id is refresh_layout or refresh_rv_content, whichever lookup broke out first; refresh_layout
    // is reported even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

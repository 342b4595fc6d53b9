/*
 * Binds a layout_scroll_refresh layout, rooted in a RelativeLayout, and exposes its FrameLayout
 * scroll_refresh_fl_content. The one-argument inflate calls the three-argument form with a null
 * parent and no attachment, and that form passes the root to bind. bind resolves the single id and
 * either builds the binding or throws NullPointerException with the id's resource name.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class LayoutScrollRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout scrollRefreshFlContent;

  private LayoutScrollRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout scrollRefreshFlContent) {
    this.rootView = rootView;
    this.scrollRefreshFlContent = scrollRefreshFlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScrollRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives LayoutInflater nothing to build layout params from, so the root's own
    // layout_ attributes are dropped. Use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScrollRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scroll_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScrollRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scroll_refresh_fl_content;
      FrameLayout scrollRefreshFlContent = rootView.findViewById(id);
      if (scrollRefreshFlContent == null) {
        break missingId;
      }

      return new LayoutScrollRefreshBinding((RelativeLayout) rootView, scrollRefreshFlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

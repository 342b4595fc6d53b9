/*
 * Wraps the view_empty layout, whose RelativeLayout root is also exposed as rlEmptyView. Both
 * inflate overloads end in bind. bind makes no lookups, so a non-null RelativeLayout root always
 * yields a holder.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

import java.util.Objects;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlEmptyView;

  private ViewEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlEmptyView) {
    this.rootView = rootView;
    this.rlEmptyView = rlEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the returned view is the root that bind casts.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // bind makes no findViewById call, so this is its only null guard. Without it, a null argument
    // would pass the casts and be stored in both fields.
    Objects.requireNonNull(rootView, "rootView");

    // Reusing the root for rlEmptyView means no id can be missing here, and only a wrong root type
    // can fail, through this cast.
    RelativeLayout rlEmptyView = (RelativeLayout) rootView;

    return new ViewEmptyBinding((RelativeLayout) rootView, rlEmptyView);
  }
}

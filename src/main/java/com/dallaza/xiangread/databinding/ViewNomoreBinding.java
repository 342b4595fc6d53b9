/*
 * Wraps the view_nomore layout, exposing only its LinearLayout root with no child fields. inflate
 * inflates the layout and passes the root to bind, which only null-checks and casts it.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

import java.util.Objects;

public final class ViewNomoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor is private, so bind is the only way to build an instance.
   */
  private ViewNomoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the root; the parent, if any, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.view_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNomoreBinding bind(@NonNull View rootView) {
    // No child lookup exists to catch a null root, so this check is the only guard, and it throws
    // with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ViewNomoreBinding((LinearLayout) rootView);
  }
}

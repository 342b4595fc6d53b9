/*
 * Wraps the root of the invitecode_pop_layout layout, which exposes no child views, so binding
 * consists only of a null check and a cast to ConstraintLayout.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class InvitecodePopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InvitecodePopLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitecodePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitecodePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.invitecode_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitecodePopLayoutBinding bind(@NonNull View rootView) {
    // No view lookup runs here that would dereference a null root. Without this check, a null
    // would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a ConstraintLayout, or the cast throws.
    return new InvitecodePopLayoutBinding((ConstraintLayout) rootView);
  }
}

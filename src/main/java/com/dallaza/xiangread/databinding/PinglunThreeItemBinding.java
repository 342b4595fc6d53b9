/*
 * Wraps a view tree inflated from pinglun_three_item, exposing only its ConstraintLayout root with
 * no child references. bind does no id lookups, only a null check and a cast.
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

public final class PinglunThreeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PinglunThreeItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinglunThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinglunThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.pinglun_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinglunThreeItemBinding bind(@NonNull View rootView) {
    // With no lookups to fail on, this check is what stops a null root from being stored, because
    // casting null would succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PinglunThreeItemBinding((ConstraintLayout) rootView);
  }
}

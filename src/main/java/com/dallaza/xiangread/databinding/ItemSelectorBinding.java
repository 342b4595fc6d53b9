/*
 * Binds the item_selector layout, whose root is itself the TextView. No child lookup happens, so
 * both the root and selectorTvType are the same object.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ItemSelectorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView selectorTvType;

  private ItemSelectorBinding(@NonNull TextView rootView, @NonNull TextView selectorTvType) {
    this.rootView = rootView;
    this.selectorTvType = selectorTvType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since no lookup
    // dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a TextView, or this cast throws.
    TextView selectorTvType = (TextView) rootView;

    // The same view is passed twice, so getRoot and selectorTvType return the same object.
    return new ItemSelectorBinding(selectorTvType, selectorTvType);
  }
}

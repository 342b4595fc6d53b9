/*
 * Binds the mulu_item layout, a ConstraintLayout root with two TextViews, to typed fields. inflate
 * builds the view and passes it to bind. bind looks up mulu_shoufei, then mulu_zhang_ming, and
 * throws a NullPointerException naming the first one missing.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class MuluItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView muluShoufei;

  @NonNull
  public final TextView muluZhangMing;

  private MuluItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView muluShoufei,
      @NonNull TextView muluZhangMing) {
    this.rootView = rootView;
    this.muluShoufei = muluShoufei;
    this.muluZhangMing = muluZhangMing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuluItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuluItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mulu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuluItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Both lookups write the shared id first. If mulu_shoufei exists and mulu_zhang_ming does not,
    // the exception message carries the mulu_zhang_ming resource name.
    missingId: {
      id = R.id.mulu_shoufei;
      TextView muluShoufei = rootView.findViewById(id);
      if (muluShoufei == null) {
        break missingId;
      }

      id = R.id.mulu_zhang_ming;
      TextView muluZhangMing = rootView.findViewById(id);
      if (muluZhangMing == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MuluItemBinding((ConstraintLayout) rootView, muluShoufei, muluZhangMing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

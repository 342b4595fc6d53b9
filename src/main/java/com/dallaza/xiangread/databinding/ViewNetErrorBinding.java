/*
 * Binds the view_net_error layout: an image view and a text view found by id, plus the
 * RelativeLayout root, which is also exposed as rlEmptyView. The inflate overloads and direct
 * calls to bind lead to the same checks. The image is looked up first and the text view second.
 * bind throws a NullPointerException naming the first missing id, and otherwise builds the holder.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ViewNetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookShelfIvEmpty;

  /**
   * This field is the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final TextView tvEmptyView;

  private ViewNetErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookShelfIvEmpty,
      @NonNull RelativeLayout rlEmptyView, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.bookShelfIvEmpty = bookShelfIvEmpty;
    this.rlEmptyView = rlEmptyView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the root that bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.view_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetErrorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // If book_shelf_iv_empty is missing, the break happens before tvEmptyView is ever looked up.
    missingId: {
      id = R.id.book_shelf_iv_empty;
      ImageView bookShelfIvEmpty = (ImageView) rootView.findViewById(id);
      if (bookShelfIvEmpty == null) {
        break missingId;
      }

      // This line needs no null check, and id keeps the book_shelf_iv_empty value until the next
      // assignment. A wrong root type throws ClassCastException here, before tvEmptyView is
      // checked.
      RelativeLayout rlEmptyView = (RelativeLayout) rootView;

      id = R.id.tvEmptyView;
      TextView tvEmptyView = (TextView) rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // rootView and rlEmptyView receive the same root object.
      return new ViewNetErrorBinding((RelativeLayout) rootView, bookShelfIvEmpty, rlEmptyView,
          tvEmptyView);
    }
    // id names the lookup that failed; for example, a missing tvEmptyView text view yields
    // R.id.tvEmptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

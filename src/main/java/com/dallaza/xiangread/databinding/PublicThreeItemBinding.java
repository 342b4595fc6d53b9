/*
 * Exposes the seven required views of the public_three_item layout as public final fields: one
 * ImageView, one RecyclerView and five text views. Callers inflate the layout through either
 * inflate overload or hand an existing tree to bind; both routes end in the same lookup. bind
 * checks the IDs one by one in the order written and constructs the binding only after all seven
 * are found, so a constructed instance never holds a null view. A missing view stops the lookup at
 * that point and is reported by resource name in a NullPointerException.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class PublicThreeItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same view passed to bind, kept under its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameThreeItem;

  @NonNull
  public final TextView briefintroThreeItem;

  @NonNull
  public final ImageView imageThreeItem;

  @NonNull
  public final RecyclerView publicRecycleThree;

  @NonNull
  public final TextView tagsThreeItem;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView zuozheNameThreeItem;

  private PublicThreeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookNameThreeItem, @NonNull TextView briefintroThreeItem,
      @NonNull ImageView imageThreeItem, @NonNull RecyclerView publicRecycleThree,
      @NonNull TextView tagsThreeItem, @NonNull TextView titleThree,
      @NonNull TextView zuozheNameThreeItem) {
    this.rootView = rootView;
    this.bookNameThreeItem = bookNameThreeItem;
    this.briefintroThreeItem = briefintroThreeItem;
    this.imageThreeItem = imageThreeItem;
    this.publicRecycleThree = publicRecycleThree;
    this.tagsThreeItem = tagsThreeItem;
    this.titleThree = titleThree;
    this.zuozheNameThreeItem = zuozheNameThreeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself. Passing true would make
    // it return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.public_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicThreeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.book_name_three_item;
      TextView bookNameThreeItem = rootView.findViewById(id);
      if (bookNameThreeItem == null) {
        break missingId;
      }

      id = R.id.briefintro_three_item;
      TextView briefintroThreeItem = rootView.findViewById(id);
      if (briefintroThreeItem == null) {
        break missingId;
      }

      id = R.id.image_three_item;
      ImageView imageThreeItem = rootView.findViewById(id);
      if (imageThreeItem == null) {
        break missingId;
      }

      id = R.id.public_recycle_three;
      RecyclerView publicRecycleThree = rootView.findViewById(id);
      if (publicRecycleThree == null) {
        break missingId;
      }

      id = R.id.tags_three_item;
      TextView tagsThreeItem = rootView.findViewById(id);
      if (tagsThreeItem == null) {
        break missingId;
      }

      id = R.id.title_three;
      TextView titleThree = rootView.findViewById(id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_three_item;
      TextView zuozheNameThreeItem = rootView.findViewById(id);
      if (zuozheNameThreeItem == null) {
        break missingId;
      }

      // All seven lookups succeeded. A root that is not a ConstraintLayout fails the cast with
      // ClassCastException.
      return new PublicThreeItemBinding((ConstraintLayout) rootView, bookNameThreeItem,
          briefintroThreeItem, imageThreeItem, publicRecycleThree, tagsThreeItem, titleThree,
          zuozheNameThreeItem);
    }
    // For example, a tree lacking only tags_three_item passes the first four checks and leaves id
    // at R.id.tags_three_item, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

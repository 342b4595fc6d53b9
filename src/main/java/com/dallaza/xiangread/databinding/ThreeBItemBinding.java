/*
 * Gives typed access to the three_b_item layout: four TextViews and one ImageView under a
 * ConstraintLayout root. Either inflate the layout, which passes the new root to bind, or call
 * bind on a view already built from it; both return an instance whose public fields never change.
 * bind needs every one of the five views, so a layout edit that removes or renames one makes it
 * throw.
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
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ThreeBItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bangBookJianjie;

  @NonNull
  public final TextView bangBookName;

  @NonNull
  public final TextView bangBookTags;

  @NonNull
  public final TextView bangBookZuozhe;

  @NonNull
  public final ImageView bangImgThree;

  private ThreeBItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bangBookJianjie, @NonNull TextView bangBookName,
      @NonNull TextView bangBookTags, @NonNull TextView bangBookZuozhe,
      @NonNull ImageView bangImgThree) {
    this.rootView = rootView;
    this.bangBookJianjie = bangBookJianjie;
    this.bangBookName = bangBookName;
    this.bangBookTags = bangBookTags;
    this.bangBookZuozhe = bangBookZuozhe;
    this.bangImgThree = bangImgThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeBItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeBItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to the explicit addView below, so
    // inflate returns this layout's root.
    View root = inflater.inflate(R.layout.three_b_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeBItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in field order and id is reassigned before each one. If bang_book_name and
      // bang_book_tags are both gone, only bang_book_name is reported, because the first failure
      // stops the block.
      id = R.id.bang_book_jianjie;
      TextView bangBookJianjie = rootView.findViewById(id);
      if (bangBookJianjie == null) {
        break missingId;
      }

      id = R.id.bang_book_name;
      TextView bangBookName = rootView.findViewById(id);
      if (bangBookName == null) {
        break missingId;
      }

      id = R.id.bang_book_tags;
      TextView bangBookTags = rootView.findViewById(id);
      if (bangBookTags == null) {
        break missingId;
      }

      id = R.id.bang_book_zuozhe;
      TextView bangBookZuozhe = rootView.findViewById(id);
      if (bangBookZuozhe == null) {
        break missingId;
      }

      id = R.id.bang_img_three;
      ImageView bangImgThree = rootView.findViewById(id);
      if (bangImgThree == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The root must also be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ThreeBItemBinding((ConstraintLayout) rootView, bangBookJianjie, bangBookName,
          bangBookTags, bangBookZuozhe, bangImgThree);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

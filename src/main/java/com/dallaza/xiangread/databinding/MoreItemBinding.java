/*
 * Binds the more_item layout, a ConstraintLayout root with four TextViews and one ImageView, to
 * typed public fields. The inflate methods inflate the layout and delegate to bind. bind resolves
 * each child by id and stops at the first absent view with a NullPointerException that names it.
 * Once constructed, every field refers to a view found by searching the tree returned by
 * getRoot().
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

public final class MoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreItemBookJianjie;

  @NonNull
  public final TextView moreItemBookName;

  @NonNull
  public final TextView moreItemBookTags;

  @NonNull
  public final TextView moreItemBookZuozhe;

  @NonNull
  public final ImageView moreItemImg;

  /**
   * Private; bind calls it only after checking every view against null, so the fields are set once
   * from non-null views.
   */
  private MoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreItemBookJianjie, @NonNull TextView moreItemBookName,
      @NonNull TextView moreItemBookTags, @NonNull TextView moreItemBookZuozhe,
      @NonNull ImageView moreItemImg) {
    this.rootView = rootView;
    this.moreItemBookJianjie = moreItemBookJianjie;
    this.moreItemBookName = moreItemBookName;
    this.moreItemBookTags = moreItemBookTags;
    this.moreItemBookZuozhe = moreItemBookZuozhe;
    this.moreItemImg = moreItemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // The image is looked up last. If only it is missing, four lookups succeed before id becomes
    // R.id.more_item_img and the block breaks.
    missingId: {
      id = R.id.more_item_book_jianjie;
      TextView moreItemBookJianjie = rootView.findViewById(id);
      if (moreItemBookJianjie == null) {
        break missingId;
      }

      id = R.id.more_item_book_name;
      TextView moreItemBookName = rootView.findViewById(id);
      if (moreItemBookName == null) {
        break missingId;
      }

      id = R.id.more_item_book_tags;
      TextView moreItemBookTags = rootView.findViewById(id);
      if (moreItemBookTags == null) {
        break missingId;
      }

      id = R.id.more_item_book_zuozhe;
      TextView moreItemBookZuozhe = rootView.findViewById(id);
      if (moreItemBookZuozhe == null) {
        break missingId;
      }

      id = R.id.more_item_img;
      ImageView moreItemImg = rootView.findViewById(id);
      if (moreItemImg == null) {
        break missingId;
      }

      return new MoreItemBinding((ConstraintLayout) rootView, moreItemBookJianjie, moreItemBookName,
          moreItemBookTags, moreItemBookZuozhe, moreItemImg);
    }
    // Reached only by a break, so id always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

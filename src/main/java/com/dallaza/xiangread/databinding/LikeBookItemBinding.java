/*
 * Holds typed references to the views of the like_book_item layout: one image and four text views
 * under a ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each child by id and either returns a fully populated instance or throws. Every public field
 * is therefore non-null once an instance exists.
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

public final class LikeBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView likeBookImg;

  @NonNull
  public final TextView likeBookJianjie;

  @NonNull
  public final TextView likeBookName;

  @NonNull
  public final TextView likeBookTags;

  @NonNull
  public final TextView likeBookZuozhe;

  /**
   * Private, so instances come only from bind, which has already checked every view against null.
   */
  private LikeBookItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView likeBookImg,
      @NonNull TextView likeBookJianjie, @NonNull TextView likeBookName,
      @NonNull TextView likeBookTags, @NonNull TextView likeBookZuozhe) {
    this.rootView = rootView;
    this.likeBookImg = likeBookImg;
    this.likeBookJianjie = likeBookJianjie;
    this.likeBookName = likeBookName;
    this.likeBookTags = likeBookTags;
    this.likeBookZuozhe = likeBookZuozhe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached and its root gets no layout params from a
   * parent.
   */
  @NonNull
  public static LikeBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand lets the parent still supply
    // layout params while keeping the attach step optional. With attachToParent true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.like_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeBookItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // The lookups run in a fixed order, and id always holds the one last tried, so a break leaves
    // id naming exactly the absent view. Example: if like_book_img is found but like_book_jianjie
    // is not, id is R.id.like_book_jianjie when the block exits.
    missingId: {
      id = R.id.like_book_img;
      ImageView likeBookImg = rootView.findViewById(id);
      if (likeBookImg == null) {
        break missingId;
      }

      id = R.id.like_book_jianjie;
      TextView likeBookJianjie = rootView.findViewById(id);
      if (likeBookJianjie == null) {
        break missingId;
      }

      id = R.id.like_book_name;
      TextView likeBookName = rootView.findViewById(id);
      if (likeBookName == null) {
        break missingId;
      }

      id = R.id.like_book_tags;
      TextView likeBookTags = rootView.findViewById(id);
      if (likeBookTags == null) {
        break missingId;
      }

      id = R.id.like_book_zuozhe;
      TextView likeBookZuozhe = rootView.findViewById(id);
      if (likeBookZuozhe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all five children exist.
      return new LikeBookItemBinding((ConstraintLayout) rootView, likeBookImg, likeBookJianjie,
          likeBookName, likeBookTags, likeBookZuozhe);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; this
    // line is only reached after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

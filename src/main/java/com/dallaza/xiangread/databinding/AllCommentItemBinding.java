/*
 * Binds the all_comment_item layout, which must have a ConstraintLayout root, to eight required
 * child views: four ImageViews and four TextViews. Either inflate overload inflates it and calls
 * bind, and bind can also wrap a view inflated elsewhere. bind checks the IDs in a fixed order and
 * stops at the first missing one, throwing a NullPointerException that names it. Otherwise it
 * returns an instance whose fields all hold non-null views.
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

public final class AllCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allCommentDianzanImg;

  @NonNull
  public final TextView allCommentDianzanSize;

  @NonNull
  public final TextView allCommentTime;

  @NonNull
  public final ImageView allCommentTimeImg;

  @NonNull
  public final ImageView allCommentUserImg;

  @NonNull
  public final TextView allCommentUserName;

  @NonNull
  public final TextView allCommentUserTitle;

  @NonNull
  public final ImageView lineAll;

  /**
   * Private constructor; bind is its only caller and passes views it has already null-checked.
   */
  private AllCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allCommentDianzanImg, @NonNull TextView allCommentDianzanSize,
      @NonNull TextView allCommentTime, @NonNull ImageView allCommentTimeImg,
      @NonNull ImageView allCommentUserImg, @NonNull TextView allCommentUserName,
      @NonNull TextView allCommentUserTitle, @NonNull ImageView lineAll) {
    this.rootView = rootView;
    this.allCommentDianzanImg = allCommentDianzanImg;
    this.allCommentDianzanSize = allCommentDianzanSize;
    this.allCommentTime = allCommentTime;
    this.allCommentTimeImg = allCommentTimeImg;
    this.allCommentUserImg = allCommentUserImg;
    this.allCommentUserName = allCommentUserName;
    this.allCommentUserTitle = allCommentUserTitle;
    this.lineAll = lineAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The three-argument form instead lets the inflater derive layout
   * params from a parent.
   */
  @NonNull
  public static AllCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so that its layout params apply without attaching. When
    // attachToParent is true, the root is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.all_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, control jumps past the constructor call with id set to that lookup. For example,
    // if all_comment_user_img is missing, four lookups succeed, id stays
    // R.id.all_comment_user_img, and the last three are skipped.
    missingId: {
      id = R.id.all_comment_dianzan_img;
      ImageView allCommentDianzanImg = rootView.findViewById(id);
      if (allCommentDianzanImg == null) {
        break missingId;
      }

      id = R.id.all_comment_dianzan_size;
      TextView allCommentDianzanSize = rootView.findViewById(id);
      if (allCommentDianzanSize == null) {
        break missingId;
      }

      id = R.id.all_comment_time;
      TextView allCommentTime = rootView.findViewById(id);
      if (allCommentTime == null) {
        break missingId;
      }

      id = R.id.all_comment_time_img;
      ImageView allCommentTimeImg = rootView.findViewById(id);
      if (allCommentTimeImg == null) {
        break missingId;
      }

      id = R.id.all_comment_user_img;
      ImageView allCommentUserImg = rootView.findViewById(id);
      if (allCommentUserImg == null) {
        break missingId;
      }

      id = R.id.all_comment_user_name;
      TextView allCommentUserName = rootView.findViewById(id);
      if (allCommentUserName == null) {
        break missingId;
      }

      id = R.id.all_comment_user_title;
      TextView allCommentUserTitle = rootView.findViewById(id);
      if (allCommentUserTitle == null) {
        break missingId;
      }

      id = R.id.line_all;
      ImageView lineAll = rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      // The root cast is deferred to here, so a root that is not a ConstraintLayout passes all the
      // lookups and then throws ClassCastException.
      return new AllCommentItemBinding((ConstraintLayout) rootView, allCommentDianzanImg,
          allCommentDianzanSize, allCommentTime, allCommentTimeImg, allCommentUserImg,
          allCommentUserName, allCommentUserTitle, lineAll);
    }
    // getResourceName maps the int ID back to its name, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tianjia_commend_item layout, a ConstraintLayout root holding four ImageViews and four
 * TextViews, to a class with one final field per view. inflate builds the view tree from the
 * layout and delegates to bind, which searches the root for all eight IDs and then calls the
 * private constructor. Callers read the fields directly instead of repeating findViewById. Because
 * each view is required, bind either returns an instance with no null field or throws.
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

public final class TianjiaCommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView tianjiaCommentDianzanImg;

  @NonNull
  public final TextView tianjiaCommentDianzanSize;

  @NonNull
  public final TextView tianjiaCommentTime;

  @NonNull
  public final ImageView tianjiaCommentTimeImg;

  @NonNull
  public final ImageView tianjiaCommentUserImg;

  @NonNull
  public final TextView tianjiaCommentUserName;

  @NonNull
  public final TextView tianjiaCommentUserTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private TianjiaCommendItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView line,
      @NonNull ImageView tianjiaCommentDianzanImg, @NonNull TextView tianjiaCommentDianzanSize,
      @NonNull TextView tianjiaCommentTime, @NonNull ImageView tianjiaCommentTimeImg,
      @NonNull ImageView tianjiaCommentUserImg, @NonNull TextView tianjiaCommentUserName,
      @NonNull TextView tianjiaCommentUserTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tianjiaCommentDianzanImg = tianjiaCommentDianzanImg;
    this.tianjiaCommentDianzanSize = tianjiaCommentDianzanSize;
    this.tianjiaCommentTime = tianjiaCommentTime;
    this.tianjiaCommentTimeImg = tianjiaCommentTimeImg;
    this.tianjiaCommentUserImg = tianjiaCommentUserImg;
    this.tianjiaCommentUserName = tianjiaCommentUserName;
    this.tianjiaCommentUserTitle = tianjiaCommentUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TianjiaCommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TianjiaCommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the parent
    // type while still returning this layout's root. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tianjia_commend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TianjiaCommendItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // id is set before each lookup and never after a failure, so the error path sees the ID that
      // failed. For example, if line, tianjia_comment_dianzan_img and tianjia_comment_dianzan_size
      // are found but tianjia_comment_time is not, the message names tianjia_comment_time.
      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tianjia_comment_dianzan_img;
      ImageView tianjiaCommentDianzanImg = rootView.findViewById(id);
      if (tianjiaCommentDianzanImg == null) {
        break missingId;
      }

      id = R.id.tianjia_comment_dianzan_size;
      TextView tianjiaCommentDianzanSize = rootView.findViewById(id);
      if (tianjiaCommentDianzanSize == null) {
        break missingId;
      }

      id = R.id.tianjia_comment_time;
      TextView tianjiaCommentTime = rootView.findViewById(id);
      if (tianjiaCommentTime == null) {
        break missingId;
      }

      id = R.id.tianjia_comment_time_img;
      ImageView tianjiaCommentTimeImg = rootView.findViewById(id);
      if (tianjiaCommentTimeImg == null) {
        break missingId;
      }

      id = R.id.tianjia_comment_user_img;
      ImageView tianjiaCommentUserImg = rootView.findViewById(id);
      if (tianjiaCommentUserImg == null) {
        break missingId;
      }

      id = R.id.tianjia_comment_user_name;
      TextView tianjiaCommentUserName = rootView.findViewById(id);
      if (tianjiaCommentUserName == null) {
        break missingId;
      }

      id = R.id.tianjia_comment_user_title;
      TextView tianjiaCommentUserTitle = rootView.findViewById(id);
      if (tianjiaCommentUserTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast then also requires the root
      // to be a ConstraintLayout.
      return new TianjiaCommendItemBinding((ConstraintLayout) rootView, line,
          tianjiaCommentDianzanImg, tianjiaCommentDianzanSize, tianjiaCommentTime,
          tianjiaCommentTimeImg, tianjiaCommentUserImg, tianjiaCommentUserName,
          tianjiaCommentUserTitle);
    }
    // Reachable only through a break. The full resource name in the message says which entry the
    // inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

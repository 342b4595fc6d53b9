/*
 * Gives typed access to the eight child views of the allts_item layout, four ImageViews and four
 * TextViews, under a ConstraintLayout root. Inflation goes through the three-argument inflate,
 * which leaves attaching to its own addView call and then delegates to bind. bind checks the IDs
 * in a fixed order and either returns a fully populated binding or throws. Because every field is
 * final and set only in the private constructor, a binding never changes after bind returns, so a
 * holder can keep it for the life of the view.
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

public final class AlltsItemBinding implements ViewBinding {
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

  private AlltsItemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static AlltsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlltsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.allts_item, parent, false);
    // Adding here rather than through the inflater keeps the returned root equal to the layout's
    // own top view, which bind expects. When attachToParent is true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlltsItemBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order and the first null ends the block. So if both the time text
    // and the user name were absent, only all_comment_time would be reported.
    int id;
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

      // The cast needs the passed view to be a ConstraintLayout. A view from another layout with
      // matching IDs but a different root type would fail here.
      return new AlltsItemBinding((ConstraintLayout) rootView, allCommentDianzanImg,
          allCommentDianzanSize, allCommentTime, allCommentTimeImg, allCommentUserImg,
          allCommentUserName, allCommentUserTitle, lineAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the layout mismatch, and callers that catch it get the
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

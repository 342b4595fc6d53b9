/*
 * Binds the like_item layout, a ConstraintLayout root holding a RecyclerView and one TextView, to
 * typed fields. Both inflate variants inflate the layout and pass the result to bind. bind looks
 * up the two children and fails fast with a NullPointerException naming the first one it cannot
 * find.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class LikeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView likeRecycle;

  @NonNull
  public final TextView recommendTitle;

  private LikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView likeRecycle, @NonNull TextView recommendTitle) {
    this.rootView = rootView;
    this.likeRecycle = likeRecycle;
    this.recommendTitle = recommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent size the root's layout params; attaching
    // then happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Order matters for the error: like_recycle is checked before recommend_title, so if both are
    // missing the message names like_recycle.
    missingId: {
      id = R.id.like_recycle;
      RecyclerView likeRecycle = rootView.findViewById(id);
      if (likeRecycle == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      TextView recommendTitle = rootView.findViewById(id);
      if (recommendTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LikeItemBinding((ConstraintLayout) rootView, likeRecycle, recommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

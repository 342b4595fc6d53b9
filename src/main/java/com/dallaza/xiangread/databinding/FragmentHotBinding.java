/*
 * Inflates or wraps the fragment_hot layout and keeps final references to eight views found by id,
 * plus the root ConstraintLayout. Both inflate overloads end in bind. bind checks every id before
 * calling the private constructor, so a binding never exists with a null field. hotLayout and
 * rootView are filled from the same root object.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allCommentFabu;

  @NonNull
  public final EditText allEdComment;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ImageView conImg;

  @NonNull
  public final ImageView faXian;

  /**
   * Not looked up by id: bind casts the root into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout hotLayout;

  @NonNull
  public final RecyclerView recycleAllFragment;

  @NonNull
  public final SmartRefreshLayout smartGengduo;

  @NonNull
  public final TextView xian;

  private FragmentHotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allCommentFabu,
      @NonNull EditText allEdComment, @NonNull ConstraintLayout con, @NonNull ImageView conImg,
      @NonNull ImageView faXian, @NonNull ConstraintLayout hotLayout,
      @NonNull RecyclerView recycleAllFragment, @NonNull SmartRefreshLayout smartGengduo,
      @NonNull TextView xian) {
    this.rootView = rootView;
    this.allCommentFabu = allCommentFabu;
    this.allEdComment = allEdComment;
    this.con = con;
    this.conImg = conImg;
    this.faXian = faXian;
    this.hotLayout = hotLayout;
    this.recycleAllFragment = recycleAllFragment;
    this.smartGengduo = smartGengduo;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is never added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent only supplies layout params, and attaching is done by hand below.
    // With a true flag and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so the error below
    // names the first missing view in check order. For example, if both con_img and xian are
    // absent, only con_img is reported.
    missingId: {
      id = R.id.all_comment_fabu;
      TextView allCommentFabu = rootView.findViewById(id);
      if (allCommentFabu == null) {
        break missingId;
      }

      id = R.id.all_ed_comment;
      EditText allEdComment = rootView.findViewById(id);
      if (allEdComment == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.con_img;
      ImageView conImg = rootView.findViewById(id);
      if (conImg == null) {
        break missingId;
      }

      id = R.id.fa_xian;
      ImageView faXian = rootView.findViewById(id);
      if (faXian == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when recycle_all_fragment is also missing.
      ConstraintLayout hotLayout = (ConstraintLayout) rootView;

      id = R.id.recycle_all_fragment;
      RecyclerView recycleAllFragment = rootView.findViewById(id);
      if (recycleAllFragment == null) {
        break missingId;
      }

      id = R.id.smart_gengduo;
      SmartRefreshLayout smartGengduo = rootView.findViewById(id);
      if (smartGengduo == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      return new FragmentHotBinding((ConstraintLayout) rootView, allCommentFabu, allEdComment, con,
          conImg, faXian, hotLayout, recycleAllFragment, smartGengduo, xian);
    }
    // getResourceName turns the int id into package:type/entry form, so the message for a missing
    // con_img ends in id/con_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

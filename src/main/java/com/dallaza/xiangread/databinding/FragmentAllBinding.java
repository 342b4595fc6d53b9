/*
 * Binds the ten views of the fragment_all layout, whose root ConstraintLayout doubles as the
 * allLayout field. Callers go through inflate, which delegates to bind, or call bind on an
 * existing tree. bind checks nine children by id in declaration order, among them an EditText, a
 * RecyclerView and a SmartRefreshLayout. It throws a NullPointerException carrying the resource
 * name of the first one absent, and builds the binding only when all are present.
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

public final class FragmentAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allCommentFabu;

  @NonNull
  public final EditText allEdComment;

  /**
   * Refers to the same object as rootView, since bind fills it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ConstraintLayout conEdit;

  @NonNull
  public final ImageView conImg;

  @NonNull
  public final ImageView faXian;

  @NonNull
  public final RecyclerView recycleAllFragment;

  @NonNull
  public final SmartRefreshLayout smartGengduo;

  @NonNull
  public final TextView xian;

  private FragmentAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allCommentFabu, @NonNull EditText allEdComment,
      @NonNull ConstraintLayout allLayout, @NonNull ConstraintLayout con,
      @NonNull ConstraintLayout conEdit, @NonNull ImageView conImg, @NonNull ImageView faXian,
      @NonNull RecyclerView recycleAllFragment, @NonNull SmartRefreshLayout smartGengduo,
      @NonNull TextView xian) {
    this.rootView = rootView;
    this.allCommentFabu = allCommentFabu;
    this.allEdComment = allEdComment;
    this.allLayout = allLayout;
    this.con = con;
    this.conEdit = conEdit;
    this.conImg = conImg;
    this.faXian = faXian;
    this.recycleAllFragment = recycleAllFragment;
    this.smartGengduo = smartGengduo;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout params from a container
   * and stays detached.
   */
  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by addView when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_comment_fabu;
      TextView allCommentFabu = rootView.findViewById(R.id.all_comment_fabu);
      if (allCommentFabu == null) {
        break missingId;
      }

      id = R.id.all_ed_comment;
      EditText allEdComment = rootView.findViewById(R.id.all_ed_comment);
      if (allEdComment == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of findViewById, so allLayout never triggers the
      // missing-view path. A root of any other type throws a ClassCastException here, after the
      // first two lookups have succeeded.
      ConstraintLayout allLayout = (ConstraintLayout) rootView;

      id = R.id.con;
      // The nested ConstraintLayouts con and con_edit are found by id among the descendants,
      // unlike allLayout, so if either is absent it is reported by name.
      ConstraintLayout con = rootView.findViewById(R.id.con);
      if (con == null) {
        break missingId;
      }

      id = R.id.con_edit;
      ConstraintLayout conEdit = rootView.findViewById(R.id.con_edit);
      if (conEdit == null) {
        break missingId;
      }

      id = R.id.con_img;
      ImageView conImg = rootView.findViewById(R.id.con_img);
      if (conImg == null) {
        break missingId;
      }

      id = R.id.fa_xian;
      ImageView faXian = rootView.findViewById(R.id.fa_xian);
      if (faXian == null) {
        break missingId;
      }

      id = R.id.recycle_all_fragment;
      RecyclerView recycleAllFragment = rootView.findViewById(R.id.recycle_all_fragment);
      if (recycleAllFragment == null) {
        break missingId;
      }

      id = R.id.smart_gengduo;
      SmartRefreshLayout smartGengduo = rootView.findViewById(R.id.smart_gengduo);
      if (smartGengduo == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(R.id.xian);
      if (xian == null) {
        break missingId;
      }

      return new FragmentAllBinding((ConstraintLayout) rootView, allCommentFabu, allEdComment,
          allLayout, con, conEdit, conImg, faXian, recycleAllFragment, smartGengduo, xian);
    }
    // For example, if every view is present except faXian, the checks stop at fa_xian, id holds
    // R.id.fa_xian, and the message names it in the form package:id/fa_xian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the fragment_hot_t_s layout and keeps final references to six views found by
 * id, plus the root, which is stored both as rootView and as tsHotLayout. Either inflate overload
 * passes the new root to bind. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it. Only when all six are present does it build the binding.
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

public final class FragmentHotTSBinding implements ViewBinding {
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
  public final RecyclerView recycleAllFragment;

  @NonNull
  public final SmartRefreshLayout smartGengduo;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout tsHotLayout;

  private FragmentHotTSBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allCommentFabu, @NonNull EditText allEdComment,
      @NonNull ConstraintLayout con, @NonNull ImageView conImg,
      @NonNull RecyclerView recycleAllFragment, @NonNull SmartRefreshLayout smartGengduo,
      @NonNull ConstraintLayout tsHotLayout) {
    this.rootView = rootView;
    this.allCommentFabu = allCommentFabu;
    this.allEdComment = allEdComment;
    this.con = con;
    this.conImg = conImg;
    this.recycleAllFragment = recycleAllFragment;
    this.smartGengduo = smartGengduo;
    this.tsHotLayout = tsHotLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotTSBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotTSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind needs. Attachment
    // happens only through the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hot_t_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotTSBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one, so breaking out leaves
    // the failing id for the message below.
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

      // This cast and the one in the constructor call throw ClassCastException if the root is not
      // a ConstraintLayout. That happens only after all six lookups have succeeded.
      ConstraintLayout tsHotLayout = (ConstraintLayout) rootView;

      return new FragmentHotTSBinding((ConstraintLayout) rootView, allCommentFabu, allEdComment,
          con, conImg, recycleAllFragment, smartGengduo, tsHotLayout);
    }
    // Builds the message from the resource name of the failing id, e.g. ending in id/smart_gengduo
    // if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

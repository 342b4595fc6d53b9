/*
 * Binds the views of the fragment_all_t_s layout to a ConstraintLayout-rooted binding in which
 * tsAllLayout is the root itself. inflate creates the tree and calls bind, and bind may also be
 * called on a tree built elsewhere. Six children are looked up by id in order, and the first
 * missing one ends the search with a NullPointerException naming it. The root is cast only after
 * those lookups pass.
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

public final class FragmentAllTSBinding implements ViewBinding {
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
   * Same object as rootView; it is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout tsAllLayout;

  private FragmentAllTSBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allCommentFabu, @NonNull EditText allEdComment,
      @NonNull ConstraintLayout con, @NonNull ImageView conImg,
      @NonNull RecyclerView recycleAllFragment, @NonNull SmartRefreshLayout smartGengduo,
      @NonNull ConstraintLayout tsAllLayout) {
    this.rootView = rootView;
    this.allCommentFabu = allCommentFabu;
    this.allEdComment = allEdComment;
    this.con = con;
    this.conImg = conImg;
    this.recycleAllFragment = recycleAllFragment;
    this.smartGengduo = smartGengduo;
    this.tsAllLayout = tsAllLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by addView when attachToParent
    // is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_t_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTSBinding bind(@NonNull View rootView) {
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

      id = R.id.con;
      ConstraintLayout con = rootView.findViewById(R.id.con);
      if (con == null) {
        break missingId;
      }

      id = R.id.con_img;
      ImageView conImg = rootView.findViewById(R.id.con_img);
      if (conImg == null) {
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

      // Because the cast comes after the lookups, a missing child is reported before a wrong root
      // type. A root that is not a ConstraintLayout then fails here with a ClassCastException.
      ConstraintLayout tsAllLayout = (ConstraintLayout) rootView;

      return new FragmentAllTSBinding((ConstraintLayout) rootView, allCommentFabu, allEdComment,
          con, conImg, recycleAllFragment, smartGengduo, tsAllLayout);
    }
    // For example, if smart_gengduo is the only absent view, the five earlier lookups succeed, id
    // is left as R.id.smart_gengduo, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

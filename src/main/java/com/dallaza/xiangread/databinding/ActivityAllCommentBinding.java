/*
 * Binds a layout with four required children, two ImageViews, a TabLayout and a ViewPager, and
 * exposes them with the ConstraintLayout root. Both inflate overloads inflate unattached,
 * optionally add the root to a parent, and then call bind, which checks every child in order and
 * throws on the first missing one. bind only finds the views; it does not connect the TabLayout to
 * the ViewPager or give the pager an adapter.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;

public final class ActivityAllCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allCommentFinish;

  @NonNull
  public final TabLayout allCommentTable;

  @NonNull
  public final ViewPager allCommentViewpager;

  @NonNull
  public final ImageView line;

  /**
   * Private, so instances come only from bind, after all four lookups have returned non-null
   * views.
   */
  private ActivityAllCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allCommentFinish, @NonNull TabLayout allCommentTable,
      @NonNull ViewPager allCommentViewpager, @NonNull ImageView line) {
    this.rootView = rootView;
    this.allCommentFinish = allCommentFinish;
    this.allCommentTable = allCommentTable;
    this.allCommentViewpager = allCommentViewpager;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller is responsible for placing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_all_comment, parent, false);
    // Manual attachment: a true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order; if only line is missing, the first three succeed, the block
    // breaks with id equal to R.id.line, and the message names it.
    missingId: {
      id = R.id.all_comment_finish;
      ImageView allCommentFinish = rootView.findViewById(id);
      if (allCommentFinish == null) {
        break missingId;
      }

      id = R.id.all_comment_table;
      TabLayout allCommentTable = rootView.findViewById(id);
      if (allCommentTable == null) {
        break missingId;
      }

      id = R.id.all_comment_viewpager;
      ViewPager allCommentViewpager = rootView.findViewById(id);
      if (allCommentViewpager == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the bound view is not a ConstraintLayout.
      return new ActivityAllCommentBinding((ConstraintLayout) rootView, allCommentFinish,
          allCommentTable, allCommentViewpager, line);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

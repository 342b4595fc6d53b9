/*
 * Binds the activity_xinshu layout, which has a ConstraintLayout root, to ten required child
 * views, two of them RecyclerViews. inflate inflates the layout and passes the root to bind, and
 * bind can also wrap a root inflated elsewhere. bind resolves each ID in a fixed order. It returns
 * an instance only when all ten views exist; otherwise it throws a NullPointerException naming the
 * first missing ID. Nothing here sets adapters, layout managers or text on the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ActivityXinshuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newBookFinish;

  @NonNull
  public final RecyclerView newBookRecycle;

  @NonNull
  public final TextView newBookTitle;

  @NonNull
  public final RecyclerView newBookTuiRecycle;

  @NonNull
  public final TextView newbookBBookname;

  @NonNull
  public final TextView newbookBJianjie;

  @NonNull
  public final TextView newbookBZuozhe;

  @NonNull
  public final ImageView recycleLine;

  @NonNull
  public final ImageView titleLine;

  @NonNull
  public final TextView xian;

  private ActivityXinshuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView newBookFinish, @NonNull RecyclerView newBookRecycle,
      @NonNull TextView newBookTitle, @NonNull RecyclerView newBookTuiRecycle,
      @NonNull TextView newbookBBookname, @NonNull TextView newbookBJianjie,
      @NonNull TextView newbookBZuozhe, @NonNull ImageView recycleLine,
      @NonNull ImageView titleLine, @NonNull TextView xian) {
    this.rootView = rootView;
    this.newBookFinish = newBookFinish;
    this.newBookRecycle = newBookRecycle;
    this.newBookTitle = newBookTitle;
    this.newBookTuiRecycle = newBookTuiRecycle;
    this.newbookBBookname = newbookBBookname;
    this.newbookBJianjie = newbookBJianjie;
    this.newbookBZuozhe = newbookBZuozhe;
    this.recycleLine = recycleLine;
    this.titleLine = titleLine;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXinshuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, there are no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXinshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is requested, because the addView below does
    // the attaching. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_xinshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXinshuBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of the block with id holding the failing ID. For example, if
    // newbook_b_jianjie is absent, the five lookups before it succeed, id stays
    // R.id.newbook_b_jianjie, and the four after it are never tried.
    missingId: {
      id = R.id.new_book_finish;
      ImageView newBookFinish = rootView.findViewById(id);
      if (newBookFinish == null) {
        break missingId;
      }

      id = R.id.new_book_recycle;
      RecyclerView newBookRecycle = rootView.findViewById(id);
      if (newBookRecycle == null) {
        break missingId;
      }

      id = R.id.new_book_title;
      TextView newBookTitle = rootView.findViewById(id);
      if (newBookTitle == null) {
        break missingId;
      }

      id = R.id.new_book_tui_recycle;
      RecyclerView newBookTuiRecycle = rootView.findViewById(id);
      if (newBookTuiRecycle == null) {
        break missingId;
      }

      id = R.id.newbook_b_bookname;
      TextView newbookBBookname = rootView.findViewById(id);
      if (newbookBBookname == null) {
        break missingId;
      }

      id = R.id.newbook_b_jianjie;
      TextView newbookBJianjie = rootView.findViewById(id);
      if (newbookBJianjie == null) {
        break missingId;
      }

      id = R.id.newbook_b_zuozhe;
      TextView newbookBZuozhe = rootView.findViewById(id);
      if (newbookBZuozhe == null) {
        break missingId;
      }

      id = R.id.recycle_line;
      ImageView recycleLine = rootView.findViewById(id);
      if (recycleLine == null) {
        break missingId;
      }

      id = R.id.title_line;
      ImageView titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after the lookups, so a root of a different
      // type throws ClassCastException.
      return new ActivityXinshuBinding((ConstraintLayout) rootView, newBookFinish,
          newBookRecycle, newBookTitle, newBookTuiRecycle, newbookBBookname, newbookBJianjie,
          newbookBZuozhe, recycleLine, titleLine, xian);
    }
    // Resolves the int ID to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

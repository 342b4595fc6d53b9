/*
 * Wraps an inflated total_item view tree and exposes nine child views as non-null fields: three
 * groups, named one, two and three, each with an ImageView and two TextViews. inflate builds the
 * tree and passes its root to bind. bind looks up all nine ids under that root and calls the
 * private constructor only when every lookup succeeds. Fields, lookups and constructor parameters
 * are ordered one, three, two rather than one, two, three, so that order must be kept in step when
 * views are added or removed.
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

/**
 * A view binding class for the layout file R.layout.total_item.
 */
@SuppressWarnings("unused")
public final class TotalItemBinding implements ViewBinding {
  /**
   * Root of total_item; getRoot returns it typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView totalOneImg;

  @NonNull
  public final TextView totalOneImgBookName;

  @NonNull
  public final TextView totalOneImgZuozheName;

  @NonNull
  public final ImageView totalThreeImg;

  @NonNull
  public final TextView totalThreeImgBookName;

  @NonNull
  public final TextView totalThreeImgZuozheName;

  @NonNull
  public final ImageView totalTwoImg;

  @NonNull
  public final TextView totalTwoImgBookName;

  @NonNull
  public final TextView totalTwoImgZuozheName;

  /**
   * All ten arguments are views that bind has already found non-null; the constructor only stores
   * them, in the order bind passes them.
   */
  private TotalItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView totalOneImg,
      @NonNull TextView totalOneImgBookName, @NonNull TextView totalOneImgZuozheName,
      @NonNull ImageView totalThreeImg, @NonNull TextView totalThreeImgBookName,
      @NonNull TextView totalThreeImgZuozheName, @NonNull ImageView totalTwoImg,
      @NonNull TextView totalTwoImgBookName, @NonNull TextView totalTwoImgZuozheName) {
    this.rootView = rootView;
    this.totalOneImg = totalOneImg;
    this.totalOneImgBookName = totalOneImgBookName;
    this.totalOneImgZuozheName = totalOneImgZuozheName;
    this.totalThreeImg = totalThreeImg;
    this.totalThreeImgBookName = totalThreeImgBookName;
    this.totalThreeImgZuozheName = totalThreeImgZuozheName;
    this.totalTwoImg = totalTwoImg;
    this.totalTwoImgBookName = totalTwoImgBookName;
    this.totalTwoImgZuozheName = totalTwoImgZuozheName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root gets no container LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the total_item root itself. With attachToParent true
    // that root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.total_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups run in field order, and the first null breaks out to the throw with id naming
    // that view. For example, a layout lacking total_three_img but having the rest fails on the
    // fourth lookup, and the five lookups after it are skipped.
    missingId: {
      id = R.id.total_one_img;
      ImageView totalOneImg = rootView.findViewById(id);
      if (totalOneImg == null) {
        break missingId;
      }

      id = R.id.total_one_img_book_name;
      TextView totalOneImgBookName = rootView.findViewById(id);
      if (totalOneImgBookName == null) {
        break missingId;
      }

      id = R.id.total_one_img_zuozhe_name;
      TextView totalOneImgZuozheName = rootView.findViewById(id);
      if (totalOneImgZuozheName == null) {
        break missingId;
      }

      id = R.id.total_three_img;
      ImageView totalThreeImg = rootView.findViewById(id);
      if (totalThreeImg == null) {
        break missingId;
      }

      id = R.id.total_three_img_book_name;
      TextView totalThreeImgBookName = rootView.findViewById(id);
      if (totalThreeImgBookName == null) {
        break missingId;
      }

      id = R.id.total_three_img_zuozhe_name;
      TextView totalThreeImgZuozheName = rootView.findViewById(id);
      if (totalThreeImgZuozheName == null) {
        break missingId;
      }

      id = R.id.total_two_img;
      ImageView totalTwoImg = rootView.findViewById(id);
      if (totalTwoImg == null) {
        break missingId;
      }

      id = R.id.total_two_img_book_name;
      TextView totalTwoImgBookName = rootView.findViewById(id);
      if (totalTwoImgBookName == null) {
        break missingId;
      }

      id = R.id.total_two_img_zuozhe_name;
      TextView totalTwoImgZuozheName = rootView.findViewById(id);
      if (totalTwoImgZuozheName == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. The argument order here must match the
      // constructor's parameter order: one, three, two.
      return new TotalItemBinding((ConstraintLayout) rootView, totalOneImg, totalOneImgBookName,
          totalOneImgZuozheName, totalThreeImg, totalThreeImgBookName, totalThreeImgZuozheName,
          totalTwoImg, totalTwoImgBookName, totalTwoImgZuozheName);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

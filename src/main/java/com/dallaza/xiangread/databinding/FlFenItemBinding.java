/*
 * Binds the single title TextView of the fl_fen_item layout, whose root must be a
 * ConstraintLayout. inflate creates the view tree and hands it to bind, which finds the title by
 * id or throws a NullPointerException naming the missing id.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class FlFenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flFenTitle;

  private FlFenItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView flFenTitle) {
    this.rootView = rootView;
    this.flFenTitle = flFenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlFenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by addView below when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fl_fen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlFenItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_fen_title;
      TextView flFenTitle = rootView.findViewById(R.id.fl_fen_title);
      if (flFenTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new FlFenItemBinding((ConstraintLayout) rootView, flFenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

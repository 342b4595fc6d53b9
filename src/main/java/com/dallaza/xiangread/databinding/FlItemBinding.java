/*
 * Binds the one title TextView of the fl_item layout under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind, which either finds the title by id or throws a
 * NullPointerException that names the absent id.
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

public final class FlItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flTitle;

  private FlItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView flTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; the root is attached later through addView, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_title;
      TextView flTitle = rootView.findViewById(R.id.fl_title);
      if (flTitle == null) {
        break missingId;
      }

      return new FlItemBinding((ConstraintLayout) rootView, flTitle);
    }
    // Reached only when fl_title is absent; getResourceName maps the id back to a name such as
    // package:id/fl_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

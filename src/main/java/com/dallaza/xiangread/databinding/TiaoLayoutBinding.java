/*
 * Wraps the tiao_layout layout, whose ConstraintLayout root must contain a FrameLayout with ID
 * tiao_t_layout. inflate creates the tree, and bind checks for that one view before building the
 * instance.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class TiaoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout tiaoTLayout;

  /**
   * Private; bind is the only caller, so both fields are set only after the FrameLayout was found.
   */
  private TiaoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout tiaoTLayout) {
    this.rootView = rootView;
    this.tiaoTLayout = tiaoTLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its root is returned. addView below attaches it
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.tiao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiaoLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.tiao_t_layout;
      FrameLayout tiaoTLayout = rootView.findViewById(id);
      if (tiaoTLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new TiaoLayoutBinding((ConstraintLayout) rootView, tiaoTLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

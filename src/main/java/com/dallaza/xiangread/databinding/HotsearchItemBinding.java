/*
 * Binds the hotsearch_item layout. inflate creates the tree, and bind finds its one TextView,
 * hot_search_title, and wraps it with the ConstraintLayout root. HissearchItemBinding binds the
 * same ID in its own layout.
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

public final class HotsearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotSearchTitle;

  private HotsearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotSearchTitle) {
    this.rootView = rootView;
    this.hotSearchTitle = hotSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotsearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotsearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it below when attachToParent
    // is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.hotsearch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotsearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hot_search_title;
      TextView hotSearchTitle = rootView.findViewById(id);
      if (hotSearchTitle == null) {
        break missingId;
      }

      return new HotsearchItemBinding((ConstraintLayout) rootView, hotSearchTitle);
    }
    // Reached only when hot_search_title is absent from the tree; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one label_item layout, whose root must be a ConstraintLayout, and exposes its only
 * looked-up child, the TextView feed_item_title. inflate creates the views and defers to bind.
 * bind returns an instance when that id resolves and otherwise throws NullPointerException naming
 * it.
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

public final class LabelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedItemTitle;

  private LabelItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView feedItemTitle) {
    this.rootView = rootView;
    this.feedItemTitle = feedItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_item_title;
      // findViewById is generic, so assigning its result to a TextView casts it. A view with this
      // id but of another class throws ClassCastException here rather than reaching the null
      // check.
      TextView feedItemTitle = rootView.findViewById(id);
      if (feedItemTitle == null) {
        break missingId;
      }

      return new LabelItemBinding((ConstraintLayout) rootView, feedItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

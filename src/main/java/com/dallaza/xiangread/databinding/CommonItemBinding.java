/*
 * Gives typed access to the common_item layout: a ConstraintLayout root with a title TextView and
 * a time TextView. The inflate overloads delegate to bind, which finds both children or throws
 * naming the first one missing.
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

public final class CommonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonItemTitle;

  @NonNull
  public final TextView commonTime;

  private CommonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonItemTitle, @NonNull TextView commonTime) {
    this.rootView = rootView;
    this.commonItemTitle = commonItemTitle;
    this.commonTime = commonTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives correct layout params; the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource id.
    int id;
    // If common_item_title is found but common_time is not, id is R.id.common_time when the block
    // exits, and that name goes into the message.
    missingId: {
      id = R.id.common_item_title;
      TextView commonItemTitle = rootView.findViewById(id);
      if (commonItemTitle == null) {
        break missingId;
      }

      id = R.id.common_time;
      TextView commonTime = rootView.findViewById(id);
      if (commonTime == null) {
        break missingId;
      }

      // Both children are TextViews, so their order here must match the constructor, or the title
      // and time fields would be exchanged.
      return new CommonItemBinding((ConstraintLayout) rootView, commonItemTitle, commonTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the two children of the item_read_bg layout, an ImageView and a plain
 * View, under a FrameLayout root. The inflate overloads produce the root and pass it to bind. bind
 * finds both children in order and throws with the resource name of the first one absent.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ItemReadBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView readBgIvChecked;

  /**
   * Typed as View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View readBgView;

  /**
   * Private, so instances come only from a bind that found both views.
   */
  private ItemReadBgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView readBgIvChecked, @NonNull View readBgView) {
    this.rootView = rootView;
    this.readBgIvChecked = readBgIvChecked;
    this.readBgView = readBgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_read_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadBgBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.read_bg_iv_checked;
      ImageView readBgIvChecked = rootView.findViewById(id);
      if (readBgIvChecked == null) {
        break missingId;
      }

      id = R.id.read_bg_view;
      View readBgView = rootView.findViewById(id);
      if (readBgView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws after both lookups pass.
      return new ItemReadBgBinding((FrameLayout) rootView, readBgIvChecked, readBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the two children of the item_card layout: a RoundedImageView from the
 * makeramen library and a TextView, under a RelativeLayout root. The inflate overloads produce the
 * root and pass it to bind. bind finds both children in order and throws with the resource name of
 * the first one missing.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView index;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ItemCardBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView cover,
      @NonNull TextView index) {
    this.rootView = rootView;
    this.cover = cover;
    this.index = index;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attachment happens in the next step, and
    // only when requested with a non-null parent.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break reports the right one.
    int id;
    missingId: {
      id = R.id.cover;
      // The found view is assigned to a RoundedImageView variable, so the layout must use that
      // type for the cover ID.
      RoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws after both lookups succeed.
      return new ItemCardBinding((RelativeLayout) rootView, cover, index);
    }
    // Reached only through a break. If cover is missing, its name is reported even when index is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

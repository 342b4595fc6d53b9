/*
 * Gives typed access to the single ImageView of the tuijianitem_img layout under its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * makes one lookup and either builds the holder or throws a NullPointerException naming the
 * missing id.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class TuijianitemImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tuijianImgItem;

  private TuijianitemImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tuijianImgItem) {
    this.rootView = rootView;
    this.tuijianImgItem = tuijianImgItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuijianitemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuijianitemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind needs for
    // its root cast.
    View root = inflater.inflate(R.layout.tuijianitem_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuijianitemImgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // With a single lookup, a break can only mean tuijian_img_item was not found, so that is
    // always the id reported.
    missingId: {
      id = R.id.tuijian_img_item;
      ImageView tuijianImgItem = (ImageView) rootView.findViewById(id);
      if (tuijianImgItem == null) {
        break missingId;
      }

      // A non-ConstraintLayout root makes this cast throw ClassCastException.
      return new TuijianitemImgBinding((ConstraintLayout) rootView, tuijianImgItem);
    }
    // The numeric id becomes its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps bikan_adapter_b, a ConstraintLayout holding one ImageView, so callers get that image as
 * the final field bikanItemImg. inflate builds the tree and delegates to bind. bind needs only the
 * single ID bikan_item_img and throws a NullPointerException naming it if it is absent.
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

public final class BikanAdapterBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bikanItemImg;

  private BikanAdapterBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bikanItemImg) {
    this.rootView = rootView;
    this.bikanItemImg = bikanItemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikanAdapterBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikanAdapterBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the returned root is the layout's own
    // ConstraintLayout; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.bikan_adapter_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikanAdapterBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bikan_item_img;
      ImageView bikanItemImg = rootView.findViewById(id);
      if (bikanItemImg == null) {
        break missingId;
      }

      // Needs the passed root to be a ConstraintLayout; any other root type makes the cast throw.
      return new BikanAdapterBBinding((ConstraintLayout) rootView, bikanItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

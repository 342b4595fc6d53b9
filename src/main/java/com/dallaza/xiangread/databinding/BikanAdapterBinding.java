/*
 * Holds the bikan_adapter layout's ConstraintLayout root and its one ImageView, bikanAdapterImg.
 * Both inflate overloads end in bind, which finds the image by ID or throws a NullPointerException
 * carrying that ID's resource name. So a returned binding always has a non-null image.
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

public final class BikanAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bikanAdapterImg;

  private BikanAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bikanAdapterImg) {
    this.rootView = rootView;
    this.bikanAdapterImg = bikanAdapterImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikanAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikanAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bikan_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikanAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup happens here, so when the error path runs, the id variable can only name
      // bikan_adapter_img.
      id = R.id.bikan_adapter_img;
      ImageView bikanAdapterImg = rootView.findViewById(id);
      if (bikanAdapterImg == null) {
        break missingId;
      }

      return new BikanAdapterBinding((ConstraintLayout) rootView, bikanAdapterImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

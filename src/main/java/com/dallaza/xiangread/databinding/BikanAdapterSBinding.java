/*
 * Binds bikan_adapter_s, whose ConstraintLayout root contains a single ImageView exposed as
 * bikanAdapterImg2. Its ID differs from bikan_adapter's, so bind must be given a view from this
 * layout. Passing a bikan_adapter view fails the lookup of bikan_adapter_img2 and throws.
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

public final class BikanAdapterSBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bikanAdapterImg2;

  private BikanAdapterSBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bikanAdapterImg2) {
    this.rootView = rootView;
    this.bikanAdapterImg2 = bikanAdapterImg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikanAdapterSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikanAdapterSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. It is added to explicitly below when attachToParent
    // is true, and must then be non-null.
    View root = inflater.inflate(R.layout.bikan_adapter_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikanAdapterSBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bikan_adapter_img2;
      ImageView bikanAdapterImg2 = rootView.findViewById(id);
      if (bikanAdapterImg2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BikanAdapterSBinding((ConstraintLayout) rootView, bikanAdapterImg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

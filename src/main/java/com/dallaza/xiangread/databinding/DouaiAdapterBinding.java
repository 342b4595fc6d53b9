/*
 * Gives typed access to the three child views of the douai_adapter resource and to its
 * ConstraintLayout root. inflate inflates the layout and hands the root to bind. bind finds
 * book_name_boy_douai, image_boy_douai and zuozhe_name_boy_douai in that order, and if any lookup
 * fails it throws, naming the first ID absent.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class DouaiAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameBoyDouai;

  @NonNull
  public final ImageView imageBoyDouai;

  @NonNull
  public final TextView zuozheNameBoyDouai;

  private DouaiAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookNameBoyDouai, @NonNull ImageView imageBoyDouai,
      @NonNull TextView zuozheNameBoyDouai) {
    this.rootView = rootView;
    this.bookNameBoyDouai = bookNameBoyDouai;
    this.imageBoyDouai = imageBoyDouai;
    this.zuozheNameBoyDouai = zuozheNameBoyDouai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DouaiAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DouaiAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root LayoutParams that match the parent
    // without adding it; the parent, if any, is used only for those params here.
    View root = inflater.inflate(R.layout.douai_adapter, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DouaiAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.book_name_boy_douai;
      TextView bookNameBoyDouai = rootView.findViewById(id);
      if (bookNameBoyDouai == null) {
        break missingId;
      }

      id = R.id.image_boy_douai;
      ImageView imageBoyDouai = rootView.findViewById(id);
      if (imageBoyDouai == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_boy_douai;
      TextView zuozheNameBoyDouai = rootView.findViewById(id);
      if (zuozheNameBoyDouai == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a view that is not a ConstraintLayout fails
      // here with ClassCastException after all three lookups have succeeded.
      return new DouaiAdapterBinding((ConstraintLayout) rootView, bookNameBoyDouai, imageBoyDouai,
          zuozheNameBoyDouai);
    }
    // For example, if book_name_boy_douai is found but image_boy_douai is missing, id is left on
    // image_boy_douai and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

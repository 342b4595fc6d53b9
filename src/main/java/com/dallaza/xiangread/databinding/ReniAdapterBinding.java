/*
 * Binds the reni_adapter layout, exposing two text views and an image view as final fields.
 * inflate builds the tree from that layout and passes its root to bind. bind looks up the three
 * ids in turn and throws on the first one absent; only when all are found does the private
 * constructor run.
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

public final class ReniAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameBoyRenqi;

  @NonNull
  public final ImageView imageBoyRenqi;

  @NonNull
  public final TextView zuozheNameBoyRenqi;

  /**
   * Private, so instances exist only through bind, which passes references it has already checked
   * as non-null.
   */
  private ReniAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookNameBoyRenqi, @NonNull ImageView imageBoyRenqi,
      @NonNull TextView zuozheNameBoyRenqi) {
    this.rootView = rootView;
    this.bookNameBoyRenqi = bookNameBoyRenqi;
    this.imageBoyRenqi = imageBoyRenqi;
    this.zuozheNameBoyRenqi = zuozheNameBoyRenqi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReniAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller adds getRoot() to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReniAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root pointing at the layout's own root view
    // rather than at parent.
    View root = inflater.inflate(R.layout.reni_adapter, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, so a null parent is accepted when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReniAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.book_name_boy_renqi;
      TextView bookNameBoyRenqi = rootView.findViewById(id);
      if (bookNameBoyRenqi == null) {
        break missingId;
      }

      id = R.id.image_boy_renqi;
      ImageView imageBoyRenqi = rootView.findViewById(id);
      if (imageBoyRenqi == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_boy_renqi;
      TextView zuozheNameBoyRenqi = rootView.findViewById(id);
      if (zuozheNameBoyRenqi == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after the three lookups, so a wrong root type
      // surfaces as a ClassCastException, not as the missing-view message.
      return new ReniAdapterBinding((ConstraintLayout) rootView, bookNameBoyRenqi, imageBoyRenqi,
          zuozheNameBoyRenqi);
    }
    // For example, this yields "com.dallaza.xiangread:id/image_boy_renqi" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

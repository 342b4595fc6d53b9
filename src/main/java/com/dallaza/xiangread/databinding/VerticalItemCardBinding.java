/*
 * Binds the vertical_item_card layout, whose RelativeLayout root holds a RoundedImageView from the
 * makeramen library, a CardView and a text view. The inflate overloads inflate the layout and pass
 * its root to bind, which is also usable on its own. bind checks cover, cover1 and index in that
 * order and throws a NullPointerException naming the first missing id. Only when all three are
 * found does it build the holder.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VerticalItemCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as the library's RoundedImageView, so the layout must declare that class
   * for this id, or the cast in bind fails.
   */
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final CardView cover1;

  @NonNull
  public final TextView index;

  private VerticalItemCardBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView cover,
      @NonNull CardView cover1, @NonNull TextView index) {
    this.rootView = rootView;
    this.cover = cover;
    this.cover1 = cover1;
    this.index = index;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the RelativeLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.vertical_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalItemCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // The lookup order is cover, then cover1, then index. If cover is absent, the other two are
    // never looked up.
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = (RoundedImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover1;
      CardView cover1 = (CardView) rootView.findViewById(id);
      if (cover1 == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = (TextView) rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new VerticalItemCardBinding((RelativeLayout) rootView, cover, cover1, index);
    }
    // The failing id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

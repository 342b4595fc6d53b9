/*
 * Wraps an inflated tingshusudi_item view tree and exposes four of its child views as typed,
 * non-null fields. Both inflate overloads end in bind, which looks up each child under the given
 * root and builds the binding only when all four exist. Otherwise it throws, so a half-filled
 * binding is never returned.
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

/**
 * A view binding class for the layout file R.layout.tingshusudi_item.
 */
@SuppressWarnings("unused")
public final class TingshusudiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameTingshuItem;

  @NonNull
  public final ImageView imageTingshuItem;

  @NonNull
  public final ImageView kaishiTuiImg;

  @NonNull
  public final TextView zuozheNameTingshuItem;

  private TingshusudiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookNameTingshuItem, @NonNull ImageView imageTingshuItem,
      @NonNull ImageView kaishiTuiImg, @NonNull TextView zuozheNameTingshuItem) {
    this.rootView = rootView;
    this.bookNameTingshuItem = bookNameTingshuItem;
    this.imageTingshuItem = imageTingshuItem;
    this.kaishiTuiImg = kaishiTuiImg;
    this.zuozheNameTingshuItem = zuozheNameTingshuItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TingshusudiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TingshusudiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the inflated root itself. When
    // attachToParent is true the root is added to parent afterwards, which fails if parent is
    // null.
    View root = inflater.inflate(R.layout.tingshusudi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TingshusudiItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.book_name_tingshu_item;
      TextView bookNameTingshuItem = rootView.findViewById(id);
      if (bookNameTingshuItem == null) {
        break missingId;
      }

      id = R.id.image_tingshu_item;
      ImageView imageTingshuItem = rootView.findViewById(id);
      if (imageTingshuItem == null) {
        break missingId;
      }

      // kaishi_tui_img is the same id name that TingshuhaoItemBinding looks up; findViewById
      // searches only this root and its descendants, so the two layouts do not clash.
      id = R.id.kaishi_tui_img;
      ImageView kaishiTuiImg = rootView.findViewById(id);
      if (kaishiTuiImg == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_tingshu_item;
      TextView zuozheNameTingshuItem = rootView.findViewById(id);
      if (zuozheNameTingshuItem == null) {
        break missingId;
      }

      return new TingshusudiItemBinding((ConstraintLayout) rootView, bookNameTingshuItem,
          imageTingshuItem, kaishiTuiImg, zuozheNameTingshuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

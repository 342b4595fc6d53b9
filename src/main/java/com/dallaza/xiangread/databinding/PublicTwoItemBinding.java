/*
 * Gives the public_two_item layout four typed fields: two ImageViews and two text views. inflate
 * builds the tree detached, optionally adds it to a parent, and then calls bind. bind resolves
 * each view by ID in declaration order and hands them to the private constructor. The first ID
 * that cannot be found ends the lookup with a NullPointerException carrying its resource name.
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

public final class PublicTwoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jiugoggeImg;

  @NonNull
  public final TextView jiugonggeBookName;

  @NonNull
  public final TextView jiugonggeZuozheName;

  @NonNull
  public final ImageView kaishiTuiImg;

  /**
   * Private, so instances come only from bind after each view has been checked for null.
   */
  private PublicTwoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView jiugoggeImg,
      @NonNull TextView jiugonggeBookName, @NonNull TextView jiugonggeZuozheName,
      @NonNull ImageView kaishiTuiImg) {
    this.rootView = rootView;
    this.jiugoggeImg = jiugoggeImg;
    this.jiugonggeBookName = jiugonggeBookName;
    this.jiugonggeZuozheName = jiugonggeZuozheName;
    this.kaishiTuiImg = kaishiTuiImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root. The parent, if any,
    // only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.public_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTwoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.jiugogge_img;
      ImageView jiugoggeImg = rootView.findViewById(id);
      if (jiugoggeImg == null) {
        break missingId;
      }

      id = R.id.jiugongge_book_name;
      TextView jiugonggeBookName = rootView.findViewById(id);
      if (jiugonggeBookName == null) {
        break missingId;
      }

      id = R.id.jiugongge_zuozhe_name;
      TextView jiugonggeZuozheName = rootView.findViewById(id);
      if (jiugonggeZuozheName == null) {
        break missingId;
      }

      id = R.id.kaishi_tui_img;
      ImageView kaishiTuiImg = rootView.findViewById(id);
      if (kaishiTuiImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all four views were found.
      return new PublicTwoItemBinding((ConstraintLayout) rootView, jiugoggeImg, jiugonggeBookName,
          jiugonggeZuozheName, kaishiTuiImg);
    }
    // Example: if only kaishi_tui_img is absent, the first three checks pass and the message names
    // kaishi_tui_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

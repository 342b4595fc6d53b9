/*
 * Binds the more_f_item layout, a ConstraintLayout root with two ImageViews and three TextViews,
 * to typed fields. Both inflate methods inflate the layout and end in bind. bind resolves five
 * children by id in declaration order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. Callers then read the public fields
 * and getRoot() directly.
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

public final class MoreFItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kaishiTuiImg;

  @NonNull
  public final TextView moreFBookName;

  @NonNull
  public final ImageView moreFImg;

  @NonNull
  public final TextView moreFJianjie;

  @NonNull
  public final TextView moreFZuozhe;

  private MoreFItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView kaishiTuiImg,
      @NonNull TextView moreFBookName, @NonNull ImageView moreFImg, @NonNull TextView moreFJianjie,
      @NonNull TextView moreFZuozhe) {
    this.rootView = rootView;
    this.kaishiTuiImg = kaishiTuiImg;
    this.moreFBookName = moreFBookName;
    this.moreFImg = moreFImg;
    this.moreFJianjie = moreFJianjie;
    this.moreFZuozhe = moreFZuozhe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root layout
    // params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_f_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Five lookups share one id variable, and each assignment overwrites it just before the
    // search, so a break always carries the id of the view that was not found.
    missingId: {
      id = R.id.kaishi_tui_img;
      ImageView kaishiTuiImg = rootView.findViewById(id);
      if (kaishiTuiImg == null) {
        break missingId;
      }

      id = R.id.more_f_book_name;
      TextView moreFBookName = rootView.findViewById(id);
      if (moreFBookName == null) {
        break missingId;
      }

      id = R.id.more_f_img;
      ImageView moreFImg = rootView.findViewById(id);
      if (moreFImg == null) {
        break missingId;
      }

      id = R.id.more_f_jianjie;
      TextView moreFJianjie = rootView.findViewById(id);
      if (moreFJianjie == null) {
        break missingId;
      }

      id = R.id.more_f_zuozhe;
      TextView moreFZuozhe = rootView.findViewById(id);
      if (moreFZuozhe == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the two ImageViews in the second and fourth
      // positions. Swapping same-typed arguments here would still compile but bind the wrong
      // views.
      return new MoreFItemBinding((ConstraintLayout) rootView, kaishiTuiImg, moreFBookName,
          moreFImg, moreFJianjie, moreFZuozhe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the collect_item layout: a ConstraintLayout root with five TextViews and
 * two ImageViews. Instances come only from bind, which both inflate overloads call after
 * inflating. bind searches the seven ids in a fixed order and builds the object only when each is
 * present, so all fields are final and non-null afterwards.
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

public final class CollectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectButton;

  @NonNull
  public final TextView collectButtonHuifu;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final TextView collectShuming;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final TextView collectZhangjie;

  /**
   * The parameters are positional, and five of them are TextViews, so callers must pass them in
   * declared order; a swap compiles and silently binds the wrong view.
   */
  private CollectItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView collectButton,
      @NonNull TextView collectButtonHuifu, @NonNull ImageView collectIcon,
      @NonNull ImageView collectImg, @NonNull TextView collectShuming, @NonNull TextView collectTitle,
      @NonNull TextView collectZhangjie) {
    this.rootView = rootView;
    this.collectButton = collectButton;
    this.collectButtonHuifu = collectButtonHuifu;
    this.collectIcon = collectIcon;
    this.collectImg = collectImg;
    this.collectShuming = collectShuming;
    this.collectTitle = collectTitle;
    this.collectZhangjie = collectZhangjie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root its layout params without attaching it; addView runs only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource id.
    int id;
    // Seven lookups run from collect_button to collect_zhangjie. If collect_img is the only one
    // missing, the first three succeed, id stays at R.id.collect_img, and the remaining three ids
    // are not searched; the exception names collect_img.
    missingId: {
      id = R.id.collect_button;
      TextView collectButton = rootView.findViewById(id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.collect_button_huifu;
      TextView collectButtonHuifu = rootView.findViewById(id);
      if (collectButtonHuifu == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      // A view of another class under one of these ids causes a ClassCastException at the
      // assignment, before the null check is reached.
      ImageView collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = rootView.findViewById(id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_shuming;
      TextView collectShuming = rootView.findViewById(id);
      if (collectShuming == null) {
        break missingId;
      }

      id = R.id.collect_title;
      TextView collectTitle = rootView.findViewById(id);
      if (collectTitle == null) {
        break missingId;
      }

      id = R.id.collect_zhangjie;
      TextView collectZhangjie = rootView.findViewById(id);
      if (collectZhangjie == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the TextViews and the two
      // ImageViews could be swapped without a compile error.
      return new CollectItemBinding((ConstraintLayout) rootView, collectButton, collectButtonHuifu,
          collectIcon, collectImg, collectShuming, collectTitle, collectZhangjie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

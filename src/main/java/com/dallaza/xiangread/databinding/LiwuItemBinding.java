/*
 * Binds the liwu_item layout, a ConstraintLayout root with two images and two text views, to typed
 * fields. The inflate methods inflate the layout and hand it to bind. bind checks four children by
 * id and throws a NullPointerException naming the first absent one. The root is exposed twice, as
 * getRoot() and as liwuLayout, and both point at the same object.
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

public final class LiwuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liwuImg;

  @NonNull
  public final TextView liwuJiage;

  /**
   * Same object as rootView; bind fills it from the root itself instead of from a child lookup.
   */
  @NonNull
  public final ConstraintLayout liwuLayout;

  @NonNull
  public final TextView liwuName;

  @NonNull
  public final ImageView qianImg;

  private LiwuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView liwuImg,
      @NonNull TextView liwuJiage, @NonNull ConstraintLayout liwuLayout,
      @NonNull TextView liwuName, @NonNull ImageView qianImg) {
    this.rootView = rootView;
    this.liwuImg = liwuImg;
    this.liwuJiage = liwuJiage;
    this.liwuLayout = liwuLayout;
    this.liwuName = liwuName;
    this.qianImg = qianImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiwuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiwuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.liwu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiwuItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.liwu_img;
      ImageView liwuImg = rootView.findViewById(id);
      if (liwuImg == null) {
        break missingId;
      }

      id = R.id.liwu_jiage;
      TextView liwuJiage = rootView.findViewById(id);
      if (liwuJiage == null) {
        break missingId;
      }

      // This step sets no id and cannot break out, since the root is taken directly. A failure in
      // the lookups that follow reports their own ids.
      ConstraintLayout liwuLayout = (ConstraintLayout) rootView;

      id = R.id.liwu_name;
      TextView liwuName = rootView.findViewById(id);
      if (liwuName == null) {
        break missingId;
      }

      id = R.id.qian_img;
      ImageView qianImg = rootView.findViewById(id);
      if (qianImg == null) {
        break missingId;
      }

      // rootView and liwuLayout are cast from the same view, so both fields share one instance. A
      // root that is not a ConstraintLayout would already have thrown at the earlier cast.
      return new LiwuItemBinding((ConstraintLayout) rootView, liwuImg, liwuJiage, liwuLayout,
          liwuName, qianImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

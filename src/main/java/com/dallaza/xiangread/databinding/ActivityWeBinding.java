/*
 * Binds the activity_we layout, whose root must be a ConstraintLayout, to fourteen typed view
 * fields. Either inflate overload inflates the layout and forwards the root to bind, and bind can
 * also wrap a root inflated elsewhere. bind looks up each child by ID in a fixed order. It returns
 * a new instance only when all fourteen are found; otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class ActivityWeBinding implements ViewBinding {
  /**
   * getRoot returns this root; the fourteen public fields are views that bind found by searching
   * from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout weCon;

  @NonNull
  public final TextView weDianhua;

  @NonNull
  public final ImageView weFinish;

  @NonNull
  public final TextView weHezuo;

  @NonNull
  public final ImageView weImg;

  @NonNull
  public final ImageView weLine;

  @NonNull
  public final ImageView weLine2;

  @NonNull
  public final ImageView weLine3;

  @NonNull
  public final TextView weTitle;

  @NonNull
  public final TextView weVersionNumber;

  @NonNull
  public final TextView weYonghu;

  @NonNull
  public final TextView weYonghu1;

  @NonNull
  public final TextView weYonghu2;

  @NonNull
  public final TextView weYouxiang;

  /**
   * Private, so every instance comes from bind with all fourteen views non-null.
   */
  private ActivityWeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout weCon,
      @NonNull TextView weDianhua, @NonNull ImageView weFinish, @NonNull TextView weHezuo,
      @NonNull ImageView weImg, @NonNull ImageView weLine, @NonNull ImageView weLine2,
      @NonNull ImageView weLine3, @NonNull TextView weTitle, @NonNull TextView weVersionNumber,
      @NonNull TextView weYonghu, @NonNull TextView weYonghu1, @NonNull TextView weYonghu2,
      @NonNull TextView weYouxiang) {
    this.rootView = rootView;
    this.weCon = weCon;
    this.weDianhua = weDianhua;
    this.weFinish = weFinish;
    this.weHezuo = weHezuo;
    this.weImg = weImg;
    this.weLine = weLine;
    this.weLine2 = weLine2;
    this.weLine3 = weLine3;
    this.weTitle = weTitle;
    this.weVersionNumber = weVersionNumber;
    this.weYonghu = weYonghu;
    this.weYonghu1 = weYonghu1;
    this.weYonghu2 = weYonghu2;
    this.weYouxiang = weYouxiang;
  }

  /**
   * Returns the root typed as ConstraintLayout, which is narrower than the View declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent and no layout
    // params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false. Attaching, when requested, is done by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_we, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if we_title is missing,
      // the eight lookups before it succeed, id is left at R.id.we_title, and the five after it
      // are skipped.
      id = R.id.we_con;
      ConstraintLayout weCon = rootView.findViewById(id);
      if (weCon == null) {
        break missingId;
      }

      id = R.id.we_dianhua;
      TextView weDianhua = rootView.findViewById(id);
      if (weDianhua == null) {
        break missingId;
      }

      id = R.id.we_finish;
      ImageView weFinish = rootView.findViewById(id);
      if (weFinish == null) {
        break missingId;
      }

      id = R.id.we_hezuo;
      TextView weHezuo = rootView.findViewById(id);
      if (weHezuo == null) {
        break missingId;
      }

      id = R.id.we_img;
      ImageView weImg = rootView.findViewById(id);
      if (weImg == null) {
        break missingId;
      }

      id = R.id.we_line;
      ImageView weLine = rootView.findViewById(id);
      if (weLine == null) {
        break missingId;
      }

      id = R.id.we_line2;
      ImageView weLine2 = rootView.findViewById(id);
      if (weLine2 == null) {
        break missingId;
      }

      id = R.id.we_line3;
      ImageView weLine3 = rootView.findViewById(id);
      if (weLine3 == null) {
        break missingId;
      }

      id = R.id.we_title;
      TextView weTitle = rootView.findViewById(id);
      if (weTitle == null) {
        break missingId;
      }

      id = R.id.we_version_number;
      TextView weVersionNumber = rootView.findViewById(id);
      if (weVersionNumber == null) {
        break missingId;
      }

      id = R.id.we_yonghu;
      TextView weYonghu = rootView.findViewById(id);
      if (weYonghu == null) {
        break missingId;
      }

      id = R.id.we_yonghu1;
      TextView weYonghu1 = rootView.findViewById(id);
      if (weYonghu1 == null) {
        break missingId;
      }

      id = R.id.we_yonghu2;
      TextView weYonghu2 = rootView.findViewById(id);
      if (weYonghu2 == null) {
        break missingId;
      }

      id = R.id.we_youxiang;
      TextView weYouxiang = rootView.findViewById(id);
      if (weYouxiang == null) {
        break missingId;
      }

      return new ActivityWeBinding((ConstraintLayout) rootView, weCon, weDianhua, weFinish, weHezuo,
          weImg, weLine, weLine2, weLine3, weTitle, weVersionNumber, weYonghu, weYonghu1, weYonghu2,
          weYouxiang);
    }
    // getResourceName converts the int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

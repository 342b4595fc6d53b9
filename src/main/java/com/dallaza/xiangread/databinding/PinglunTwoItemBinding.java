/*
 * Wraps a view tree inflated from pinglun_two_item and holds final references to ten child views:
 * four TextViews and six ImageViews, one of which is line_zxc. Both inflate overloads hand the new
 * root to bind, and bind can also take an existing tree directly. bind checks each id in
 * declaration order, so a binding either has every reference set or is never created.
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

public final class PinglunTwoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lineZxc;

  @NonNull
  public final ImageView pinglunTwoBiaoImg;

  @NonNull
  public final ImageView pinglunTwoDianzanImg;

  @NonNull
  public final ImageView pinglunTwoDianzanImgXuan;

  @NonNull
  public final TextView pinglunTwoDianzanSize;

  @NonNull
  public final TextView pinglunTwoTime;

  @NonNull
  public final ImageView pinglunTwoTimeImg;

  @NonNull
  public final ImageView pinglunTwoUserImg;

  @NonNull
  public final TextView pinglunTwoUserName;

  @NonNull
  public final TextView pinglunTwoUserTitle;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private PinglunTwoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lineZxc,
      @NonNull ImageView pinglunTwoBiaoImg, @NonNull ImageView pinglunTwoDianzanImg,
      @NonNull ImageView pinglunTwoDianzanImgXuan, @NonNull TextView pinglunTwoDianzanSize,
      @NonNull TextView pinglunTwoTime, @NonNull ImageView pinglunTwoTimeImg,
      @NonNull ImageView pinglunTwoUserImg, @NonNull TextView pinglunTwoUserName,
      @NonNull TextView pinglunTwoUserTitle) {
    this.rootView = rootView;
    this.lineZxc = lineZxc;
    this.pinglunTwoBiaoImg = pinglunTwoBiaoImg;
    this.pinglunTwoDianzanImg = pinglunTwoDianzanImg;
    this.pinglunTwoDianzanImgXuan = pinglunTwoDianzanImgXuan;
    this.pinglunTwoDianzanSize = pinglunTwoDianzanSize;
    this.pinglunTwoTime = pinglunTwoTime;
    this.pinglunTwoTimeImg = pinglunTwoTimeImg;
    this.pinglunTwoUserImg = pinglunTwoUserImg;
    this.pinglunTwoUserName = pinglunTwoUserName;
    this.pinglunTwoUserTitle = pinglunTwoUserTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the ConstraintLayout itself rather than a
   * plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinglunTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params and is attached nowhere until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinglunTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params matching that parent;
    // attachment happens only if requested below, and then parent must not be null.
    View root = inflater.inflate(R.layout.pinglun_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinglunTwoItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // Lookups run in fixed order, starting with line_zxc and then the nine pinglun_two_ ids; the
    // first null exits, so later ids are never checked in that call.
    missingId: {
      id = R.id.line_zxc;
      ImageView lineZxc = rootView.findViewById(id);
      if (lineZxc == null) {
        break missingId;
      }

      id = R.id.pinglun_two_biao_img;
      ImageView pinglunTwoBiaoImg = rootView.findViewById(id);
      if (pinglunTwoBiaoImg == null) {
        break missingId;
      }

      id = R.id.pinglun_two_dianzan_img;
      ImageView pinglunTwoDianzanImg = rootView.findViewById(id);
      if (pinglunTwoDianzanImg == null) {
        break missingId;
      }

      id = R.id.pinglun_two_dianzan_img_xuan;
      ImageView pinglunTwoDianzanImgXuan = rootView.findViewById(id);
      if (pinglunTwoDianzanImgXuan == null) {
        break missingId;
      }

      id = R.id.pinglun_two_dianzan_size;
      TextView pinglunTwoDianzanSize = rootView.findViewById(id);
      if (pinglunTwoDianzanSize == null) {
        break missingId;
      }

      id = R.id.pinglun_two_time;
      TextView pinglunTwoTime = rootView.findViewById(id);
      if (pinglunTwoTime == null) {
        break missingId;
      }

      id = R.id.pinglun_two_time_img;
      ImageView pinglunTwoTimeImg = rootView.findViewById(id);
      if (pinglunTwoTimeImg == null) {
        break missingId;
      }

      id = R.id.pinglun_two_user_img;
      ImageView pinglunTwoUserImg = rootView.findViewById(id);
      if (pinglunTwoUserImg == null) {
        break missingId;
      }

      id = R.id.pinglun_two_user_name;
      TextView pinglunTwoUserName = rootView.findViewById(id);
      if (pinglunTwoUserName == null) {
        break missingId;
      }

      id = R.id.pinglun_two_user_title;
      TextView pinglunTwoUserTitle = rootView.findViewById(id);
      if (pinglunTwoUserTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new PinglunTwoItemBinding((ConstraintLayout) rootView, lineZxc, pinglunTwoBiaoImg,
          pinglunTwoDianzanImg, pinglunTwoDianzanImgXuan, pinglunTwoDianzanSize, pinglunTwoTime,
          pinglunTwoTimeImg, pinglunTwoUserImg, pinglunTwoUserName, pinglunTwoUserTitle);
    }
    // For example, if line_zxc and pinglun_two_biao_img are found but pinglun_two_dianzan_img is
    // missing, id holds that third id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

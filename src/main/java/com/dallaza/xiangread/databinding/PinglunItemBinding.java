/*
 * Wraps a view tree inflated from pinglun_item and holds final references to eleven of its child
 * views, five TextViews and six ImageViews. Callers either inflate a fresh tree or bind one they
 * already have, such as a reused list row. Both paths meet in bind. bind resolves each id in
 * declaration order and stops at the first that is absent, so a binding is only ever built with
 * every reference filled in.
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

public final class PinglunItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ding;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView pinglunBiaoImg;

  @NonNull
  public final ImageView pinglunDianzanImg;

  @NonNull
  public final ImageView pinglunDianzanImgXuan;

  @NonNull
  public final TextView pinglunDianzanSize;

  @NonNull
  public final TextView pinglunTime;

  @NonNull
  public final ImageView pinglunTimeImg;

  @NonNull
  public final ImageView pinglunUserImg;

  @NonNull
  public final TextView pinglunUserName;

  @NonNull
  public final TextView pinglunUserTitle;

  /**
   * Private, so bind is the only source of instances, and bind supplies only non-null views.
   */
  private PinglunItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ding,
      @NonNull ImageView line, @NonNull ImageView pinglunBiaoImg,
      @NonNull ImageView pinglunDianzanImg, @NonNull ImageView pinglunDianzanImgXuan,
      @NonNull TextView pinglunDianzanSize, @NonNull TextView pinglunTime,
      @NonNull ImageView pinglunTimeImg, @NonNull ImageView pinglunUserImg,
      @NonNull TextView pinglunUserName, @NonNull TextView pinglunUserTitle) {
    this.rootView = rootView;
    this.ding = ding;
    this.line = line;
    this.pinglunBiaoImg = pinglunBiaoImg;
    this.pinglunDianzanImg = pinglunDianzanImg;
    this.pinglunDianzanImgXuan = pinglunDianzanImgXuan;
    this.pinglunDianzanSize = pinglunDianzanSize;
    this.pinglunTime = pinglunTime;
    this.pinglunTimeImg = pinglunTimeImg;
    this.pinglunUserImg = pinglunUserImg;
    this.pinglunUserName = pinglunUserName;
    this.pinglunUserTitle = pinglunUserTitle;
  }

  /**
   * Returns the same ConstraintLayout instance on every call; child fields are descendants of it,
   * found by id lookups within this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinglunItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or layout params; suitable only where the caller attaches
    // it and sets params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinglunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to derive layout params here; attaching is a separate step,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pinglun_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinglunItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // Eleven lookups run in a fixed order: ding, line, then the nine pinglun_ ids. Because the
    // first null exits the block, only the earliest missing id is reported even if several are
    // absent.
    missingId: {
      id = R.id.ding;
      TextView ding = rootView.findViewById(id);
      if (ding == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pinglun_biao_img;
      ImageView pinglunBiaoImg = rootView.findViewById(id);
      if (pinglunBiaoImg == null) {
        break missingId;
      }

      id = R.id.pinglun_dianzan_img;
      ImageView pinglunDianzanImg = rootView.findViewById(id);
      if (pinglunDianzanImg == null) {
        break missingId;
      }

      id = R.id.pinglun_dianzan_img_xuan;
      ImageView pinglunDianzanImgXuan = rootView.findViewById(id);
      if (pinglunDianzanImgXuan == null) {
        break missingId;
      }

      id = R.id.pinglun_dianzan_size;
      TextView pinglunDianzanSize = rootView.findViewById(id);
      if (pinglunDianzanSize == null) {
        break missingId;
      }

      id = R.id.pinglun_time;
      TextView pinglunTime = rootView.findViewById(id);
      if (pinglunTime == null) {
        break missingId;
      }

      id = R.id.pinglun_time_img;
      ImageView pinglunTimeImg = rootView.findViewById(id);
      if (pinglunTimeImg == null) {
        break missingId;
      }

      id = R.id.pinglun_user_img;
      ImageView pinglunUserImg = rootView.findViewById(id);
      if (pinglunUserImg == null) {
        break missingId;
      }

      id = R.id.pinglun_user_name;
      TextView pinglunUserName = rootView.findViewById(id);
      if (pinglunUserName == null) {
        break missingId;
      }

      id = R.id.pinglun_user_title;
      TextView pinglunUserTitle = rootView.findViewById(id);
      if (pinglunUserTitle == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a ConstraintLayout; any other
      // type throws ClassCastException.
      return new PinglunItemBinding((ConstraintLayout) rootView, ding, line, pinglunBiaoImg,
          pinglunDianzanImg, pinglunDianzanImgXuan, pinglunDianzanSize, pinglunTime, pinglunTimeImg,
          pinglunUserImg, pinglunUserName, pinglunUserTitle);
    }
    // If, say, every view through pinglun_time is found but pinglun_time_img is not, id holds
    // R.id.pinglun_time_img and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

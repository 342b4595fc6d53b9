/*
 * Gives typed access to the common_layout screen: a ConstraintLayout root holding nineteen child
 * views. Among them are three nested ConstraintLayouts, a RecyclerView, several ImageViews and
 * nine TextViews named lucky_img through lucky_img8. The inflate overloads inflate the layout and
 * pass it to bind. bind resolves every child by id in declared order and throws on the first
 * missing one, so a returned binding has every field populated. All fields are final, and getRoot
 * returns the same root that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class CommonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * beijingRotary, commonCons and welfareCon are ConstraintLayouts inside the root, found by id
   * like any other child; the views they contain are also reachable through the fields below.
   */
  @NonNull
  public final ConstraintLayout beijingRotary;

  @NonNull
  public final ConstraintLayout commonCons;

  @NonNull
  public final ImageView commonLine;

  @NonNull
  public final RecyclerView commonRecycle;

  @NonNull
  public final TextView commonTitle;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * Although named as images, all nine lucky fields are declared as TextView, and the lookups in
   * bind assign them as TextView too.
   */
  @NonNull
  public final TextView luckyImg;

  @NonNull
  public final TextView luckyImg1;

  @NonNull
  public final TextView luckyImg2;

  @NonNull
  public final TextView luckyImg3;

  @NonNull
  public final TextView luckyImg4;

  @NonNull
  public final TextView luckyImg5;

  @NonNull
  public final TextView luckyImg6;

  @NonNull
  public final TextView luckyImg7;

  @NonNull
  public final TextView luckyImg8;

  @NonNull
  public final ConstraintLayout welfareCon;

  @NonNull
  public final ImageView welfareFinish;

  /**
   * All nineteen children are positional, with nine TextViews in a row and several ImageViews of
   * the same type. Any reordering at the call site compiles but binds fields to the wrong views.
   */
  private CommonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout beijingRotary, @NonNull ConstraintLayout commonCons,
      @NonNull ImageView commonLine, @NonNull RecyclerView commonRecycle,
      @NonNull TextView commonTitle, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull TextView luckyImg, @NonNull TextView luckyImg1,
      @NonNull TextView luckyImg2, @NonNull TextView luckyImg3, @NonNull TextView luckyImg4,
      @NonNull TextView luckyImg5, @NonNull TextView luckyImg6, @NonNull TextView luckyImg7,
      @NonNull TextView luckyImg8, @NonNull ConstraintLayout welfareCon,
      @NonNull ImageView welfareFinish) {
    this.rootView = rootView;
    this.beijingRotary = beijingRotary;
    this.commonCons = commonCons;
    this.commonLine = commonLine;
    this.commonRecycle = commonRecycle;
    this.commonTitle = commonTitle;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.luckyImg = luckyImg;
    this.luckyImg1 = luckyImg1;
    this.luckyImg2 = luckyImg2;
    this.luckyImg3 = luckyImg3;
    this.luckyImg4 = luckyImg4;
    this.luckyImg5 = luckyImg5;
    this.luckyImg6 = luckyImg6;
    this.luckyImg7 = luckyImg7;
    this.luckyImg8 = luckyImg8;
    this.welfareCon = welfareCon;
    this.welfareFinish = welfareFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, and false leaves attaching to the
    // explicit addView below. That call runs only when attachToParent is true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource id.
    int id;
    // Nineteen lookups run in field order, from beijing_rotary to welfare_finish. If only
    // lucky_img5 is missing, the fourteen earlier lookups succeed, id ends at R.id.lucky_img5, and
    // the last five ids are never searched. A layout lacking several views therefore reports only
    // the first one in this order.
    missingId: {
      id = R.id.beijing_rotary;
      // Each assignment fixes the expected class, so a view of a different class under an id
      // throws ClassCastException here, before the null check runs.
      ConstraintLayout beijingRotary = rootView.findViewById(id);
      if (beijingRotary == null) {
        break missingId;
      }

      id = R.id.common_cons;
      ConstraintLayout commonCons = rootView.findViewById(id);
      if (commonCons == null) {
        break missingId;
      }

      id = R.id.common_line;
      ImageView commonLine = rootView.findViewById(id);
      if (commonLine == null) {
        break missingId;
      }

      id = R.id.common_recycle;
      RecyclerView commonRecycle = rootView.findViewById(id);
      if (commonRecycle == null) {
        break missingId;
      }

      id = R.id.common_title;
      TextView commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      // This run of nine lookups differs only in the id. Each step sets id before searching, which
      // is what lets the code after the block report the id of whichever step failed.
      id = R.id.lucky_img;
      TextView luckyImg = rootView.findViewById(id);
      if (luckyImg == null) {
        break missingId;
      }

      id = R.id.lucky_img1;
      TextView luckyImg1 = rootView.findViewById(id);
      if (luckyImg1 == null) {
        break missingId;
      }

      id = R.id.lucky_img2;
      TextView luckyImg2 = rootView.findViewById(id);
      if (luckyImg2 == null) {
        break missingId;
      }

      id = R.id.lucky_img3;
      TextView luckyImg3 = rootView.findViewById(id);
      if (luckyImg3 == null) {
        break missingId;
      }

      id = R.id.lucky_img4;
      TextView luckyImg4 = rootView.findViewById(id);
      if (luckyImg4 == null) {
        break missingId;
      }

      id = R.id.lucky_img5;
      TextView luckyImg5 = rootView.findViewById(id);
      if (luckyImg5 == null) {
        break missingId;
      }

      id = R.id.lucky_img6;
      TextView luckyImg6 = rootView.findViewById(id);
      if (luckyImg6 == null) {
        break missingId;
      }

      id = R.id.lucky_img7;
      TextView luckyImg7 = rootView.findViewById(id);
      if (luckyImg7 == null) {
        break missingId;
      }

      id = R.id.lucky_img8;
      TextView luckyImg8 = rootView.findViewById(id);
      if (luckyImg8 == null) {
        break missingId;
      }

      id = R.id.welfare_con;
      ConstraintLayout welfareCon = rootView.findViewById(id);
      if (welfareCon == null) {
        break missingId;
      }

      id = R.id.welfare_finish;
      ImageView welfareFinish = rootView.findViewById(id);
      if (welfareFinish == null) {
        break missingId;
      }

      // The argument list mirrors the constructor parameters one for one; keep both in the same
      // order when adding or removing a view.
      return new CommonLayoutBinding((ConstraintLayout) rootView, beijingRotary, commonCons,
          commonLine, commonRecycle, commonTitle, img1, img2, img3, luckyImg, luckyImg1, luckyImg2,
          luckyImg3, luckyImg4, luckyImg5, luckyImg6, luckyImg7, luckyImg8, welfareCon,
          welfareFinish);
    }
    // Reached only through a break, so id is always the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds nine child views of the activity_lian_geng_bang layout to final fields, so callers use
 * them as typed references. Both inflate methods go through bind, which checks each child ID in a
 * fixed order and stops at the first absent one. The resulting object only reads state: getRoot
 * and the public fields return what bind found.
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

public final class ActivityLianGengBangBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bangdanImgTitle;

  @NonNull
  public final TextView bangdanToolbarTitle;

  @NonNull
  public final ImageView bangdanXingImg1;

  @NonNull
  public final ImageView bangdanXingImg2;

  /**
   * Found by its own ID rather than taken from the root, so it may be a different ConstraintLayout
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView liangengbangFinish;

  @NonNull
  public final ImageView liangengbangImg;

  @NonNull
  public final RecyclerView lianggengbangRecycle;

  @NonNull
  public final TextView xian;

  /**
   * Private; only bind creates instances, once all nine lookups have succeeded.
   */
  private ActivityLianGengBangBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bangdanImgTitle, @NonNull TextView bangdanToolbarTitle,
      @NonNull ImageView bangdanXingImg1, @NonNull ImageView bangdanXingImg2,
      @NonNull ConstraintLayout con1, @NonNull ImageView liangengbangFinish,
      @NonNull ImageView liangengbangImg, @NonNull RecyclerView lianggengbangRecycle,
      @NonNull TextView xian) {
    this.rootView = rootView;
    this.bangdanImgTitle = bangdanImgTitle;
    this.bangdanToolbarTitle = bangdanToolbarTitle;
    this.bangdanXingImg1 = bangdanXingImg1;
    this.bangdanXingImg2 = bangdanXingImg2;
    this.con1 = con1;
    this.liangengbangFinish = liangengbangFinish;
    this.liangengbangImg = liangengbangImg;
    this.lianggengbangRecycle = lianggengbangRecycle;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLianGengBangBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not derived from any parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLianGengBangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false for attaching; any attach is done by addView next, and bind then
    // runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_lian_geng_bang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return statement throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityLianGengBangBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in the exception below.
    int id;
    // Each failed lookup breaks here with id holding that view's ID; for example, a layout lacking
    // xian passes the first eight checks and leaves id equal to R.id.xian.
    missingId: {
      id = R.id.bangdan_img_title;
      TextView bangdanImgTitle = rootView.findViewById(id);
      if (bangdanImgTitle == null) {
        break missingId;
      }

      id = R.id.bangdan_toolbar_title;
      TextView bangdanToolbarTitle = rootView.findViewById(id);
      if (bangdanToolbarTitle == null) {
        break missingId;
      }

      id = R.id.bangdan_xing_img1;
      ImageView bangdanXingImg1 = rootView.findViewById(id);
      if (bangdanXingImg1 == null) {
        break missingId;
      }

      id = R.id.bangdan_xing_img2;
      ImageView bangdanXingImg2 = rootView.findViewById(id);
      if (bangdanXingImg2 == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.liangengbang_finish;
      ImageView liangengbangFinish = rootView.findViewById(id);
      if (liangengbangFinish == null) {
        break missingId;
      }

      id = R.id.liangengbang_img;
      ImageView liangengbangImg = rootView.findViewById(id);
      if (liangengbangImg == null) {
        break missingId;
      }

      id = R.id.lianggengbang_recycle;
      RecyclerView lianggengbangRecycle = rootView.findViewById(id);
      if (lianggengbangRecycle == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // Only reached when none of the nine lookups returned null.
      return new ActivityLianGengBangBinding((ConstraintLayout) rootView, bangdanImgTitle,
          bangdanToolbarTitle, bangdanXingImg1, bangdanXingImg2, con1, liangengbangFinish,
          liangengbangImg, lianggengbangRecycle, xian);
    }
    // Resolves the last attempted ID, which is the missing view, to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

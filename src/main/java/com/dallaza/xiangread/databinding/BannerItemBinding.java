/*
 * Binds banner_item, a ConstraintLayout holding a Banner from the com.youth.banner library, four
 * CardViews, four nested ConstraintLayouts and four ImageViews, to thirteen typed final fields.
 * The inflate overloads create the tree and pass it to bind. bind looks up every child by ID in
 * declaration order and builds the binding only when all thirteen are present. Callers keep the
 * binding instead of calling findViewById again and again, and a mismatched layout is reported at
 * bind time rather than as a later null dereference.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;
import com.youth.banner.Banner;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's Banner class, so the view declared at R.id.banner must be that class or
   * a subclass. findViewById's generic result is cast at the assignment in bind.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final ConstraintLayout con1Banner;

  @NonNull
  public final ConstraintLayout con2Banner;

  @NonNull
  public final ConstraintLayout con3Banner;

  @NonNull
  public final ConstraintLayout con4Banner;

  @NonNull
  public final ImageView liangengbangRecommend;

  @NonNull
  public final ImageView paihangbangRecommend;

  @NonNull
  public final ImageView tingshuBoys;

  @NonNull
  public final ImageView xinshuRecommend;

  private BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card3,
      @NonNull CardView card4, @NonNull ConstraintLayout con1Banner,
      @NonNull ConstraintLayout con2Banner, @NonNull ConstraintLayout con3Banner,
      @NonNull ConstraintLayout con4Banner, @NonNull ImageView liangengbangRecommend,
      @NonNull ImageView paihangbangRecommend, @NonNull ImageView tingshuBoys,
      @NonNull ImageView xinshuRecommend) {
    this.rootView = rootView;
    this.banner = banner;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.con1Banner = con1Banner;
    this.con2Banner = con2Banner;
    this.con3Banner = con3Banner;
    this.con4Banner = con4Banner;
    this.liangengbangRecommend = liangengbangRecommend;
    this.paihangbangRecommend = paihangbangRecommend;
    this.tingshuBoys = tingshuBoys;
    this.xinshuRecommend = xinshuRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the banner_item root, not the parent, which bind
    // needs in order to search the right tree for the child IDs.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before testing for null, so when the checks stop, id is exactly
    // the missing one. For instance, a layout lacking con3_banner stops there after banner, card1
    // to card4, con1_banner and con2_banner succeed.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.con1_banner;
      ConstraintLayout con1Banner = rootView.findViewById(id);
      if (con1Banner == null) {
        break missingId;
      }

      id = R.id.con2_banner;
      ConstraintLayout con2Banner = rootView.findViewById(id);
      if (con2Banner == null) {
        break missingId;
      }

      id = R.id.con3_banner;
      ConstraintLayout con3Banner = rootView.findViewById(id);
      if (con3Banner == null) {
        break missingId;
      }

      id = R.id.con4_banner;
      ConstraintLayout con4Banner = rootView.findViewById(id);
      if (con4Banner == null) {
        break missingId;
      }

      id = R.id.liangengbang_recommend;
      ImageView liangengbangRecommend = rootView.findViewById(id);
      if (liangengbangRecommend == null) {
        break missingId;
      }

      id = R.id.paihangbang_recommend;
      ImageView paihangbangRecommend = rootView.findViewById(id);
      if (paihangbangRecommend == null) {
        break missingId;
      }

      id = R.id.tingshu_boys;
      ImageView tingshuBoys = rootView.findViewById(id);
      if (tingshuBoys == null) {
        break missingId;
      }

      id = R.id.xinshu_recommend;
      ImageView xinshuRecommend = rootView.findViewById(id);
      if (xinshuRecommend == null) {
        break missingId;
      }

      // Reached after all thirteen lookups return non-null. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new BannerItemBinding((ConstraintLayout) rootView, banner, card1, card2, card3, card4,
          con1Banner, con2Banner, con3Banner, con4Banner, liangengbangRecommend,
          paihangbangRecommend, tingshuBoys, xinshuRecommend);
    }
    // Resource names carry package, type and entry, so the message identifies the missing view
    // even when several layouts use similar IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the rechargelist_item layout so callers reach its six child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. It resolves each
 * child by id in a fixed order and builds the instance through the private constructor, or throws
 * a NullPointerException naming the first id it could not find.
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

public final class RechargelistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rechargeCons;

  @NonNull
  public final TextView rechargeListAmount;

  @NonNull
  public final ImageView rechargeListImg;

  @NonNull
  public final TextView rechargeListPrice;

  @NonNull
  public final TextView rechargeListSong;

  @NonNull
  public final TextView rechargeListYouhui;

  private RechargelistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rechargeCons, @NonNull TextView rechargeListAmount,
      @NonNull ImageView rechargeListImg, @NonNull TextView rechargeListPrice,
      @NonNull TextView rechargeListSong, @NonNull TextView rechargeListYouhui) {
    this.rootView = rootView;
    this.rechargeCons = rechargeCons;
    this.rechargeListAmount = rechargeListAmount;
    this.rechargeListImg = rechargeListImg;
    this.rechargeListPrice = rechargeListPrice;
    this.rechargeListSong = rechargeListSong;
    this.rechargeListYouhui = rechargeListYouhui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container's layout params are applied to the root and nothing is
    // attached, so placing the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflating with true returns the
    // parent rather than the layout's own root, and bind needs the latter. Passing parent still
    // lets the inflater generate layout params for it.
    View root = inflater.inflate(R.layout.rechargelist_item, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws a
      // NullPointerException after inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargelistItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recharge_cons;
      // findViewById searches the root and all of its descendants for the id.
      ConstraintLayout rechargeCons = rootView.findViewById(id);
      if (rechargeCons == null) {
        break missingId;
      }

      id = R.id.recharge_list_amount;
      // Lookups run in this order, so when several views are missing the message names the
      // earliest. For example, if both amount and price are absent, recharge_list_amount is
      // reported.
      TextView rechargeListAmount = rootView.findViewById(id);
      if (rechargeListAmount == null) {
        break missingId;
      }

      id = R.id.recharge_list_img;
      ImageView rechargeListImg = rootView.findViewById(id);
      if (rechargeListImg == null) {
        break missingId;
      }

      id = R.id.recharge_list_price;
      TextView rechargeListPrice = rootView.findViewById(id);
      if (rechargeListPrice == null) {
        break missingId;
      }

      id = R.id.recharge_list_song;
      TextView rechargeListSong = rootView.findViewById(id);
      if (rechargeListSong == null) {
        break missingId;
      }

      id = R.id.recharge_list_youhui;
      TextView rechargeListYouhui = rootView.findViewById(id);
      if (rechargeListYouhui == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded. The block ends with this return, so code after
      // the block runs only through a break.
      return new RechargelistItemBinding((ConstraintLayout) rootView, rechargeCons,
          rechargeListAmount, rechargeListImg, rechargeListPrice, rechargeListSong,
          rechargeListYouhui);
    }
    // This reports the full resource name, e.g. "com.dallaza.xiangread:id/recharge_list_img",
    // rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view and no later lookups are tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

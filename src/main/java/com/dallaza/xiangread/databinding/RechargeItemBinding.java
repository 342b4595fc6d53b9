/*
 * Gives typed access to the four required views of the recharge_item layout: three text views and
 * one ImageView. inflate inflates the layout detached, attaches it to the parent only on request,
 * and passes the root to bind. bind resolves recharge_book_amount, recharge_book_method,
 * recharge_img and recharge_time in that order. A binding is constructed only when all four exist;
 * the first missing one is reported by its resource name in a NullPointerException.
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

public final class RechargeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rechargeBookAmount;

  @NonNull
  public final TextView rechargeBookMethod;

  @NonNull
  public final ImageView rechargeImg;

  @NonNull
  public final TextView rechargeTime;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private RechargeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rechargeBookAmount, @NonNull TextView rechargeBookMethod,
      @NonNull ImageView rechargeImg, @NonNull TextView rechargeTime) {
    this.rootView = rootView;
    this.rechargeBookAmount = rechargeBookAmount;
    this.rechargeBookMethod = rechargeBookMethod;
    this.rechargeImg = rechargeImg;
    this.rechargeTime = rechargeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recharge_book_amount;
      TextView rechargeBookAmount = rootView.findViewById(id);
      if (rechargeBookAmount == null) {
        break missingId;
      }

      id = R.id.recharge_book_method;
      TextView rechargeBookMethod = rootView.findViewById(id);
      if (rechargeBookMethod == null) {
        break missingId;
      }

      id = R.id.recharge_img;
      ImageView rechargeImg = rootView.findViewById(id);
      if (rechargeImg == null) {
        break missingId;
      }

      id = R.id.recharge_time;
      TextView rechargeTime = rootView.findViewById(id);
      if (rechargeTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new RechargeItemBinding((ConstraintLayout) rootView, rechargeBookAmount,
          rechargeBookMethod, rechargeImg, rechargeTime);
    }
    // For example, with recharge_img missing the first two lookups succeed and the message names
    // recharge_img, even if recharge_time is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to nine required children of one layout: three ImageViews, four TextViews, a
 * RecyclerView and a nested ConstraintLayout. bind finds them by id and stores them with the root
 * in final fields. Inflation and binding are separate steps: either inflate overload builds the
 * view tree and then delegates to bind, while bind alone serves a tree that was already inflated.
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

public final class AccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountFinish;

  @NonNull
  public final ImageView accountMine;

  @NonNull
  public final TextView accountRechargeButton;

  @NonNull
  public final RecyclerView accountRecycle;

  @NonNull
  public final TextView accountRemaining;

  @NonNull
  public final TextView accountRemainingTitle;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final ConstraintLayout con1Account;

  @NonNull
  public final ImageView imggg;

  /**
   * Reached only from bind, after all nine lookups have returned non-null views.
   */
  private AccountLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accountFinish,
      @NonNull ImageView accountMine, @NonNull TextView accountRechargeButton,
      @NonNull RecyclerView accountRecycle, @NonNull TextView accountRemaining,
      @NonNull TextView accountRemainingTitle, @NonNull TextView accountTitle,
      @NonNull ConstraintLayout con1Account, @NonNull ImageView imggg) {
    this.rootView = rootView;
    this.accountFinish = accountFinish;
    this.accountMine = accountMine;
    this.accountRechargeButton = accountRechargeButton;
    this.accountRecycle = accountRecycle;
    this.accountRemaining = accountRemaining;
    this.accountRemainingTitle = accountRemainingTitle;
    this.accountTitle = accountTitle;
    this.con1Account = con1Account;
    this.imggg = imggg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below, so the result stays
    // the inflated view.
    View root = inflater.inflate(R.layout.account_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_finish;
      ImageView accountFinish = rootView.findViewById(id);
      if (accountFinish == null) {
        break missingId;
      }

      id = R.id.account_mine;
      ImageView accountMine = rootView.findViewById(id);
      if (accountMine == null) {
        break missingId;
      }

      id = R.id.account_recharge_button;
      TextView accountRechargeButton = rootView.findViewById(id);
      if (accountRechargeButton == null) {
        break missingId;
      }

      // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
      id = R.id.account_recycle;
      RecyclerView accountRecycle = rootView.findViewById(id);
      if (accountRecycle == null) {
        break missingId;
      }

      id = R.id.account_remaining;
      TextView accountRemaining = rootView.findViewById(id);
      if (accountRemaining == null) {
        break missingId;
      }

      id = R.id.account_remaining_title;
      TextView accountRemainingTitle = rootView.findViewById(id);
      if (accountRemainingTitle == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.con1_account;
      ConstraintLayout con1Account = rootView.findViewById(id);
      if (con1Account == null) {
        break missingId;
      }

      // A missing child ends the block with id left at that child's resource id; for example,
      // R.id.imggg if only this last view is absent.
      id = R.id.imggg;
      ImageView imggg = rootView.findViewById(id);
      if (imggg == null) {
        break missingId;
      }

      // The root itself is cast; if the layout's top view is not a ConstraintLayout, this throws
      // ClassCastException even when all children exist.
      return new AccountLayoutBinding((ConstraintLayout) rootView, accountFinish, accountMine,
          accountRechargeButton, accountRecycle, accountRemaining, accountRemainingTitle,
          accountTitle, con1Account, imggg);
    }
    // Resolves the id to its resource name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

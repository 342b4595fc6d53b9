/*
 * Wraps a view tree inflated from paid_pop_layout and keeps direct references to seven of its
 * child views, so callers need not repeat findViewById. Both inflate overloads end in bind, which
 * looks up every required id in a fixed order. It either builds the binding or throws, naming the
 * first id it could not find. All fields are final and are set only in the private constructor, so
 * one binding always refers to a single view tree.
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

public final class PaidPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBack;

  @NonNull
  public final TextView paidPopBalance;

  @NonNull
  public final TextView paidPopBalanceButton;

  @NonNull
  public final TextView paidPopButton;

  @NonNull
  public final ImageView paidPopLine;

  @NonNull
  public final TextView paidPopPrice;

  @NonNull
  public final TextView paidPopTitle;

  /**
   * Reached only from bind, which has already checked that every child argument is non-null.
   */
  private PaidPopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBack,
      @NonNull TextView paidPopBalance, @NonNull TextView paidPopBalanceButton,
      @NonNull TextView paidPopButton, @NonNull ImageView paidPopLine,
      @NonNull TextView paidPopPrice, @NonNull TextView paidPopTitle) {
    this.rootView = rootView;
    this.closeBack = closeBack;
    this.paidPopBalance = paidPopBalance;
    this.paidPopBalanceButton = paidPopBalanceButton;
    this.paidPopButton = paidPopButton;
    this.paidPopLine = paidPopLine;
    this.paidPopPrice = paidPopPrice;
    this.paidPopTitle = paidPopTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while deferring attachment to the next step; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.paid_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidPopLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.close_back;
      ImageView closeBack = rootView.findViewById(id);
      if (closeBack == null) {
        break missingId;
      }

      id = R.id.paid_pop_balance;
      TextView paidPopBalance = rootView.findViewById(id);
      if (paidPopBalance == null) {
        break missingId;
      }

      id = R.id.paid_pop_balance_button;
      TextView paidPopBalanceButton = rootView.findViewById(id);
      if (paidPopBalanceButton == null) {
        break missingId;
      }

      id = R.id.paid_pop_button;
      TextView paidPopButton = rootView.findViewById(id);
      if (paidPopButton == null) {
        break missingId;
      }

      id = R.id.paid_pop_line;
      ImageView paidPopLine = rootView.findViewById(id);
      if (paidPopLine == null) {
        break missingId;
      }

      id = R.id.paid_pop_price;
      TextView paidPopPrice = rootView.findViewById(id);
      if (paidPopPrice == null) {
        break missingId;
      }

      id = R.id.paid_pop_title;
      TextView paidPopTitle = rootView.findViewById(id);
      if (paidPopTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PaidPopLayoutBinding((ConstraintLayout) rootView, closeBack, paidPopBalance,
          paidPopBalanceButton, paidPopButton, paidPopLine, paidPopPrice, paidPopTitle);
    }
    // For example, if close_back is found but paid_pop_balance is not, id still holds
    // R.id.paid_pop_balance, and the message ends with that id's full name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

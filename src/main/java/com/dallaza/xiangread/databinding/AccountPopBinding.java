/*
 * Wraps one layout with eleven required children: six ImageViews, three TextViews and two nested
 * ConstraintLayouts, each with two ImageViews among the eleven. bind resolves every child by id in
 * a fixed order and either builds the binding or throws a NullPointerException naming the first
 * absent id. The inflate overloads only create the view tree and hand it to bind, so their checks
 * and failures are exactly those of bind.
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

public final class AccountPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountPopLine;

  @NonNull
  public final ImageView accountPopLine2;

  @NonNull
  public final TextView accountPopNumber;

  @NonNull
  public final TextView accountPopPrice;

  @NonNull
  public final TextView accountPopTitle;

  @NonNull
  public final ConstraintLayout alipayCons;

  @NonNull
  public final ImageView alipayConsImage;

  @NonNull
  public final ImageView alipayConsSelected;

  @NonNull
  public final ConstraintLayout wechatCons;

  @NonNull
  public final ImageView wechatImage;

  @NonNull
  public final ImageView wechatSelected;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, both of which pass
   * views already checked for null.
   */
  private AccountPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accountPopLine,
      @NonNull ImageView accountPopLine2, @NonNull TextView accountPopNumber,
      @NonNull TextView accountPopPrice, @NonNull TextView accountPopTitle,
      @NonNull ConstraintLayout alipayCons, @NonNull ImageView alipayConsImage,
      @NonNull ImageView alipayConsSelected, @NonNull ConstraintLayout wechatCons,
      @NonNull ImageView wechatImage, @NonNull ImageView wechatSelected) {
    this.rootView = rootView;
    this.accountPopLine = accountPopLine;
    this.accountPopLine2 = accountPopLine2;
    this.accountPopNumber = accountPopNumber;
    this.accountPopPrice = accountPopPrice;
    this.accountPopTitle = accountPopTitle;
    this.alipayCons = alipayCons;
    this.alipayConsImage = alipayConsImage;
    this.alipayConsSelected = alipayConsSelected;
    this.wechatCons = wechatCons;
    this.wechatImage = wechatImage;
    this.wechatSelected = wechatSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root, which bind needs to
    // cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.account_pop, parent, false);
    // Adds the root to the parent only after inflation; with a null parent and true flag this
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id naming that view; for example, if wechat_cons is
    // missing, the first eight lookups have already succeeded and the later two are never tried.
    missingId: {
      id = R.id.account_pop_line;
      ImageView accountPopLine = rootView.findViewById(id);
      if (accountPopLine == null) {
        break missingId;
      }

      id = R.id.account_pop_line2;
      ImageView accountPopLine2 = rootView.findViewById(id);
      if (accountPopLine2 == null) {
        break missingId;
      }

      id = R.id.account_pop_number;
      TextView accountPopNumber = rootView.findViewById(id);
      if (accountPopNumber == null) {
        break missingId;
      }

      id = R.id.account_pop_price;
      TextView accountPopPrice = rootView.findViewById(id);
      if (accountPopPrice == null) {
        break missingId;
      }

      id = R.id.account_pop_title;
      TextView accountPopTitle = rootView.findViewById(id);
      if (accountPopTitle == null) {
        break missingId;
      }

      // Nested containers are found like leaf views; their own children are looked up from the
      // root, not from inside them.
      id = R.id.alipay_cons;
      ConstraintLayout alipayCons = rootView.findViewById(id);
      if (alipayCons == null) {
        break missingId;
      }

      id = R.id.alipay_cons_image;
      ImageView alipayConsImage = rootView.findViewById(id);
      if (alipayConsImage == null) {
        break missingId;
      }

      id = R.id.alipay_cons_selected;
      ImageView alipayConsSelected = rootView.findViewById(id);
      if (alipayConsSelected == null) {
        break missingId;
      }

      id = R.id.wechat_cons;
      ConstraintLayout wechatCons = rootView.findViewById(id);
      if (wechatCons == null) {
        break missingId;
      }

      id = R.id.wechat_image;
      ImageView wechatImage = rootView.findViewById(id);
      if (wechatImage == null) {
        break missingId;
      }

      id = R.id.wechat_selected;
      ImageView wechatSelected = rootView.findViewById(id);
      if (wechatSelected == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new AccountPopBinding((ConstraintLayout) rootView, accountPopLine, accountPopLine2,
          accountPopNumber, accountPopPrice, accountPopTitle, alipayCons, alipayConsImage,
          alipayConsSelected, wechatCons, wechatImage, wechatSelected);
    }
    // Builds the error text from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

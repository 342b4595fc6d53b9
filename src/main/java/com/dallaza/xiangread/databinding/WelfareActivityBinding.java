/*
 * Binds the welfare_activity layout, a ConstraintLayout root, to seventeen typed child views:
 * eight text views, five image views, two nested ConstraintLayouts, a CardView and a RecyclerView.
 * inflate parses the layout, optionally attaches it, and passes the root to bind. bind resolves
 * every child by ID in a fixed order and constructs the binding only if all are found. The object
 * holds nothing but these final references, so it mirrors whatever view tree it was bound to.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class WelfareActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView welfareCard;

  @NonNull
  public final ConstraintLayout welfareCon;

  @NonNull
  public final TextView welfareConSign;

  @NonNull
  public final TextView welfareConSignMoney;

  @NonNull
  public final ImageView welfareFinish;

  @NonNull
  public final ImageView welfareLine;

  @NonNull
  public final ImageView welfareLine2;

  @NonNull
  public final TextView welfareLucky;

  @NonNull
  public final TextView welfareReadTime;

  @NonNull
  public final TextView welfareReadTime1;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the RecyclerView,
   * so the caller must supply them before it can show items.
   */
  @NonNull
  public final RecyclerView welfareRecycle;

  @NonNull
  public final ConstraintLayout welfareSign;

  @NonNull
  public final TextView welfareSignBut;

  @NonNull
  public final ImageView welfareTime;

  @NonNull
  public final ImageView welfareTime1;

  @NonNull
  public final TextView welfareTitle;

  @NonNull
  public final TextView welfareTitle2;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private WelfareActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView welfareCard, @NonNull ConstraintLayout welfareCon,
      @NonNull TextView welfareConSign, @NonNull TextView welfareConSignMoney,
      @NonNull ImageView welfareFinish, @NonNull ImageView welfareLine,
      @NonNull ImageView welfareLine2, @NonNull TextView welfareLucky,
      @NonNull TextView welfareReadTime, @NonNull TextView welfareReadTime1,
      @NonNull RecyclerView welfareRecycle, @NonNull ConstraintLayout welfareSign,
      @NonNull TextView welfareSignBut, @NonNull ImageView welfareTime,
      @NonNull ImageView welfareTime1, @NonNull TextView welfareTitle,
      @NonNull TextView welfareTitle2) {
    this.rootView = rootView;
    this.welfareCard = welfareCard;
    this.welfareCon = welfareCon;
    this.welfareConSign = welfareConSign;
    this.welfareConSignMoney = welfareConSignMoney;
    this.welfareFinish = welfareFinish;
    this.welfareLine = welfareLine;
    this.welfareLine2 = welfareLine2;
    this.welfareLucky = welfareLucky;
    this.welfareReadTime = welfareReadTime;
    this.welfareReadTime1 = welfareReadTime1;
    this.welfareRecycle = welfareRecycle;
    this.welfareSign = welfareSign;
    this.welfareSignBut = welfareSignBut;
    this.welfareTime = welfareTime;
    this.welfareTime1 = welfareTime1;
    this.welfareTitle = welfareTitle;
    this.welfareTitle2 = welfareTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout that bind received. It is the view to place on screen; the
    // other fields are its descendants.
    return rootView;
  }

  @NonNull
  public static WelfareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent to build layout parameters.
    View root = inflater.inflate(R.layout.welfare_activity, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run in field order. When several views are absent, only the first in this order is
      // named in the exception.
      id = R.id.welfare_card;
      CardView welfareCard = rootView.findViewById(id);
      if (welfareCard == null) {
        break missingId;
      }

      id = R.id.welfare_con;
      ConstraintLayout welfareCon = rootView.findViewById(id);
      if (welfareCon == null) {
        break missingId;
      }

      id = R.id.welfare_con_sign;
      TextView welfareConSign = rootView.findViewById(id);
      if (welfareConSign == null) {
        break missingId;
      }

      id = R.id.welfare_con_sign_money;
      TextView welfareConSignMoney = rootView.findViewById(id);
      if (welfareConSignMoney == null) {
        break missingId;
      }

      id = R.id.welfare_finish;
      ImageView welfareFinish = rootView.findViewById(id);
      if (welfareFinish == null) {
        break missingId;
      }

      id = R.id.welfare_line;
      ImageView welfareLine = rootView.findViewById(id);
      if (welfareLine == null) {
        break missingId;
      }

      id = R.id.welfare_line2;
      ImageView welfareLine2 = rootView.findViewById(id);
      if (welfareLine2 == null) {
        break missingId;
      }

      id = R.id.welfare_lucky;
      TextView welfareLucky = rootView.findViewById(id);
      if (welfareLucky == null) {
        break missingId;
      }

      id = R.id.welfare_read_time;
      TextView welfareReadTime = rootView.findViewById(id);
      if (welfareReadTime == null) {
        break missingId;
      }

      id = R.id.welfare_read_time1;
      TextView welfareReadTime1 = rootView.findViewById(id);
      if (welfareReadTime1 == null) {
        break missingId;
      }

      id = R.id.welfare_recycle;
      // findViewById searches the root and all its descendants, so a view nested inside
      // welfareCard or another container is still found.
      RecyclerView welfareRecycle = rootView.findViewById(id);
      if (welfareRecycle == null) {
        break missingId;
      }

      id = R.id.welfare_sign;
      ConstraintLayout welfareSign = rootView.findViewById(id);
      if (welfareSign == null) {
        break missingId;
      }

      id = R.id.welfare_sign_but;
      TextView welfareSignBut = rootView.findViewById(id);
      if (welfareSignBut == null) {
        break missingId;
      }

      id = R.id.welfare_time;
      ImageView welfareTime = rootView.findViewById(id);
      if (welfareTime == null) {
        break missingId;
      }

      id = R.id.welfare_time1;
      ImageView welfareTime1 = rootView.findViewById(id);
      if (welfareTime1 == null) {
        break missingId;
      }

      id = R.id.welfare_title;
      TextView welfareTitle = rootView.findViewById(id);
      if (welfareTitle == null) {
        break missingId;
      }

      // This ID carries an underscore before the 2, unlike welfare_line2 and welfare_time1 above.
      // The field name drops it, so renaming the ID requires matching this line.
      id = R.id.welfare_title_2;
      TextView welfareTitle2 = rootView.findViewById(id);
      if (welfareTitle2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout whose root type changes throws
      // ClassCastException here, after all lookups succeeded.
      return new WelfareActivityBinding((ConstraintLayout) rootView, welfareCard, welfareCon,
          welfareConSign, welfareConSignMoney, welfareFinish, welfareLine, welfareLine2,
          welfareLucky, welfareReadTime, welfareReadTime1, welfareRecycle, welfareSign,
          welfareSignBut, welfareTime, welfareTime1, welfareTitle, welfareTitle2);
    }
    // getResourceName returns the package:type/entry form. A missing welfare_lucky would therefore
    // be reported with an id/welfare_lucky suffix.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

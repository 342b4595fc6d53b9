/*
 * Binds the member_item layout, a ConstraintLayout root with three TextViews, to typed public
 * fields. Instances come only from bind, reached directly or through either inflate method. bind
 * looks up member_button_monthly, member_price_monthly and member_title_monthly in that order and
 * stops at the first missing one.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class MemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView memberButtonMonthly;

  @NonNull
  public final TextView memberPriceMonthly;

  @NonNull
  public final TextView memberTitleMonthly;

  /**
   * Private, so every instance passes through bind and holds non-null views.
   */
  private MemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView memberButtonMonthly, @NonNull TextView memberPriceMonthly,
      @NonNull TextView memberTitleMonthly) {
    this.rootView = rootView;
    this.memberButtonMonthly = memberButtonMonthly;
    this.memberPriceMonthly = memberPriceMonthly;
    this.memberTitleMonthly = memberTitleMonthly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params; attachToParent decides whether
    // the view is added to it.
    View root = inflater.inflate(R.layout.member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // If member_price_monthly is the only missing view, the first lookup succeeds and id becomes
    // R.id.member_price_monthly. The break then sends that id to getResourceName for the message.
    missingId: {
      id = R.id.member_button_monthly;
      TextView memberButtonMonthly = rootView.findViewById(id);
      if (memberButtonMonthly == null) {
        break missingId;
      }

      id = R.id.member_price_monthly;
      TextView memberPriceMonthly = rootView.findViewById(id);
      if (memberPriceMonthly == null) {
        break missingId;
      }

      id = R.id.member_title_monthly;
      TextView memberTitleMonthly = rootView.findViewById(id);
      if (memberTitleMonthly == null) {
        break missingId;
      }

      return new MemberItemBinding((ConstraintLayout) rootView, memberButtonMonthly,
          memberPriceMonthly, memberTitleMonthly);
    }
    // The exception type is NullPointerException even though the cause is a layout that lacks a
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

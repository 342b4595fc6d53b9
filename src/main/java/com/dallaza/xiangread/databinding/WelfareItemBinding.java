/*
 * Binds the welfare_item layout, a ConstraintLayout root with three text views and one image view,
 * to typed fields. inflate parses the layout without attaching it, adds it to the parent on
 * request, and hands the root to bind. bind finds each child by ID and returns a binding only when
 * all four are present; otherwise it reports the first absent ID.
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

public final class WelfareItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView welfareItemBut;

  @NonNull
  public final ImageView welfareItemImg;

  @NonNull
  public final TextView welfareItemMoney;

  @NonNull
  public final TextView welfareItemTime;

  /**
   * Private: the only path to an instance is bind, which guarantees all four children were found.
   */
  private WelfareItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView welfareItemBut,
      @NonNull ImageView welfareItemImg, @NonNull TextView welfareItemMoney,
      @NonNull TextView welfareItemTime) {
    this.rootView = rootView;
    this.welfareItemBut = welfareItemBut;
    this.welfareItemImg = welfareItemImg;
    this.welfareItemMoney = welfareItemMoney;
    this.welfareItemTime = welfareItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToRoot false still supplies layout parameters but does not yet
    // receive the view.
    View root = inflater.inflate(R.layout.welfare_item, parent, false);
    if (attachToParent) {
      // Only this line attaches the view. attachToParent true needs a non-null parent, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Checks run in this order, so if both the button and the money text are absent, only
      // welfare_item_but is reported.
      id = R.id.welfare_item_but;
      TextView welfareItemBut = rootView.findViewById(id);
      if (welfareItemBut == null) {
        break missingId;
      }

      id = R.id.welfare_item_img;
      ImageView welfareItemImg = rootView.findViewById(id);
      if (welfareItemImg == null) {
        break missingId;
      }

      id = R.id.welfare_item_money;
      TextView welfareItemMoney = rootView.findViewById(id);
      if (welfareItemMoney == null) {
        break missingId;
      }

      id = R.id.welfare_item_time;
      TextView welfareItemTime = rootView.findViewById(id);
      if (welfareItemTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException.
      return new WelfareItemBinding((ConstraintLayout) rootView, welfareItemBut, welfareItemImg,
          welfareItemMoney, welfareItemTime);
    }
    // id still holds the lookup that failed, which getResourceName turns into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

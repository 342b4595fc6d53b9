/*
 * Binds a layout with five required children, two nested ConstraintLayouts, one TextView and one
 * ImageView, found by id and kept in final fields beside the root. inflate creates the tree and
 * calls bind; bind can also wrap a tree inflated elsewhere. A missing child makes bind throw a
 * NullPointerException carrying that child's resource name, and a root that is not a
 * ConstraintLayout throws ClassCastException.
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

public final class AccountSLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountCancellation;

  @NonNull
  public final TextView settingAnquanTitle;

  @NonNull
  public final ImageView settingLine;

  @NonNull
  public final ConstraintLayout transactionCon;

  @NonNull
  public final ImageView transactionFinish;

  /**
   * Private, so every instance has passed bind's null checks for all five children.
   */
  private AccountSLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountCancellation, @NonNull TextView settingAnquanTitle,
      @NonNull ImageView settingLine, @NonNull ConstraintLayout transactionCon,
      @NonNull ImageView transactionFinish) {
    this.rootView = rootView;
    this.accountCancellation = accountCancellation;
    this.settingAnquanTitle = settingAnquanTitle;
    this.settingLine = settingLine;
    this.transactionCon = transactionCon;
    this.transactionFinish = transactionFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.account_s_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // In this layout account_cancellation is a ConstraintLayout, while another binding types the
      // same id name as a TextView; only the type in this layout matters here.
      id = R.id.account_cancellation;
      ConstraintLayout accountCancellation = rootView.findViewById(id);
      if (accountCancellation == null) {
        break missingId;
      }

      id = R.id.setting_anquan_title;
      TextView settingAnquanTitle = rootView.findViewById(id);
      if (settingAnquanTitle == null) {
        break missingId;
      }

      id = R.id.setting_line;
      ImageView settingLine = rootView.findViewById(id);
      if (settingLine == null) {
        break missingId;
      }

      id = R.id.transaction_con;
      ConstraintLayout transactionCon = rootView.findViewById(id);
      if (transactionCon == null) {
        break missingId;
      }

      id = R.id.transaction_finish;
      ImageView transactionFinish = rootView.findViewById(id);
      if (transactionFinish == null) {
        break missingId;
      }

      return new AccountSLayoutBinding((ConstraintLayout) rootView, accountCancellation,
          settingAnquanTitle, settingLine, transactionCon, transactionFinish);
    }
    // id still holds the first missing child's id, which getResourceName turns into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout to typed references: bind looks up fourteen required children by resource id
 * (eleven TextViews, two ImageViews and one nested ConstraintLayout) and passes them with the root
 * to the private constructor. Both inflate overloads funnel into bind, so a tree missing any of
 * these ids fails the same way whether it was inflated here or elsewhere. Fields are final and set
 * once, and getRoot exposes the whole tree.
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

public final class AccountCancellLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountCancellation;

  @NonNull
  public final TextView cancellTitle;

  @NonNull
  public final TextView cancellTitle1;

  @NonNull
  public final TextView cancellTitle2;

  @NonNull
  public final TextView cancellTitle3;

  @NonNull
  public final TextView cancellTitle4;

  @NonNull
  public final TextView cancellTitle5;

  @NonNull
  public final TextView cancellTitle6;

  @NonNull
  public final TextView cancellTitle7;

  @NonNull
  public final TextView cancellTitle8;

  @NonNull
  public final TextView cancellTitle9;

  @NonNull
  public final ImageView settingLine;

  @NonNull
  public final ConstraintLayout transactionCon;

  @NonNull
  public final ImageView transactionFinish;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the call at the end of bind.
   */
  private AccountCancellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountCancellation, @NonNull TextView cancellTitle,
      @NonNull TextView cancellTitle1, @NonNull TextView cancellTitle2,
      @NonNull TextView cancellTitle3, @NonNull TextView cancellTitle4,
      @NonNull TextView cancellTitle5, @NonNull TextView cancellTitle6,
      @NonNull TextView cancellTitle7, @NonNull TextView cancellTitle8,
      @NonNull TextView cancellTitle9, @NonNull ImageView settingLine,
      @NonNull ConstraintLayout transactionCon, @NonNull ImageView transactionFinish) {
    this.rootView = rootView;
    this.accountCancellation = accountCancellation;
    this.cancellTitle = cancellTitle;
    this.cancellTitle1 = cancellTitle1;
    this.cancellTitle2 = cancellTitle2;
    this.cancellTitle3 = cancellTitle3;
    this.cancellTitle4 = cancellTitle4;
    this.cancellTitle5 = cancellTitle5;
    this.cancellTitle6 = cancellTitle6;
    this.cancellTitle7 = cancellTitle7;
    this.cancellTitle8 = cancellTitle8;
    this.cancellTitle9 = cancellTitle9;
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
  public static AccountCancellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCancellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.account_cancell_layout, parent, false);
    // Attaches by hand after inflating; with the flag true the parent must be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCancellLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // first view that was not found.
    int id;
    // Lookups run in a fixed order and the first missing id ends the block; for example, if
    // cancell_title3 is absent, the four earlier lookups succeed and the error names
    // cancell_title3.
    missingId: {
      id = R.id.account_cancellation;
      TextView accountCancellation = rootView.findViewById(id);
      if (accountCancellation == null) {
        break missingId;
      }

      id = R.id.cancell_title;
      TextView cancellTitle = rootView.findViewById(id);
      if (cancellTitle == null) {
        break missingId;
      }

      id = R.id.cancell_title1;
      TextView cancellTitle1 = rootView.findViewById(id);
      if (cancellTitle1 == null) {
        break missingId;
      }

      id = R.id.cancell_title2;
      TextView cancellTitle2 = rootView.findViewById(id);
      if (cancellTitle2 == null) {
        break missingId;
      }

      id = R.id.cancell_title3;
      TextView cancellTitle3 = rootView.findViewById(id);
      if (cancellTitle3 == null) {
        break missingId;
      }

      id = R.id.cancell_title4;
      TextView cancellTitle4 = rootView.findViewById(id);
      if (cancellTitle4 == null) {
        break missingId;
      }

      id = R.id.cancell_title5;
      TextView cancellTitle5 = rootView.findViewById(id);
      if (cancellTitle5 == null) {
        break missingId;
      }

      id = R.id.cancell_title6;
      TextView cancellTitle6 = rootView.findViewById(id);
      if (cancellTitle6 == null) {
        break missingId;
      }

      id = R.id.cancell_title7;
      TextView cancellTitle7 = rootView.findViewById(id);
      if (cancellTitle7 == null) {
        break missingId;
      }

      id = R.id.cancell_title8;
      TextView cancellTitle8 = rootView.findViewById(id);
      if (cancellTitle8 == null) {
        break missingId;
      }

      id = R.id.cancell_title9;
      TextView cancellTitle9 = rootView.findViewById(id);
      if (cancellTitle9 == null) {
        break missingId;
      }

      id = R.id.setting_line;
      ImageView settingLine = rootView.findViewById(id);
      if (settingLine == null) {
        break missingId;
      }

      id = R.id.transaction_con;
      // A nested container is looked up like any other child; a view with this id of another class
      // fails here with ClassCastException, not with the missing-view error.
      ConstraintLayout transactionCon = rootView.findViewById(id);
      if (transactionCon == null) {
        break missingId;
      }

      id = R.id.transaction_finish;
      ImageView transactionFinish = rootView.findViewById(id);
      if (transactionFinish == null) {
        break missingId;
      }

      // The cast assumes the passed view is itself a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AccountCancellLayoutBinding((ConstraintLayout) rootView, accountCancellation,
          cancellTitle, cancellTitle1, cancellTitle2, cancellTitle3, cancellTitle4, cancellTitle5,
          cancellTitle6, cancellTitle7, cancellTitle8, cancellTitle9, settingLine, transactionCon,
          transactionFinish);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

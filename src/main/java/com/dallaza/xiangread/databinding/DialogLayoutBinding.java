/*
 * Gives typed access to the views of the dialog_layout resource, whose root is a RelativeLayout.
 * inflate inflates that layout and passes the root to bind. bind finds dialog_no, dialog_yes,
 * ll_btn and tip in that order, then either returns a binding holding all four or throws naming
 * the first one absent.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogNo;

  @NonNull
  public final TextView dialogYes;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tip;

  private DialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogNo,
      @NonNull TextView dialogYes, @NonNull LinearLayout llBtn, @NonNull TextView tip) {
    this.rootView = rootView;
    this.dialogNo = dialogNo;
    this.dialogYes = dialogYes;
    this.llBtn = llBtn;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      // The view is added here, after inflating with attach false, so a null parent is allowed
      // only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.dialog_no;
      TextView dialogNo = rootView.findViewById(id);
      if (dialogNo == null) {
        break missingId;
      }

      id = R.id.dialog_yes;
      TextView dialogYes = rootView.findViewById(id);
      if (dialogYes == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must itself be a
      // RelativeLayout or the cast throws.
      return new DialogLayoutBinding((RelativeLayout) rootView, dialogNo, dialogYes, llBtn, tip);
    }
    // id is reassigned before each lookup, so a missing tip with the other three present reports
    // tip rather than an earlier ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

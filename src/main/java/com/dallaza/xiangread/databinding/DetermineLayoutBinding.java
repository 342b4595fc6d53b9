/*
 * Gives typed access to the views of the determine_layout resource. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up five child views by ID and stores
 * them, with the ConstraintLayout root, in public final fields. An instance exists only once every
 * lookup has succeeded, so callers need not null-check the fields.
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

public final class DetermineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView determineButton;

  @NonNull
  public final ImageView determineImg;

  @NonNull
  public final ImageView settingLine;

  @NonNull
  public final ConstraintLayout transactionCon;

  @NonNull
  public final ImageView transactionFinish;

  private DetermineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView determineButton, @NonNull ImageView determineImg,
      @NonNull ImageView settingLine, @NonNull ConstraintLayout transactionCon,
      @NonNull ImageView transactionFinish) {
    // Every field is assigned once here, and the constructor is private, so bind is the only way
    // to get an instance.
    this.rootView = rootView;
    this.determineButton = determineButton;
    this.determineImg = determineImg;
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
  public static DetermineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetermineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attach false lets it build matching LayoutParams while
    // the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.determine_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetermineLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.determine_button;
      TextView determineButton = rootView.findViewById(id);
      if (determineButton == null) {
        break missingId;
      }

      id = R.id.determine_img;
      ImageView determineImg = rootView.findViewById(id);
      if (determineImg == null) {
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

      // The root passed to bind must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException even after all five IDs were found.
      return new DetermineLayoutBinding((ConstraintLayout) rootView, determineButton, determineImg,
          settingLine, transactionCon, transactionFinish);
    }
    // id still holds the lookup that failed. If determine_button and determine_img are found but
    // setting_line is not, the message ends with the resource name for id/setting_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

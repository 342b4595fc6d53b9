/*
 * Gives typed access to the views of the down_dialog_layout resource, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up six child views by ID in a
 * fixed order and returns a binding only if all six are present; otherwise it throws, naming the
 * first ID not found. downCon1 is found through its own lookup like the others rather than taken
 * from the root.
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

public final class DownDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downBlack;

  /**
   * Found by ID under the root, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout downCon1;

  @NonNull
  public final TextView downLoadTitle;

  @NonNull
  public final TextView downQueding;

  @NonNull
  public final TextView downRecycle;

  @NonNull
  public final TextView downTitleLiebiao;

  /**
   * Four parameters are TextViews, so arguments in the wrong order would still compile; bind
   * passes them in field order.
   */
  private DownDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downBlack, @NonNull ConstraintLayout downCon1,
      @NonNull TextView downLoadTitle, @NonNull TextView downQueding,
      @NonNull TextView downRecycle, @NonNull TextView downTitleLiebiao) {
    this.rootView = rootView;
    this.downBlack = downBlack;
    this.downCon1 = downCon1;
    this.downLoadTitle = downLoadTitle;
    this.downQueding = downQueding;
    this.downRecycle = downRecycle;
    this.downTitleLiebiao = downTitleLiebiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.down_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.down_black;
      ImageView downBlack = rootView.findViewById(id);
      if (downBlack == null) {
        break missingId;
      }

      id = R.id.down_con1;
      ConstraintLayout downCon1 = rootView.findViewById(id);
      if (downCon1 == null) {
        break missingId;
      }

      id = R.id.down_load_title;
      TextView downLoadTitle = rootView.findViewById(id);
      if (downLoadTitle == null) {
        break missingId;
      }

      id = R.id.down_queding;
      TextView downQueding = rootView.findViewById(id);
      if (downQueding == null) {
        break missingId;
      }

      id = R.id.down_recycle;
      TextView downRecycle = rootView.findViewById(id);
      if (downRecycle == null) {
        break missingId;
      }

      id = R.id.down_title_liebiao;
      TextView downTitleLiebiao = rootView.findViewById(id);
      if (downTitleLiebiao == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root passed to bind to
      // be a ConstraintLayout.
      return new DownDialogLayoutBinding((ConstraintLayout) rootView, downBlack, downCon1,
          downLoadTitle, downQueding, downRecycle, downTitleLiebiao);
    }
    // If down_black through down_queding are found but down_recycle is not, id was last set to
    // down_recycle, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

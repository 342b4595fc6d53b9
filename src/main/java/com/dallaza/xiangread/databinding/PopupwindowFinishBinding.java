/*
 * Wraps a view tree inflated from popupwindow_finish, keeping its ConstraintLayout root and
 * references to two TextViews and an ImageView. It looks up the same three id names as
 * PopupwindowCacheBinding and differs only in the layout resource. Both inflate overloads go
 * through bind, which throws on the first id it cannot find instead of returning a partial
 * binding.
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

public final class PopupwindowFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popFinishNo;

  @NonNull
  public final TextView popFinishYes;

  @NonNull
  public final ImageView popLineF;

  /**
   * Private; only bind creates instances, and only after every lookup has returned a view.
   */
  private PopupwindowFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popFinishNo, @NonNull TextView popFinishYes, @NonNull ImageView popLineF) {
    this.rootView = rootView;
    this.popFinishNo = popFinishNo;
    this.popFinishYes = popFinishYes;
    this.popLineF = popLineF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and attaching is deferred; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popupwindow_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFinishBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // Lookups go pop_finish_no, pop_finish_yes, then pop_line_f; a null at any step skips the
    // rest.
    missingId: {
      id = R.id.pop_finish_no;
      TextView popFinishNo = rootView.findViewById(id);
      if (popFinishNo == null) {
        break missingId;
      }

      id = R.id.pop_finish_yes;
      TextView popFinishYes = rootView.findViewById(id);
      if (popFinishYes == null) {
        break missingId;
      }

      id = R.id.pop_line_f;
      ImageView popLineF = rootView.findViewById(id);
      if (popLineF == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; any other type throws ClassCastException
      // here.
      return new PopupwindowFinishBinding((ConstraintLayout) rootView, popFinishNo, popFinishYes,
          popLineF);
    }
    // For example, if both TextViews are found but pop_line_f is missing, id holds R.id.pop_line_f
    // and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

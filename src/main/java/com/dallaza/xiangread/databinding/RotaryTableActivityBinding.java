/*
 * Binds the rotary_table_activity layout and exposes six of its views as final fields, one of them
 * of the app's own LuckyView type. The inflate overloads create the tree from the layout and both
 * finish in bind, which may also be given a tree created elsewhere. bind resolves the ids in a
 * fixed sequence and stops at the first one absent, reporting it. Otherwise it hands all
 * references to the private constructor.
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
import com.dallaza.xiangread.util.LuckyView;

public final class RotaryTableActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView beijingRotary;

  @NonNull
  public final ConstraintLayout conCon;

  /**
   * Declared with the LuckyView type, so the view behind lucky_view must be that class or a
   * subclass, or bind fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final LuckyView luckyView;

  @NonNull
  public final TextView rotaryStart;

  @NonNull
  public final ConstraintLayout welfareCon;

  @NonNull
  public final ImageView welfareFinish;

  private RotaryTableActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView beijingRotary, @NonNull ConstraintLayout conCon,
      @NonNull LuckyView luckyView, @NonNull TextView rotaryStart,
      @NonNull ConstraintLayout welfareCon, @NonNull ImageView welfareFinish) {
    this.rootView = rootView;
    this.beijingRotary = beijingRotary;
    this.conCon = conCon;
    this.luckyView = luckyView;
    this.rotaryStart = rotaryStart;
    this.welfareCon = welfareCon;
    this.welfareFinish = welfareFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, not either of the nested ConstraintLayout fields.
    return rootView;
  }

  @NonNull
  public static RotaryTableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaryTableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is this layout's root view; inflating with attach on would
    // return parent instead.
    View root = inflater.inflate(R.layout.rotary_table_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true fails after inflation
      // has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaryTableActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.beijing_rotary;
      ImageView beijingRotary = rootView.findViewById(id);
      if (beijingRotary == null) {
        break missingId;
      }

      id = R.id.con_con;
      ConstraintLayout conCon = rootView.findViewById(id);
      if (conCon == null) {
        break missingId;
      }

      id = R.id.lucky_view;
      LuckyView luckyView = rootView.findViewById(id);
      if (luckyView == null) {
        break missingId;
      }

      id = R.id.rotary_start;
      TextView rotaryStart = rootView.findViewById(id);
      if (rotaryStart == null) {
        break missingId;
      }

      id = R.id.welfare_con;
      ConstraintLayout welfareCon = rootView.findViewById(id);
      if (welfareCon == null) {
        break missingId;
      }

      id = R.id.welfare_finish;
      ImageView welfareFinish = rootView.findViewById(id);
      if (welfareFinish == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point, so the root cast is the only step left
      // that can fail.
      return new RotaryTableActivityBinding((ConstraintLayout) rootView, beijingRotary, conCon,
          luckyView, rotaryStart, welfareCon, welfareFinish);
    }
    // The message names the first id found missing, e.g. "com.dallaza.xiangread:id/lucky_view".
    // Later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as an unchecked NullPointerException, so callers are not required to
    // catch or declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

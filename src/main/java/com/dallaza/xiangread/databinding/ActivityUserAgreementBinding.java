/*
 * Binds the activity_user_agreement layout. inflate inflates it and passes the root to bind, which
 * finds five required child views in a fixed order and stores them with the root in a new
 * instance. A missing child stops the search at that ID and raises a NullPointerException naming
 * it, so a caller gets either every view or an exception.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userTitle;

  @NonNull
  public final ConstraintLayout weCon;

  @NonNull
  public final ImageView weLine;

  @NonNull
  public final WebView weWeb;

  @NonNull
  public final ImageView xieyiFinish;

  /**
   * Private; bind is the only caller, and only after all five lookups succeed.
   */
  private ActivityUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userTitle, @NonNull ConstraintLayout weCon, @NonNull ImageView weLine,
      @NonNull WebView weWeb, @NonNull ImageView xieyiFinish) {
    this.rootView = rootView;
    this.userTitle = userTitle;
    this.weCon = weCon;
    this.weLine = weLine;
    this.weWeb = weWeb;
    this.xieyiFinish = xieyiFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can report
    // whichever one failed.
    int id;
    missingId: {
      id = R.id.user_title;
      TextView userTitle = rootView.findViewById(id);
      if (userTitle == null) {
        break missingId;
      }

      id = R.id.we_con;
      ConstraintLayout weCon = rootView.findViewById(id);
      if (weCon == null) {
        break missingId;
      }

      id = R.id.we_line;
      ImageView weLine = rootView.findViewById(id);
      if (weLine == null) {
        break missingId;
      }

      id = R.id.we_web;
      WebView weWeb = rootView.findViewById(id);
      if (weWeb == null) {
        break missingId;
      }

      id = R.id.xieyi_finish;
      ImageView xieyiFinish = rootView.findViewById(id);
      if (xieyiFinish == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found. A root of another type
      // therefore throws ClassCastException rather than the missing-ID error.
      return new ActivityUserAgreementBinding((ConstraintLayout) rootView, userTitle, weCon, weLine,
          weWeb, xieyiFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

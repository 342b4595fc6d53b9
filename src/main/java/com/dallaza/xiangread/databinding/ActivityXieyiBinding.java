/*
 * Binds the activity_xieyi layout to four required child views: a ConstraintLayout, an ImageView,
 * a WebView and a second ImageView. inflate builds the tree and passes its root to bind. bind
 * finds each child in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ActivityXieyiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout memberCon;

  @NonNull
  public final ImageView memberLine;

  @NonNull
  public final WebView memberWeb;

  @NonNull
  public final ImageView xieyiFinish;

  /**
   * Private; reached only from bind, once all four lookups have returned non-null views.
   */
  private ActivityXieyiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout memberCon, @NonNull ImageView memberLine,
      @NonNull WebView memberWeb, @NonNull ImageView xieyiFinish) {
    this.rootView = rootView;
    this.memberCon = memberCon;
    this.memberLine = memberLine;
    this.memberWeb = memberWeb;
    this.xieyiFinish = xieyiFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXieyiBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id naming the failed lookup.
    missingId: {
      id = R.id.member_con;
      ConstraintLayout memberCon = rootView.findViewById(id);
      if (memberCon == null) {
        break missingId;
      }

      id = R.id.member_line;
      ImageView memberLine = rootView.findViewById(id);
      if (memberLine == null) {
        break missingId;
      }

      id = R.id.member_web;
      WebView memberWeb = rootView.findViewById(id);
      if (memberWeb == null) {
        break missingId;
      }

      id = R.id.xieyi_finish;
      ImageView xieyiFinish = rootView.findViewById(id);
      if (xieyiFinish == null) {
        break missingId;
      }

      // The root is cast only now. A root that is not a ConstraintLayout therefore fails with
      // ClassCastException after the lookups, rather than with the missing-ID message.
      return new ActivityXieyiBinding((ConstraintLayout) rootView, memberCon, memberLine,
          memberWeb, xieyiFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

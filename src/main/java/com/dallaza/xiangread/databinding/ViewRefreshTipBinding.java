/*
 * Wraps the view_refresh_tip layout, whose root is itself a single TextView, so callers reach it
 * as a typed field. Both inflate forms parse the layout and pass the result to bind, which casts
 * the root and stores the same object twice: as the root and as scrollRefreshTvTip.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ViewRefreshTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView scrollRefreshTvTip;

  private ViewRefreshTipBinding(@NonNull TextView rootView, @NonNull TextView scrollRefreshTvTip) {
    this.rootView = rootView;
    this.scrollRefreshTvTip = scrollRefreshTvTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_refresh_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the tip field is the root itself, and a root that is not a
    // TextView throws ClassCastException.
    TextView scrollRefreshTvTip = (TextView) rootView;

    return new ViewRefreshTipBinding((TextView) rootView, scrollRefreshTvTip);
  }
}

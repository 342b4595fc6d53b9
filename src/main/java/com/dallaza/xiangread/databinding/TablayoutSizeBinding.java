/*
 * Wraps the tablayout_size layout, whose root is a single TextView with no child lookups. inflate
 * creates the view and bind casts it, so getRoot returns that TextView directly.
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

import java.util.Objects;

public final class TablayoutSizeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TablayoutSizeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the TextView itself. Attaching happens only
    // through addView, and then parent must not be null.
    View root = inflater.inflate(R.layout.tablayout_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutSizeBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException whose message is rootView. A non-null
    // view that is not a TextView throws ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new TablayoutSizeBinding((TextView) rootView);
  }
}

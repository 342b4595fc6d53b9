/*
 * Wraps the main_pop layout, whose root is a ConstraintLayout with no child views exposed, so the
 * binding carries only the root. inflate creates the view and passes it to bind. bind makes no id
 * lookups and therefore never produces the missing-view error used by the other bindings.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

import java.util.Objects;

public final class MainPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MainPopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView instead of at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new MainPopBinding((ConstraintLayout) rootView);
  }
}

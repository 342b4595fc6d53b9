/*
 * Inflates or binds a layout holding a single TextView and keeps that view, along with the root
 * cast to ConstraintLayout, in final fields. Both inflate overloads end in bind, which does the
 * lookup and the error reporting.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ABBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleA;

  private ABBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleA) {
    this.rootView = rootView;
    this.titleA = titleA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_a;
      TextView titleA = rootView.findViewById(id);
      if (titleA == null) {
        // Leaving the labeled block skips the constructor and falls through to the error path with
        // id still set.
        break missingId;
      }

      return new ABBinding((ConstraintLayout) rootView, titleA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

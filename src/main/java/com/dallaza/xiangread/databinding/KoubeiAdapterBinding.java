/*
 * Wraps one inflated koubei_adapter layout, whose root must be a ConstraintLayout, and exposes its
 * two TextViews and one ImageView as final fields so callers need not call findViewById again.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks up each child by
 * id, stops at the first one absent, and throws with that id's resource name, so an instance
 * exists only for a fully resolved tree. getRoot returns the same root view that bind received.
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

public final class KoubeiAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameKoubei;

  @NonNull
  public final ImageView imageKoubei;

  @NonNull
  public final TextView zuozheNameKoubei;

  private KoubeiAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookNameKoubei, @NonNull ImageView imageKoubei,
      @NonNull TextView zuozheNameKoubei) {
    this.rootView = rootView;
    this.bookNameKoubei = bookNameKoubei;
    this.imageKoubei = imageKoubei;
    this.zuozheNameKoubei = zuozheNameKoubei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KoubeiAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KoubeiAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while attachment waits for the explicit
    // addView below. With attachToParent true and a null parent, that addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.koubei_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KoubeiAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_name_koubei;
      TextView bookNameKoubei = rootView.findViewById(id);
      if (bookNameKoubei == null) {
        break missingId;
      }

      id = R.id.image_koubei;
      ImageView imageKoubei = rootView.findViewById(id);
      if (imageKoubei == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_koubei;
      TextView zuozheNameKoubei = rootView.findViewById(id);
      if (zuozheNameKoubei == null) {
        break missingId;
      }

      return new KoubeiAdapterBinding((ConstraintLayout) rootView, bookNameKoubei, imageKoubei,
          zuozheNameKoubei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

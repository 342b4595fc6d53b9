/*
 * Binds the zuixin_adapter layout, a ConstraintLayout root containing four text views and one
 * image view, to typed fields. inflate parses the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up each child by ID and either returns a binding that holds
 * all five, or throws NullPointerException naming the first missing ID.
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

public final class ZuixinAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameZuixin;

  @NonNull
  public final TextView briefintroZuixin;

  @NonNull
  public final ImageView imageZuixin;

  @NonNull
  public final TextView tagsZuixin;

  @NonNull
  public final TextView zuozheNameZuixin;

  /**
   * Private, so instances are created only by bind, once each child lookup has returned a view.
   */
  private ZuixinAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookNameZuixin, @NonNull TextView briefintroZuixin,
      @NonNull ImageView imageZuixin, @NonNull TextView tagsZuixin,
      @NonNull TextView zuozheNameZuixin) {
    this.rootView = rootView;
    this.bookNameZuixin = bookNameZuixin;
    this.briefintroZuixin = briefintroZuixin;
    this.imageZuixin = imageZuixin;
    this.tagsZuixin = tagsZuixin;
    this.zuozheNameZuixin = zuozheNameZuixin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view passed to bind, whose subtree holds every bound child.
    return rootView;
  }

  @NonNull
  public static ZuixinAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuixinAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.zuixin_adapter, parent, false);
    if (attachToParent) {
      // Adding happens only on request and needs a non-null parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuixinAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The lookup order sets which ID is reported: the first absent one in this sequence ends the
      // block.
      id = R.id.book_name_zuixin;
      TextView bookNameZuixin = rootView.findViewById(id);
      if (bookNameZuixin == null) {
        break missingId;
      }

      id = R.id.briefintro_zuixin;
      TextView briefintroZuixin = rootView.findViewById(id);
      if (briefintroZuixin == null) {
        break missingId;
      }

      // The only ImageView lookup; if the layout defines image_zuixin as another view type, the
      // assignment throws ClassCastException.
      id = R.id.image_zuixin;
      ImageView imageZuixin = rootView.findViewById(id);
      if (imageZuixin == null) {
        break missingId;
      }

      id = R.id.tags_zuixin;
      TextView tagsZuixin = rootView.findViewById(id);
      if (tagsZuixin == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_zuixin;
      TextView zuozheNameZuixin = rootView.findViewById(id);
      if (zuozheNameZuixin == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException is thrown after the
      // lookups.
      return new ZuixinAdapterBinding((ConstraintLayout) rootView, bookNameZuixin, briefintroZuixin,
          imageZuixin, tagsZuixin, zuozheNameZuixin);
    }
    // id still names the lookup that failed. For example, a missing briefintro_zuixin yields a
    // message ending id/briefintro_zuixin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Resolves the five views of the rukeng_adapter layout once and holds them in public final fields,
 * keeping the layout's root private behind getRoot. inflate creates the tree and calls bind. bind
 * performs the lookups in order and either constructs the binding or throws for the first absent
 * id. Fields never change after construction, so one instance stays tied to one view tree.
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

public final class RukengAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameRukengBoys;

  @NonNull
  public final TextView briefintroRukengBoys;

  @NonNull
  public final ImageView imageRukengBoys;

  @NonNull
  public final TextView tagsRukengBoys;

  @NonNull
  public final TextView zuozheNameRukengBoys;

  /**
   * Takes references already checked by bind; no checks happen here.
   */
  private RukengAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookNameRukengBoys, @NonNull TextView briefintroRukengBoys,
      @NonNull ImageView imageRukengBoys, @NonNull TextView tagsRukengBoys,
      @NonNull TextView zuozheNameRukengBoys) {
    this.rootView = rootView;
    this.bookNameRukengBoys = bookNameRukengBoys;
    this.briefintroRukengBoys = briefintroRukengBoys;
    this.imageRukengBoys = imageRukengBoys;
    this.tagsRukengBoys = tagsRukengBoys;
    this.zuozheNameRukengBoys = zuozheNameRukengBoys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RukengAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RukengAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attachToRoot is false. The parent informs layout params, while the
    // returned view stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.rukeng_adapter, parent, false);
    // If true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RukengAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed check jump straight to the error code below with id
    // already set, without nested ifs or a flag.
    missingId: {
      id = R.id.book_name_rukeng_boys;
      TextView bookNameRukengBoys = rootView.findViewById(id);
      if (bookNameRukengBoys == null) {
        break missingId;
      }

      id = R.id.briefintro_rukeng_boys;
      TextView briefintroRukengBoys = rootView.findViewById(id);
      if (briefintroRukengBoys == null) {
        break missingId;
      }

      id = R.id.image_rukeng_boys;
      ImageView imageRukengBoys = rootView.findViewById(id);
      if (imageRukengBoys == null) {
        break missingId;
      }

      id = R.id.tags_rukeng_boys;
      TextView tagsRukengBoys = rootView.findViewById(id);
      if (tagsRukengBoys == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_rukeng_boys;
      TextView zuozheNameRukengBoys = rootView.findViewById(id);
      if (zuozheNameRukengBoys == null) {
        break missingId;
      }

      // The block can only be left by returning here or by a break, so reaching the code after it
      // means a lookup failed.
      return new RukengAdapterBinding((ConstraintLayout) rootView, bookNameRukengBoys,
          briefintroRukengBoys, imageRukengBoys, tagsRukengBoys, zuozheNameRukengBoys);
    }
    // This gives the full name, e.g. "com.dallaza.xiangread:id/tags_rukeng_boys", and is thrown as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

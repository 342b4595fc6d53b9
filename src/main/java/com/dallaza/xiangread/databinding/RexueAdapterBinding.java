/*
 * Gives typed access to the five child views of the rexue_adapter layout: four text views and one
 * image view. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing tree to bind, and both paths end in bind. bind checks the ids one after another and
 * builds the instance only when all are present. Views are looked up once, at bind time, so
 * holding the binding avoids repeated tree searches.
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

public final class RexueAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameRexueBoys;

  @NonNull
  public final TextView briefintroRexueBoys;

  @NonNull
  public final ImageView imageRexueBoys;

  @NonNull
  public final TextView tagsRexueBoys;

  @NonNull
  public final TextView zuozheNameRexueBoys;

  private RexueAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookNameRexueBoys, @NonNull TextView briefintroRexueBoys,
      @NonNull ImageView imageRexueBoys, @NonNull TextView tagsRexueBoys,
      @NonNull TextView zuozheNameRexueBoys) {
    this.rootView = rootView;
    this.bookNameRexueBoys = bookNameRexueBoys;
    this.briefintroRexueBoys = briefintroRexueBoys;
    this.imageRexueBoys = imageRexueBoys;
    this.tagsRexueBoys = tagsRexueBoys;
    this.zuozheNameRexueBoys = zuozheNameRexueBoys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RexueAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RexueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument, even when attaching is off, lets the inflater build layout params that
    // match the parent's type.
    View root = inflater.inflate(R.layout.rexue_adapter, parent, false);
    if (attachToParent) {
      // Only this branch touches parent; with attachToParent false a null parent is accepted.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RexueAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.book_name_rexue_boys;
      // The result is cast to TextView by generic inference, so a view with this id of an
      // unrelated class throws ClassCastException here.
      TextView bookNameRexueBoys = rootView.findViewById(id);
      if (bookNameRexueBoys == null) {
        break missingId;
      }

      id = R.id.briefintro_rexue_boys;
      TextView briefintroRexueBoys = rootView.findViewById(id);
      if (briefintroRexueBoys == null) {
        break missingId;
      }

      id = R.id.image_rexue_boys;
      ImageView imageRexueBoys = rootView.findViewById(id);
      if (imageRexueBoys == null) {
        break missingId;
      }

      id = R.id.tags_rexue_boys;
      TextView tagsRexueBoys = rootView.findViewById(id);
      if (tagsRexueBoys == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_rexue_boys;
      TextView zuozheNameRexueBoys = rootView.findViewById(id);
      if (zuozheNameRexueBoys == null) {
        break missingId;
      }

      return new RexueAdapterBinding((ConstraintLayout) rootView, bookNameRexueBoys,
          briefintroRexueBoys, imageRexueBoys, tagsRexueBoys, zuozheNameRexueBoys);
    }
    // Runs only after a break. id then equals the first of the five ids whose lookup returned
    // null. For example, it is R.id.image_rexue_boys when the first two views exist but the image
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

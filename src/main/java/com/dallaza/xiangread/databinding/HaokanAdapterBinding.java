/*
 * Binds the haokan_adapter layout to typed fields. inflate creates the tree and calls bind, which
 * looks up five child views in a fixed order and builds the instance only if every one is present.
 * Each binding wraps the views of one inflated tree and shares no other state.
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

public final class HaokanAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameHaokan;

  @NonNull
  public final TextView briefintroHaokan;

  @NonNull
  public final ImageView imageHaokan;

  @NonNull
  public final TextView tagsHaokan;

  @NonNull
  public final TextView zuozheNameHaokan;

  private HaokanAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookNameHaokan, @NonNull TextView briefintroHaokan,
      @NonNull ImageView imageHaokan, @NonNull TextView tagsHaokan,
      @NonNull TextView zuozheNameHaokan) {
    this.rootView = rootView;
    this.bookNameHaokan = bookNameHaokan;
    this.briefintroHaokan = briefintroHaokan;
    this.imageHaokan = imageHaokan;
    this.tagsHaokan = tagsHaokan;
    this.zuozheNameHaokan = zuozheNameHaokan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaokanAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaokanAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The root is returned detached unless
    // attachToParent adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.haokan_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaokanAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was missing.
    // Lookups after the first failure are never made.
    missingId: {
      id = R.id.book_name_haokan;
      TextView bookNameHaokan = rootView.findViewById(id);
      if (bookNameHaokan == null) {
        break missingId;
      }

      id = R.id.briefintro_haokan;
      TextView briefintroHaokan = rootView.findViewById(id);
      if (briefintroHaokan == null) {
        break missingId;
      }

      id = R.id.image_haokan;
      ImageView imageHaokan = rootView.findViewById(id);
      if (imageHaokan == null) {
        break missingId;
      }

      id = R.id.tags_haokan;
      TextView tagsHaokan = rootView.findViewById(id);
      if (tagsHaokan == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_haokan;
      TextView zuozheNameHaokan = rootView.findViewById(id);
      if (zuozheNameHaokan == null) {
        break missingId;
      }

      // All five views exist here; rootView must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new HaokanAdapterBinding((ConstraintLayout) rootView, bookNameHaokan,
          briefintroHaokan, imageHaokan, tagsHaokan, zuozheNameHaokan);
    }
    // Converts the failing ID into its resource name, so a missing tags_haokan shows up by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

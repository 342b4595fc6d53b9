/*
 * Holds typed references to the five child views of the tuijian_adapter layout: one image and four
 * text views under a ConstraintLayout root. Both inflate overloads inflate that layout and then
 * hand its root to bind, and callers with an already inflated view can call bind directly. bind
 * finds every child by id and builds the holder only when all of them are found. If any id is
 * absent, bind throws right away with a message naming it, so a layout edit fails here rather than
 * at a later field access.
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

public final class TuijianAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameTuijian;

  @NonNull
  public final TextView briefintroTuijian;

  @NonNull
  public final ImageView imageTuijian;

  @NonNull
  public final TextView tagsTuijian;

  @NonNull
  public final TextView zuozheNameTuijian;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind only
   * reaches it once every field has a non-null view.
   */
  private TuijianAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookNameTuijian, @NonNull TextView briefintroTuijian,
      @NonNull ImageView imageTuijian, @NonNull TextView tagsTuijian,
      @NonNull TextView zuozheNameTuijian) {
    this.rootView = rootView;
    this.bookNameTuijian = bookNameTuijian;
    this.briefintroTuijian = briefintroTuijian;
    this.imageTuijian = imageTuijian;
    this.tagsTuijian = tagsTuijian;
    this.zuozheNameTuijian = zuozheNameTuijian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuijianAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the layout's root params are not resolved against any container and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuijianAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than the parent, and bind receives that root. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.tuijian_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuijianAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // id is assigned before each lookup, so after a break it holds exactly the failing id. For
    // example, if image_tuijian is absent, the first two lookups succeed and id is
    // R.id.image_tuijian when control leaves the block.
    missingId: {
      id = R.id.book_name_tuijian;
      TextView bookNameTuijian = (TextView) rootView.findViewById(id);
      if (bookNameTuijian == null) {
        break missingId;
      }

      id = R.id.briefintro_tuijian;
      TextView briefintroTuijian = (TextView) rootView.findViewById(id);
      if (briefintroTuijian == null) {
        break missingId;
      }

      id = R.id.image_tuijian;
      ImageView imageTuijian = (ImageView) rootView.findViewById(id);
      if (imageTuijian == null) {
        break missingId;
      }

      id = R.id.tags_tuijian;
      TextView tagsTuijian = (TextView) rootView.findViewById(id);
      if (tagsTuijian == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_tuijian;
      TextView zuozheNameTuijian = (TextView) rootView.findViewById(id);
      if (zuozheNameTuijian == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new TuijianAdapterBinding((ConstraintLayout) rootView, bookNameTuijian,
          briefintroTuijian, imageTuijian, tagsTuijian, zuozheNameTuijian);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the xihuan_adapter layout, a ConstraintLayout root with four text views and one image
 * view, to typed fields. Either inflate form produces the root view and delegates to bind. bind
 * checks each child ID in turn and either builds the binding from all five references or throws
 * NullPointerException naming the first ID it could not find. Instances carry no state beyond
 * these final references.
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

public final class XihuanAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameXihuanBoys;

  @NonNull
  public final TextView briefintroXihuanBoys;

  @NonNull
  public final ImageView imageXihuanBoys;

  @NonNull
  public final TextView tagsXihuanBoys;

  @NonNull
  public final TextView zuozheNameXihuanBoys;

  /**
   * Private, reachable only through bind, so every field is known to be non-null.
   */
  private XihuanAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookNameXihuanBoys, @NonNull TextView briefintroXihuanBoys,
      @NonNull ImageView imageXihuanBoys, @NonNull TextView tagsXihuanBoys,
      @NonNull TextView zuozheNameXihuanBoys) {
    this.rootView = rootView;
    this.bookNameXihuanBoys = bookNameXihuanBoys;
    this.briefintroXihuanBoys = briefintroXihuanBoys;
    this.imageXihuanBoys = imageXihuanBoys;
    this.tagsXihuanBoys = tagsXihuanBoys;
    this.zuozheNameXihuanBoys = zuozheNameXihuanBoys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind; all other fields are found inside it.
    return rootView;
  }

  @NonNull
  public static XihuanAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XihuanAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout parameters; attaching is decided
    // separately below.
    View root = inflater.inflate(R.layout.xihuan_adapter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XihuanAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The IDs are checked in this fixed order, so a layout missing both the book name and the
      // tags reports book_name_xihuan_boys.
      id = R.id.book_name_xihuan_boys;
      TextView bookNameXihuanBoys = rootView.findViewById(id);
      if (bookNameXihuanBoys == null) {
        break missingId;
      }

      id = R.id.briefintro_xihuan_boys;
      TextView briefintroXihuanBoys = rootView.findViewById(id);
      if (briefintroXihuanBoys == null) {
        break missingId;
      }

      // findViewById returns null both when the ID is absent and when it is not in this subtree;
      // either case leads to the throw below.
      id = R.id.image_xihuan_boys;
      ImageView imageXihuanBoys = rootView.findViewById(id);
      if (imageXihuanBoys == null) {
        break missingId;
      }

      id = R.id.tags_xihuan_boys;
      TextView tagsXihuanBoys = rootView.findViewById(id);
      if (tagsXihuanBoys == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_xihuan_boys;
      TextView zuozheNameXihuanBoys = rootView.findViewById(id);
      if (zuozheNameXihuanBoys == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed; another root
      // type throws ClassCastException.
      return new XihuanAdapterBinding((ConstraintLayout) rootView, bookNameXihuanBoys,
          briefintroXihuanBoys, imageXihuanBoys, tagsXihuanBoys, zuozheNameXihuanBoys);
    }
    // For example, if only tags_xihuan_boys is absent, id holds that resource and the message ends
    // with id/tags_xihuan_boys.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

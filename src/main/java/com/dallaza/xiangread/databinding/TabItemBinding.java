/*
 * Holds typed references to the views of the tab_item layout. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up an ImageView and a TextView under it and
 * stores them with the root in a new instance whose fields never change. getRoot returns the
 * ConstraintLayout root that goes on screen.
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

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTable;

  @NonNull
  public final TextView title;

  private TabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTable,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageTable = imageTable;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root rather than parent.
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the first missing view.
      // For example, with image_table found and title absent, the message gives the resource name
      // of title.
      id = R.id.image_table;
      ImageView imageTable = rootView.findViewById(id);
      if (imageTable == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after both lookups succeed.
      return new TabItemBinding((ConstraintLayout) rootView, imageTable, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

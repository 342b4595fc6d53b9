/*
 * Binds the hissearch_item layout. inflate creates the tree, and bind finds its single TextView
 * and wraps it together with the ConstraintLayout root. The TextView is looked up under
 * hot_search_title, the same ID that HotsearchItemBinding binds.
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

public final class HissearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotSearchTitle;

  private HissearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotSearchTitle) {
    this.rootView = rootView;
    this.hotSearchTitle = hotSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HissearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HissearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hissearch_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HissearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this single lookup fails, the break leaves id at hot_search_title and the exception
      // below names it.
      id = R.id.hot_search_title;
      TextView hotSearchTitle = rootView.findViewById(id);
      if (hotSearchTitle == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a ConstraintLayout.
      return new HissearchItemBinding((ConstraintLayout) rootView, hotSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

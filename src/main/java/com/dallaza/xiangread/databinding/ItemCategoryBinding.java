/*
 * Holds a typed reference to the single TextView of the item_category layout and to its
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * returns an instance when the TextView is found and otherwise throws with its resource name.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTvChapter;

  private ItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTvChapter) {
    this.rootView = rootView;
    this.categoryTvChapter = categoryTvChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens in the next step, and only when
    // requested with a non-null parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Unlike a lookup that sets the ID first, id is assigned only on the failure path. It is still
    // definitely set at the throw, since a break is the only way to reach it.
    int id;
    missingId: {
      TextView categoryTvChapter = rootView.findViewById(R.id.category_tv_chapter);
      if (categoryTvChapter == null) {
        id = R.id.category_tv_chapter;
        break missingId;
      }
      // rootView must be a LinearLayout, or this cast throws.
      return new ItemCategoryBinding((LinearLayout) rootView, categoryTvChapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

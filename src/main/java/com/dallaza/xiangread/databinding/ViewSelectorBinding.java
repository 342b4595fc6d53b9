/*
 * Binds the view_selector layout, a LinearLayout root with an arrow ImageView and a selected-text
 * TextView, to typed fields. Either inflate call parses the layout without attaching it, adds it
 * to the parent if asked, then passes the root to bind. bind looks up both children by ID and
 * builds the binding only when both exist; otherwise it throws NullPointerException naming the
 * missing ID.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ViewSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectorIvArrow;

  @NonNull
  public final TextView selectorTvSelected;

  private ViewSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectorIvArrow,
      @NonNull TextView selectorTvSelected) {
    this.rootView = rootView;
    this.selectorIvArrow = selectorIvArrow;
    this.selectorTvSelected = selectorTvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build matching layout
    // parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.selector_iv_arrow;
      ImageView selectorIvArrow = rootView.findViewById(id);
      if (selectorIvArrow == null) {
        // Breaking out skips the return and falls through to the throw, with id still holding the
        // failed lookup. For example, if the arrow is found but the text view is absent,
        // selector_tv_selected is reported.
        break missingId;
      }

      id = R.id.selector_tv_selected;
      TextView selectorTvSelected = rootView.findViewById(id);
      if (selectorTvSelected == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ViewSelectorBinding((LinearLayout) rootView, selectorIvArrow, selectorTvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

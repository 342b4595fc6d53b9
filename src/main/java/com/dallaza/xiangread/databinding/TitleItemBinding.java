/*
 * Wraps an inflated title_item view tree whose single bound child is the TextView fenleiBookName1;
 * inflate builds the tree and passes its root to bind, which finds that child or throws.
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

/**
 * A view binding class for the layout file R.layout.title_item.
 */
@SuppressWarnings("unused")
public final class TitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fenleiBookName1;

  private TitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fenleiBookName1) {
    this.rootView = rootView;
    this.fenleiBookName1 = fenleiBookName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root of title_item rather than parent, so bind
    // receives the view it expects. attachToParent true then adds that root to parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one lookup, a missing fenlei_book_name1 is the only way to reach the throw below.
    missingId: {
      id = R.id.fenlei_book_name1;
      TextView fenleiBookName1 = rootView.findViewById(id);
      if (fenleiBookName1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TitleItemBinding((ConstraintLayout) rootView, fenleiBookName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

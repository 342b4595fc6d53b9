/*
 * Binds the gold_use_item layout to three TextViews under a ConstraintLayout root. Inflate creates
 * the view tree and may add it to a parent, then passes the root to bind. Bind looks up each
 * TextView by ID and passes all three to the constructor. If a view is missing, bind throws a
 * NullPointerException naming the first missing ID. The binding only holds references; filling in
 * the text is left to callers.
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

public final class GoldUseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goldUseBookName;

  @NonNull
  public final TextView goldUseBookPrice;

  @NonNull
  public final TextView goldUseTime;

  private GoldUseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goldUseBookName, @NonNull TextView goldUseBookPrice,
      @NonNull TextView goldUseTime) {
    this.rootView = rootView;
    this.goldUseBookName = goldUseBookName;
    this.goldUseBookPrice = goldUseBookPrice;
    this.goldUseTime = goldUseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height from the XML are not
   * applied as layout params; the three-argument form with a parent avoids this.
   */
  @NonNull
  public static GoldUseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params without adding the view, which
    // leaves the parent free to add it later; here it is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.gold_use_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldUseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order name, price, time; the first null stops the search.
      id = R.id.gold_use_book_name;
      TextView goldUseBookName = rootView.findViewById(R.id.gold_use_book_name);
      if (goldUseBookName == null) {
        break missingId;
      }

      id = R.id.gold_use_book_price;
      TextView goldUseBookPrice = rootView.findViewById(R.id.gold_use_book_price);
      if (goldUseBookPrice == null) {
        break missingId;
      }

      id = R.id.gold_use_time;
      TextView goldUseTime = rootView.findViewById(R.id.gold_use_time);
      if (goldUseTime == null) {
        break missingId;
      }

      // All three TextViews were found; the root cast requires a ConstraintLayout and otherwise
      // throws ClassCastException.
      return new GoldUseItemBinding((ConstraintLayout) rootView, goldUseBookName, goldUseBookPrice,
          goldUseTime);
    }
    // E.g. if gold_use_book_name exists but gold_use_book_price does not, id holds the price ID
    // and the message ends with id/gold_use_book_price; gold_use_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

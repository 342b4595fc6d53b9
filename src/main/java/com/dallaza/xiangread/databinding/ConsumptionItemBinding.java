/*
 * Gives typed access to the consumption_item layout: a ConstraintLayout root with four TextViews
 * for chapter, name, price and time. Both inflate overloads inflate the layout and hand it to
 * bind. bind looks up the four ids in order and either builds an instance with every field set or
 * throws naming the first missing id.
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

public final class ConsumptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consumptionBookChapter;

  @NonNull
  public final TextView consumptionBookName;

  @NonNull
  public final TextView consumptionBookPrice;

  @NonNull
  public final TextView consumptionTime;

  /**
   * All four children are TextViews, so the compiler cannot catch a swapped argument; call sites
   * must keep this exact order.
   */
  private ConsumptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consumptionBookChapter, @NonNull TextView consumptionBookName,
      @NonNull TextView consumptionBookPrice, @NonNull TextView consumptionTime) {
    this.rootView = rootView;
    this.consumptionBookChapter = consumptionBookChapter;
    this.consumptionBookName = consumptionBookName;
    this.consumptionBookPrice = consumptionBookPrice;
    this.consumptionTime = consumptionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params during inflation. Attachment waits for addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.consumption_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumptionItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource id.
    int id;
    // If consumption_book_price is the first id not found, chapter and name resolve, id is left at
    // R.id.consumption_book_price, consumption_time is never searched, and the exception names the
    // price view.
    missingId: {
      id = R.id.consumption_book_chapter;
      TextView consumptionBookChapter = rootView.findViewById(id);
      if (consumptionBookChapter == null) {
        break missingId;
      }

      id = R.id.consumption_book_name;
      TextView consumptionBookName = rootView.findViewById(id);
      if (consumptionBookName == null) {
        break missingId;
      }

      id = R.id.consumption_book_price;
      TextView consumptionBookPrice = rootView.findViewById(id);
      if (consumptionBookPrice == null) {
        break missingId;
      }

      id = R.id.consumption_time;
      TextView consumptionTime = rootView.findViewById(id);
      if (consumptionTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though all four TextViews
      // were found.
      return new ConsumptionItemBinding((ConstraintLayout) rootView, consumptionBookChapter,
          consumptionBookName, consumptionBookPrice, consumptionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the five child views of the bookshelf_pop_layout tree, whose root is
 * a ConstraintLayout. Both inflate overloads build the tree and pass it to bind, which finds each
 * child by ID once and calls the private constructor, so every instance has all fields set and
 * callers use final fields instead of repeated lookups. bind can also be used alone on a tree
 * inflated elsewhere, provided that tree holds all five IDs and has a ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class BookshelfPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookLinePop;

  @NonNull
  public final RecyclerView bookshelfPopRecycle;

  @NonNull
  public final TextView titleBook1;

  @NonNull
  public final TextView titleBook2;

  @NonNull
  public final TextView titleBookCoin;

  /**
   * Private, so bind is the only way to get an instance, and bind only gets here after every
   * lookup returned a view.
   */
  private BookshelfPopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookLinePop, @NonNull RecyclerView bookshelfPopRecycle,
      @NonNull TextView titleBook1, @NonNull TextView titleBook2, @NonNull TextView titleBookCoin) {
    this.rootView = rootView;
    this.bookLinePop = bookLinePop;
    this.bookshelfPopRecycle = bookshelfPopRecycle;
    this.titleBook1 = titleBook1;
    this.titleBook2 = titleBook2;
    this.titleBookCoin = titleBookCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookshelfPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookshelfPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater in every case, and attaching is done by hand below; parent
    // still lets the inflater build layout parameters for it. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.bookshelf_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookshelfPopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports that view's ID.
    int id;
    missingId: {
      id = R.id.book_line_pop;
      ImageView bookLinePop = rootView.findViewById(id);
      if (bookLinePop == null) {
        break missingId;
      }

      id = R.id.bookshelf_pop_recycle;
      RecyclerView bookshelfPopRecycle = rootView.findViewById(id);
      if (bookshelfPopRecycle == null) {
        break missingId;
      }

      id = R.id.title_book1;
      TextView titleBook1 = rootView.findViewById(id);
      if (titleBook1 == null) {
        break missingId;
      }

      id = R.id.title_book2;
      TextView titleBook2 = rootView.findViewById(id);
      if (titleBook2 == null) {
        break missingId;
      }

      id = R.id.title_book_coin;
      TextView titleBookCoin = rootView.findViewById(id);
      if (titleBookCoin == null) {
        break missingId;
      }

      return new BookshelfPopLayoutBinding((ConstraintLayout) rootView, bookLinePop,
          bookshelfPopRecycle, titleBook1, titleBook2, titleBookCoin);
    }
    // Turns the numeric ID into its package:type/entry name, so the message shows e.g. an entry
    // ending in id/title_book2 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

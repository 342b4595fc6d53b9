/*
 * Gives typed access to the fifteen views of the fragment_bookshelf layout, all found under one
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated tree straight to bind. bind resolves
 * every id in a fixed order and builds the object only when all are present; otherwise it throws
 * with the resource name of the first id it could not find. The fields are final and hold the
 * views found at bind time, so each instance stays tied to that one view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class FragmentBookshelfBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookCon;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final ConstraintLayout bookTianjia;

  @NonNull
  public final ImageView bookTianjiaImg;

  @NonNull
  public final ImageView bookshelfAdvertise;

  @NonNull
  public final TextView bookshelfHistory;

  @NonNull
  public final ImageView bookshelfLine;

  @NonNull
  public final TextView bookshelfReadTime;

  @NonNull
  public final ImageView bookshelfSignIn;

  @NonNull
  public final TextView mybookshelfBinaji;

  @NonNull
  public final ConstraintLayout mybookshelfCon;

  @NonNull
  public final RecyclerView mybookshelfRecycle;

  @NonNull
  public final ImageView mybookshelfSearch;

  @NonNull
  public final TextView mybookshelfWancheng;

  @NonNull
  public final NestedScrollView nestBook;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private FragmentBookshelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookCon, @NonNull ImageView bookImg,
      @NonNull ConstraintLayout bookTianjia, @NonNull ImageView bookTianjiaImg,
      @NonNull ImageView bookshelfAdvertise, @NonNull TextView bookshelfHistory,
      @NonNull ImageView bookshelfLine, @NonNull TextView bookshelfReadTime,
      @NonNull ImageView bookshelfSignIn, @NonNull TextView mybookshelfBinaji,
      @NonNull ConstraintLayout mybookshelfCon, @NonNull RecyclerView mybookshelfRecycle,
      @NonNull ImageView mybookshelfSearch, @NonNull TextView mybookshelfWancheng,
      @NonNull NestedScrollView nestBook) {
    this.rootView = rootView;
    this.bookCon = bookCon;
    this.bookImg = bookImg;
    this.bookTianjia = bookTianjia;
    this.bookTianjiaImg = bookTianjiaImg;
    this.bookshelfAdvertise = bookshelfAdvertise;
    this.bookshelfHistory = bookshelfHistory;
    this.bookshelfLine = bookshelfLine;
    this.bookshelfReadTime = bookshelfReadTime;
    this.bookshelfSignIn = bookshelfSignIn;
    this.mybookshelfBinaji = mybookshelfBinaji;
    this.mybookshelfCon = mybookshelfCon;
    this.mybookshelfRecycle = mybookshelfRecycle;
    this.mybookshelfSearch = mybookshelfSearch;
    this.mybookshelfWancheng = mybookshelfWancheng;
    this.nestBook = nestBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root takes no layout params from a
   * container and has no parent.
   */
  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the parent only supplies layout params, then adds
   * the root itself when asked. With attachToParent true the parent must be non-null, or
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The ids are looked up in field order, and
   * the first lookup that returns null ends the search, so when several views are missing only the
   * earliest one in this order is reported.
   */
  @NonNull
  public static FragmentBookshelfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.book_con;
      ConstraintLayout bookCon = rootView.findViewById(id);
      if (bookCon == null) {
        break missingId;
      }

      id = R.id.book_img;
      ImageView bookImg = rootView.findViewById(id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.book_tianjia;
      ConstraintLayout bookTianjia = rootView.findViewById(id);
      if (bookTianjia == null) {
        break missingId;
      }

      id = R.id.book_tianjia_img;
      ImageView bookTianjiaImg = rootView.findViewById(id);
      if (bookTianjiaImg == null) {
        break missingId;
      }

      id = R.id.bookshelf_advertise;
      ImageView bookshelfAdvertise = rootView.findViewById(id);
      if (bookshelfAdvertise == null) {
        break missingId;
      }

      id = R.id.bookshelf_history;
      TextView bookshelfHistory = rootView.findViewById(id);
      if (bookshelfHistory == null) {
        break missingId;
      }

      id = R.id.bookshelf_line;
      ImageView bookshelfLine = rootView.findViewById(id);
      if (bookshelfLine == null) {
        break missingId;
      }

      id = R.id.bookshelf_read_time;
      TextView bookshelfReadTime = rootView.findViewById(id);
      if (bookshelfReadTime == null) {
        break missingId;
      }

      id = R.id.bookshelf_sign_in;
      ImageView bookshelfSignIn = rootView.findViewById(id);
      if (bookshelfSignIn == null) {
        break missingId;
      }

      id = R.id.mybookshelf_binaji;
      TextView mybookshelfBinaji = rootView.findViewById(id);
      if (mybookshelfBinaji == null) {
        break missingId;
      }

      id = R.id.mybookshelf_con;
      ConstraintLayout mybookshelfCon = rootView.findViewById(id);
      if (mybookshelfCon == null) {
        break missingId;
      }

      id = R.id.mybookshelf_recycle;
      RecyclerView mybookshelfRecycle = rootView.findViewById(id);
      if (mybookshelfRecycle == null) {
        break missingId;
      }

      id = R.id.mybookshelf_search;
      ImageView mybookshelfSearch = rootView.findViewById(id);
      if (mybookshelfSearch == null) {
        break missingId;
      }

      id = R.id.mybookshelf_wancheng;
      TextView mybookshelfWancheng = rootView.findViewById(id);
      if (mybookshelfWancheng == null) {
        break missingId;
      }

      // nest_book is checked last, so it is reached only once the fourteen ids above have all
      // resolved.
      id = R.id.nest_book;
      NestedScrollView nestBook = rootView.findViewById(id);
      if (nestBook == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast runs after them, so a root that
      // holds every id but is not a ConstraintLayout throws ClassCastException here rather than
      // the missing-view error.
      return new FragmentBookshelfBinding((ConstraintLayout) rootView, bookCon, bookImg,
          bookTianjia, bookTianjiaImg, bookshelfAdvertise, bookshelfHistory, bookshelfLine,
          bookshelfReadTime, bookshelfSignIn, mybookshelfBinaji, mybookshelfCon, mybookshelfRecycle,
          mybookshelfSearch, mybookshelfWancheng, nestBook);
    }
    // getResourceName returns the fully qualified name, such as package:id/entry. For example, a
    // layout that has every id except nest_book leaves id at R.id.nest_book, and the message ends
    // in id/nest_book.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

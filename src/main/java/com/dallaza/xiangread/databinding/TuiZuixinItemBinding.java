/*
 * Wraps an inflated tui_zuixin_item view tree whose root is a CardView. It exposes a nested
 * ConstraintLayout, three TextViews and a RecyclerView as non-null fields. inflate builds the tree
 * and passes its root to bind. bind finds all five children by id or throws, and only then
 * constructs the binding around the same CardView.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

/**
 * A view binding class for the layout file R.layout.tui_zuixin_item.
 */
@SuppressWarnings("unused")
public final class TuiZuixinItemBinding implements ViewBinding {
  /**
   * The root is a CardView, not a ConstraintLayout. getRoot returns it with that type, and con1 is
   * a separate view inside it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView titTui;

  @NonNull
  public final TextView tuiGengduo;

  @NonNull
  public final TextView tuiHuanyipi;

  @NonNull
  public final RecyclerView tuiRecycle;

  private TuiZuixinItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout con1,
      @NonNull TextView titTui, @NonNull TextView tuiGengduo, @NonNull TextView tuiHuanyipi,
      @NonNull RecyclerView tuiRecycle) {
    this.rootView = rootView;
    this.con1 = con1;
    this.titTui = titTui;
    this.tuiGengduo = tuiGengduo;
    this.tuiHuanyipi = tuiHuanyipi;
    this.tuiRecycle = tuiRecycle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiZuixinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiZuixinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the CardView root. attachToParent true then adds it to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.tui_zuixin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiZuixinItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run con1, tit_tui, tui_gengduo, tui_huanyipi, tui_recycle in that order, and the
    // first one missing jumps to the throw.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.tit_tui;
      TextView titTui = rootView.findViewById(id);
      if (titTui == null) {
        break missingId;
      }

      id = R.id.tui_gengduo;
      TextView tuiGengduo = rootView.findViewById(id);
      if (tuiGengduo == null) {
        break missingId;
      }

      id = R.id.tui_huanyipi;
      TextView tuiHuanyipi = rootView.findViewById(id);
      if (tuiHuanyipi == null) {
        break missingId;
      }

      id = R.id.tui_recycle;
      RecyclerView tuiRecycle = rootView.findViewById(id);
      if (tuiRecycle == null) {
        break missingId;
      }

      // The cast requires the root of tui_zuixin_item to be a CardView; otherwise it throws
      // ClassCastException.
      return new TuiZuixinItemBinding((CardView) rootView, con1, titTui, tuiGengduo, tuiHuanyipi,
          tuiRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

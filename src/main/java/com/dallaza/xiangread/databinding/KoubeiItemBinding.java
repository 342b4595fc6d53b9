/*
 * Holds the views of one koubei_item layout, rooted in a CardView, and exposes a ConstraintLayout,
 * three TextViews and a RecyclerView found under it. inflate turns the layout into views and
 * passes the root to bind. bind resolves the five children in a fixed order and builds the
 * instance only when all of them are found. The RecyclerView is only located here; nothing in this
 * class gives it an adapter or a layout manager.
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

public final class KoubeiItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView koubeiGengduo;

  @NonNull
  public final TextView koubeiHuanyipi;

  @NonNull
  public final RecyclerView recycleKoubei;

  @NonNull
  public final TextView titleKoubei;

  private KoubeiItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout con1,
      @NonNull TextView koubeiGengduo, @NonNull TextView koubeiHuanyipi,
      @NonNull RecyclerView recycleKoubei, @NonNull TextView titleKoubei) {
    this.rootView = rootView;
    this.con1 = con1;
    this.koubeiGengduo = koubeiGengduo;
    this.koubeiHuanyipi = koubeiHuanyipi;
    this.recycleKoubei = recycleKoubei;
    this.titleKoubei = titleKoubei;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KoubeiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KoubeiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.koubei_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KoubeiItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the block it still holds the id that
    // failed. The lookups run con1, koubei_gengduo, koubei_huanyipi, recycle_koubei, title_koubei,
    // so the first missing id in that order is the one reported.
    int id;
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.koubei_gengduo;
      TextView koubeiGengduo = rootView.findViewById(id);
      if (koubeiGengduo == null) {
        break missingId;
      }

      id = R.id.koubei_huanyipi;
      TextView koubeiHuanyipi = rootView.findViewById(id);
      if (koubeiHuanyipi == null) {
        break missingId;
      }

      id = R.id.recycle_koubei;
      RecyclerView recycleKoubei = rootView.findViewById(id);
      if (recycleKoubei == null) {
        break missingId;
      }

      id = R.id.title_koubei;
      TextView titleKoubei = rootView.findViewById(id);
      if (titleKoubei == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CardView, even when
      // all five children were found.
      return new KoubeiItemBinding((CardView) rootView, con1, koubeiGengduo, koubeiHuanyipi,
          recycleKoubei, titleKoubei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

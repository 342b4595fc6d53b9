/*
 * Binds the zuixin_item layout, a ConstraintLayout root with a nested ConstraintLayout, two text
 * views, another text view, a CardView and a RecyclerView, to typed fields. inflate parses the
 * layout without attaching it, adds it to the parent when asked, and passes the root to bind. bind
 * resolves all six children by ID in order, and returns a binding only if every one is found.
 * Otherwise it throws NullPointerException naming the first absent ID.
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

public final class ZuixinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView titZuixin;

  @NonNull
  public final CardView zuixinCard;

  @NonNull
  public final TextView zuixinGengduo;

  @NonNull
  public final TextView zuixinHuanyipi;

  /**
   * The binding only exposes this RecyclerView; its adapter and layout manager are not configured
   * by this class.
   */
  @NonNull
  public final RecyclerView zuixinRecycle;

  /**
   * Private, so every instance comes from bind with all six references non-null.
   */
  private ZuixinItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout con1,
      @NonNull TextView titZuixin, @NonNull CardView zuixinCard, @NonNull TextView zuixinGengduo,
      @NonNull TextView zuixinHuanyipi, @NonNull RecyclerView zuixinRecycle) {
    this.rootView = rootView;
    this.con1 = con1;
    this.titZuixin = titZuixin;
    this.zuixinCard = zuixinCard;
    this.zuixinGengduo = zuixinGengduo;
    this.zuixinHuanyipi = zuixinHuanyipi;
    this.zuixinRecycle = zuixinRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout that bind received; con1 is a separate view found inside
    // it.
    return rootView;
  }

  @NonNull
  public static ZuixinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuixinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, because attachToRoot is always false here.
    View root = inflater.inflate(R.layout.zuixin_item, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; attachToParent true with null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuixinItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // con1 is checked first, so a layout lacking it is reported as con1 even if later views are
      // also absent.
      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.tit_zuixin;
      TextView titZuixin = rootView.findViewById(id);
      if (titZuixin == null) {
        break missingId;
      }

      id = R.id.zuixin_card;
      CardView zuixinCard = rootView.findViewById(id);
      if (zuixinCard == null) {
        break missingId;
      }

      id = R.id.zuixin_gengduo;
      TextView zuixinGengduo = rootView.findViewById(id);
      if (zuixinGengduo == null) {
        break missingId;
      }

      id = R.id.zuixin_huanyipi;
      TextView zuixinHuanyipi = rootView.findViewById(id);
      if (zuixinHuanyipi == null) {
        break missingId;
      }

      id = R.id.zuixin_recycle;
      // findViewById searches the whole subtree, so the RecyclerView is found even when nested
      // inside con1 or zuixinCard.
      RecyclerView zuixinRecycle = rootView.findViewById(id);
      if (zuixinRecycle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException despite the
      // lookups succeeding.
      return new ZuixinItemBinding((ConstraintLayout) rootView, con1, titZuixin, zuixinCard,
          zuixinGengduo, zuixinHuanyipi, zuixinRecycle);
    }
    // getResourceName turns the stored id into package:type/entry form, for instance ending
    // id/zuixin_recycle when only the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

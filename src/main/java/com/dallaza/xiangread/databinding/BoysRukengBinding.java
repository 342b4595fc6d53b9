/*
 * Binds the boys_rukeng tree, whose root is a CardView, to four required children: three TextViews
 * and a RecyclerView. A tree from either inflate overload, or one passed directly to bind, is
 * searched once per ID. The result is either a fully populated binding or a NullPointerException
 * naming the absent ID.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class BoysRukengBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView boysRukengGengduo;

  @NonNull
  public final TextView boysRukengHuanyipi;

  @NonNull
  public final RecyclerView boysRukengRecycle;

  @NonNull
  public final TextView boysTitleRukeng;

  private BoysRukengBinding(@NonNull CardView rootView, @NonNull TextView boysRukengGengduo,
      @NonNull TextView boysRukengHuanyipi, @NonNull RecyclerView boysRukengRecycle,
      @NonNull TextView boysTitleRukeng) {
    this.rootView = rootView;
    this.boysRukengGengduo = boysRukengGengduo;
    this.boysRukengHuanyipi = boysRukengHuanyipi;
    this.boysRukengRecycle = boysRukengRecycle;
    this.boysTitleRukeng = boysTitleRukeng;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoysRukengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoysRukengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boys_rukeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup still leaves the root added to parent when
    // attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static BoysRukengBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports that view's ID.
    int id;
    // Lookups stop at the first null; with boys_rukeng_gengduo missing, none of the other three
    // IDs are searched.
    missingId: {
      id = R.id.boys_rukeng_gengduo;
      TextView boysRukengGengduo = rootView.findViewById(id);
      if (boysRukengGengduo == null) {
        break missingId;
      }

      id = R.id.boys_rukeng_huanyipi;
      TextView boysRukengHuanyipi = rootView.findViewById(id);
      if (boysRukengHuanyipi == null) {
        break missingId;
      }

      id = R.id.boys_rukeng_recycle;
      RecyclerView boysRukengRecycle = rootView.findViewById(id);
      if (boysRukengRecycle == null) {
        break missingId;
      }

      id = R.id.boys_title_rukeng;
      TextView boysTitleRukeng = rootView.findViewById(id);
      if (boysTitleRukeng == null) {
        break missingId;
      }

      // The root cast is checked last, after all four lookups, so a root that is not a CardView
      // throws ClassCastException here even when every child is present.
      return new BoysRukengBinding((CardView) rootView, boysRukengGengduo, boysRukengHuanyipi,
          boysRukengRecycle, boysTitleRukeng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

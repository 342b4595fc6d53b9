/*
 * Gives typed access to the views of the boys_xihuan layout, whose root is a CardView. Callers
 * either inflate the layout with one of the two inflate methods or pass an already inflated tree
 * to bind. Both paths end in bind, which finds three TextViews and a RecyclerView by id and builds
 * an instance only when all four exist, so no public field is ever null.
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

public final class BoysXihuanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView boysTitleXihuan;

  @NonNull
  public final TextView boysXihuanGengduo;

  @NonNull
  public final TextView boysXihuanHuanyipi;

  @NonNull
  public final RecyclerView boysXihuanRecycle;

  private BoysXihuanBinding(@NonNull CardView rootView, @NonNull TextView boysTitleXihuan,
      @NonNull TextView boysXihuanGengduo, @NonNull TextView boysXihuanHuanyipi,
      @NonNull RecyclerView boysXihuanRecycle) {
    this.rootView = rootView;
    this.boysTitleXihuan = boysTitleXihuan;
    this.boysXihuanGengduo = boysXihuanGengduo;
    this.boysXihuanHuanyipi = boysXihuanHuanyipi;
    this.boysXihuanRecycle = boysXihuanRecycle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoysXihuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoysXihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, and false stops
    // it from attaching. The next line attaches only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.boys_xihuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoysXihuanBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource id.
    int id;
    // Lookups run in field order and stop at the first null, so id holds the first missing view.
    // For example, if the title is found but boys_xihuan_gengduo is not, the message names
    // boys_xihuan_gengduo and the last two ids are never searched.
    missingId: {
      id = R.id.boys_title_xihuan;
      TextView boysTitleXihuan = rootView.findViewById(id);
      if (boysTitleXihuan == null) {
        break missingId;
      }

      id = R.id.boys_xihuan_gengduo;
      TextView boysXihuanGengduo = rootView.findViewById(id);
      if (boysXihuanGengduo == null) {
        break missingId;
      }

      id = R.id.boys_xihuan_huanyipi;
      TextView boysXihuanHuanyipi = rootView.findViewById(id);
      if (boysXihuanHuanyipi == null) {
        break missingId;
      }

      id = R.id.boys_xihuan_recycle;
      RecyclerView boysXihuanRecycle = rootView.findViewById(id);
      if (boysXihuanRecycle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a CardView; any other root type fails here
      // even when all four children exist.
      return new BoysXihuanBinding((CardView) rootView, boysTitleXihuan, boysXihuanGengduo,
          boysXihuanHuanyipi, boysXihuanRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

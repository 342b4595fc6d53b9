/*
 * Binds the boys_rexue tree, rooted in a CardView, to four required children: a RecyclerView and
 * three TextViews. Both inflate paths end in bind, which looks each child up once and constructs
 * the instance only when all are present, so the public final fields are never null on a returned
 * object.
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

public final class BoysRexueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView boysRexueGengduo;

  @NonNull
  public final TextView boysRexueHuanyipi;

  @NonNull
  public final RecyclerView boysRexueRecycle;

  @NonNull
  public final TextView boysTitleRexue;

  /**
   * Private; the only caller is bind, after every argument has been checked against null.
   */
  private BoysRexueBinding(@NonNull CardView rootView, @NonNull TextView boysRexueGengduo,
      @NonNull TextView boysRexueHuanyipi, @NonNull RecyclerView boysRexueRecycle,
      @NonNull TextView boysTitleRexue) {
    this.rootView = rootView;
    this.boysRexueGengduo = boysRexueGengduo;
    this.boysRexueHuanyipi = boysRexueHuanyipi;
    this.boysRexueRecycle = boysRexueRecycle;
    this.boysTitleRexue = boysTitleRexue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoysRexueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoysRexueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens in the next step only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.boys_rexue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoysRexueBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports that view's ID.
    int id;
    // If boys_rexue_recycle is the only missing view, two lookups succeed, the third breaks out,
    // and boys_title_rexue is never searched.
    missingId: {
      id = R.id.boys_rexue_gengduo;
      TextView boysRexueGengduo = rootView.findViewById(id);
      if (boysRexueGengduo == null) {
        break missingId;
      }

      id = R.id.boys_rexue_huanyipi;
      TextView boysRexueHuanyipi = rootView.findViewById(id);
      if (boysRexueHuanyipi == null) {
        break missingId;
      }

      id = R.id.boys_rexue_recycle;
      RecyclerView boysRexueRecycle = rootView.findViewById(id);
      if (boysRexueRecycle == null) {
        break missingId;
      }

      id = R.id.boys_title_rexue;
      TextView boysTitleRexue = rootView.findViewById(id);
      if (boysTitleRexue == null) {
        break missingId;
      }

      return new BoysRexueBinding((CardView) rootView, boysRexueGengduo, boysRexueHuanyipi,
          boysRexueRecycle, boysTitleRexue);
    }
    // Produces the full package:type/entry resource name for the message, e.g. one ending in
    // id/boys_rexue_recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the boys_douai tree, whose root is a CardView, to four required children: three TextViews
 * and a RecyclerView. inflate produces the tree and calls bind, which finds each child once and
 * builds the instance through the private constructor, so all fields are set before anyone sees
 * the object.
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

public final class BoysDouaiBinding implements ViewBinding {
  /**
   * The root type is CardView here, and getRoot returns it with that type, so callers can use
   * card-specific methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView boysDouaiGengduo;

  @NonNull
  public final TextView boysDouaiHuanyipi;

  @NonNull
  public final RecyclerView boysDouaiRecycle;

  @NonNull
  public final TextView boysTitleDouai;

  private BoysDouaiBinding(@NonNull CardView rootView, @NonNull TextView boysDouaiGengduo,
      @NonNull TextView boysDouaiHuanyipi, @NonNull RecyclerView boysDouaiRecycle,
      @NonNull TextView boysTitleDouai) {
    this.rootView = rootView;
    this.boysDouaiGengduo = boysDouaiGengduo;
    this.boysDouaiHuanyipi = boysDouaiHuanyipi;
    this.boysDouaiRecycle = boysDouaiRecycle;
    this.boysTitleDouai = boysTitleDouai;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoysDouaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoysDouaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. If attachToParent is true, the root is added as parent's
    // last child below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.boys_douai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoysDouaiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports that view's ID.
    int id;
    // With four IDs, an early miss skips the later lookups; e.g. a missing boys_douai_huanyipi
    // means boys_douai_recycle and boys_title_douai are never searched for.
    missingId: {
      id = R.id.boys_douai_gengduo;
      TextView boysDouaiGengduo = rootView.findViewById(id);
      if (boysDouaiGengduo == null) {
        break missingId;
      }

      id = R.id.boys_douai_huanyipi;
      TextView boysDouaiHuanyipi = rootView.findViewById(id);
      if (boysDouaiHuanyipi == null) {
        break missingId;
      }

      id = R.id.boys_douai_recycle;
      RecyclerView boysDouaiRecycle = rootView.findViewById(id);
      if (boysDouaiRecycle == null) {
        break missingId;
      }

      id = R.id.boys_title_douai;
      TextView boysTitleDouai = rootView.findViewById(id);
      if (boysTitleDouai == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the tree passed to bind has a different
      // root type, even when all four children exist.
      return new BoysDouaiBinding((CardView) rootView, boysDouaiGengduo, boysDouaiHuanyipi,
          boysDouaiRecycle, boysTitleDouai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the haokan_item layout, whose root is a CardView, to typed fields. inflate produces the
 * tree, and bind fetches a ConstraintLayout, three TextViews and a RecyclerView by ID before
 * calling the private constructor. Any missing view aborts the bind with an exception naming it.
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

public final class HaokanItemBinding implements ViewBinding {
  /**
   * The root is a CardView rather than a ConstraintLayout, so getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView haokan;

  @NonNull
  public final TextView haokanGengduo;

  @NonNull
  public final TextView haokanHuanyipi;

  @NonNull
  public final RecyclerView haokanRecycle;

  private HaokanItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout con1,
      @NonNull TextView haokan, @NonNull TextView haokanGengduo, @NonNull TextView haokanHuanyipi,
      @NonNull RecyclerView haokanRecycle) {
    this.rootView = rootView;
    this.con1 = con1;
    this.haokan = haokan;
    this.haokanGengduo = haokanGengduo;
    this.haokanHuanyipi = haokanHuanyipi;
    this.haokanRecycle = haokanRecycle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HaokanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; callers add it themselves or use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaokanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.haokan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaokanItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID being searched. If con1 is missing, the message is about con1
    // and the later views are not looked up.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.haokan;
      TextView haokan = rootView.findViewById(id);
      if (haokan == null) {
        break missingId;
      }

      id = R.id.haokan_gengduo;
      TextView haokanGengduo = rootView.findViewById(id);
      if (haokanGengduo == null) {
        break missingId;
      }

      id = R.id.haokan_huanyipi;
      TextView haokanHuanyipi = rootView.findViewById(id);
      if (haokanHuanyipi == null) {
        break missingId;
      }

      id = R.id.haokan_recycle;
      // The generic findViewById result is typed by this assignment, so a view of another class
      // under this ID fails with ClassCastException.
      RecyclerView haokanRecycle = rootView.findViewById(id);
      if (haokanRecycle == null) {
        break missingId;
      }

      // Runs only when every lookup found a view; the cast requires a CardView root.
      return new HaokanItemBinding((CardView) rootView, con1, haokan, haokanGengduo,
          haokanHuanyipi, haokanRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated totalfragment_layout view tree and exposes six children as non-null fields: a
 * nested ConstraintLayout, a RecyclerView and four TextViews. inflate builds the tree and hands
 * its root to bind. bind resolves each id under that root and either returns a binding holding all
 * six or throws, naming the first id it could not find.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

/**
 * A view binding class for the layout file R.layout.totalfragment_layout.
 */
@SuppressWarnings("unused")
public final class TotalfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root; it is a separate view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout con1Total;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView totalRecycle;

  @NonNull
  public final TextView totalYue;

  @NonNull
  public final TextView totalZhou;

  @NonNull
  public final TextView totalZong;

  @NonNull
  public final TextView xian;

  private TotalfragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1Total, @NonNull RecyclerView totalRecycle,
      @NonNull TextView totalYue, @NonNull TextView totalZhou, @NonNull TextView totalZong,
      @NonNull TextView xian) {
    this.rootView = rootView;
    this.con1Total = con1Total;
    this.totalRecycle = totalRecycle;
    this.totalYue = totalYue;
    this.totalZhou = totalZhou;
    this.totalZong = totalZong;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the layout root. attachToParent true
    // adds it to parent afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.totalfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalfragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup exits this block to the throw; only a full set of six views reaches the
    // return.
    missingId: {
      id = R.id.con1_total;
      ConstraintLayout con1Total = rootView.findViewById(id);
      if (con1Total == null) {
        break missingId;
      }

      id = R.id.total_recycle;
      RecyclerView totalRecycle = rootView.findViewById(id);
      if (totalRecycle == null) {
        break missingId;
      }

      id = R.id.total_yue;
      TextView totalYue = rootView.findViewById(id);
      if (totalYue == null) {
        break missingId;
      }

      id = R.id.total_zhou;
      TextView totalZhou = rootView.findViewById(id);
      if (totalZhou == null) {
        break missingId;
      }

      id = R.id.total_zong;
      TextView totalZong = rootView.findViewById(id);
      if (totalZong == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TotalfragmentLayoutBinding((ConstraintLayout) rootView, con1Total, totalRecycle,
          totalYue, totalZhou, totalZong, xian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fenlei_layout resource to typed fields, so callers reach them without
 * repeated lookups. Callers either use inflate, which builds the view tree and hands it to bind,
 * or pass an already inflated root to bind directly. bind looks up each required child by id in a
 * fixed order and throws a NullPointerException naming the first one it does not find. The root
 * must be a SmartRefreshLayout, and fenleiSmart refers to that same root object.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FenleiLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView fenleiRecycle;

  /**
   * Same object as rootView. bind takes it from the root instead of searching the children, so it
   * can never cause a missing-view failure.
   */
  @NonNull
  public final SmartRefreshLayout fenleiSmart;

  @NonNull
  public final RecyclerView flLianzaiRecycle;

  @NonNull
  public final RecyclerView flRecycle;

  @NonNull
  public final RecyclerView tabRecycle;

  @NonNull
  public final ImageView zhankaiFenlei;

  private FenleiLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView fenleiRecycle, @NonNull SmartRefreshLayout fenleiSmart,
      @NonNull RecyclerView flLianzaiRecycle, @NonNull RecyclerView flRecycle,
      @NonNull RecyclerView tabRecycle, @NonNull ImageView zhankaiFenlei) {
    this.rootView = rootView;
    this.fenleiRecycle = fenleiRecycle;
    this.fenleiSmart = fenleiSmart;
    this.flLianzaiRecycle = flLianzaiRecycle;
    this.flRecycle = flRecycle;
    this.tabRecycle = tabRecycle;
    this.zhankaiFenlei = zhankaiFenlei;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenleiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenleiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater work out the root's layout params while false keeps the
    // root detached. Attaching is left to addView, which runs only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fenlei_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenleiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fenlei_recycle;
      RecyclerView fenleiRecycle = rootView.findViewById(R.id.fenlei_recycle);
      if (fenleiRecycle == null) {
        break missingId;
      }

      // The cast needs the root to be a SmartRefreshLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view exception.
      SmartRefreshLayout fenleiSmart = (SmartRefreshLayout) rootView;

      id = R.id.fl_lianzai_recycle;
      RecyclerView flLianzaiRecycle = rootView.findViewById(R.id.fl_lianzai_recycle);
      if (flLianzaiRecycle == null) {
        break missingId;
      }

      id = R.id.fl_recycle;
      RecyclerView flRecycle = rootView.findViewById(R.id.fl_recycle);
      if (flRecycle == null) {
        break missingId;
      }

      id = R.id.tab_recycle;
      RecyclerView tabRecycle = rootView.findViewById(R.id.tab_recycle);
      if (tabRecycle == null) {
        break missingId;
      }

      id = R.id.zhankai_fenlei;
      ImageView zhankaiFenlei = rootView.findViewById(R.id.zhankai_fenlei);
      if (zhankaiFenlei == null) {
        break missingId;
      }

      return new FenleiLayoutBinding((SmartRefreshLayout) rootView, fenleiRecycle, fenleiSmart,
          flLianzaiRecycle, flRecycle, tabRecycle, zhankaiFenlei);
    }
    // Turns the recorded id into its resource name. For example, if fenlei_recycle and
    // fl_lianzai_recycle are found but fl_recycle is not, id still holds R.id.fl_recycle and the
    // message ends with a name of the form package:id/fl_recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the classification_layout screen: a ConstraintLayout root
 * holding a search image, a title, a line image, a TabLayout and a MyViewPager. Callers get an
 * instance either by inflating the layout or by passing an existing tree to bind. bind looks up
 * the five children in a fixed order and throws on the first missing one, so every public field is
 * set once and is never null.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.util.MyViewPager;

public final class ClassificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView classificationSearch;

  @NonNull
  public final TextView classificationTitle;

  @NonNull
  public final ImageView fenleiLine1;

  @NonNull
  public final TabLayout fenleiTab;

  @NonNull
  public final MyViewPager fenleiViewpager;

  private ClassificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView classificationSearch, @NonNull TextView classificationTitle,
      @NonNull ImageView fenleiLine1, @NonNull TabLayout fenleiTab,
      @NonNull MyViewPager fenleiViewpager) {
    this.rootView = rootView;
    this.classificationSearch = classificationSearch;
    this.classificationTitle = classificationTitle;
    this.fenleiLine1 = fenleiLine1;
    this.fenleiTab = fenleiTab;
    this.fenleiViewpager = fenleiViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attachToParent then decides whether addView runs, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.classification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource id.
    int id;
    // Five lookups run in order: classification_search, classification_title, fenlei_line1,
    // fenlei_tab, fenlei_viewpager. If only fenlei_tab is absent, the first three succeed, id is
    // left at R.id.fenlei_tab, and fenlei_viewpager is never searched.
    missingId: {
      id = R.id.classification_search;
      ImageView classificationSearch = rootView.findViewById(id);
      if (classificationSearch == null) {
        break missingId;
      }

      id = R.id.classification_title;
      TextView classificationTitle = rootView.findViewById(id);
      if (classificationTitle == null) {
        break missingId;
      }

      id = R.id.fenlei_line1;
      ImageView fenleiLine1 = rootView.findViewById(id);
      if (fenleiLine1 == null) {
        break missingId;
      }

      id = R.id.fenlei_tab;
      TabLayout fenleiTab = rootView.findViewById(id);
      if (fenleiTab == null) {
        break missingId;
      }

      id = R.id.fenlei_viewpager;
      // The result is assigned to MyViewPager, so a view of another class under fenlei_viewpager
      // fails with ClassCastException, not with the missing-view message.
      MyViewPager fenleiViewpager = rootView.findViewById(id);
      if (fenleiViewpager == null) {
        break missingId;
      }

      // The constructor arguments are positional, and the two ImageViews share a type, so swapping
      // them here would compile and bind the wrong views.
      return new ClassificationLayoutBinding((ConstraintLayout) rootView, classificationSearch,
          classificationTitle, fenleiLine1, fenleiTab, fenleiViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the gold_fragment layout to an ImageView, a TabLayout and a ViewPager found under a
 * ConstraintLayout root. Inflate creates the view tree, optionally adds it to a parent, and calls
 * bind. Bind looks up each view by ID in order and builds the binding only when all three exist.
 * Any missing ID ends in a NullPointerException naming it. Connecting the tab layout to the pager
 * is left to callers.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;

public final class GoldFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goldLine2;

  /**
   * Material TabLayout; it is only found here, not linked to goldViewpager, so tabs and pages stay
   * independent until a caller wires them.
   */
  @NonNull
  public final TabLayout goldTab;

  @NonNull
  public final ViewPager goldViewpager;

  private GoldFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goldLine2,
      @NonNull TabLayout goldTab, @NonNull ViewPager goldViewpager) {
    this.rootView = rootView;
    this.goldLine2 = goldLine2;
    this.goldTab = goldTab;
    this.goldViewpager = goldViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is added afterwards
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.gold_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so its absence is reported even when the tab or pager is also missing.
      id = R.id.gold_line2;
      ImageView goldLine2 = rootView.findViewById(R.id.gold_line2);
      if (goldLine2 == null) {
        break missingId;
      }

      id = R.id.gold_tab;
      TabLayout goldTab = rootView.findViewById(R.id.gold_tab);
      if (goldTab == null) {
        break missingId;
      }

      id = R.id.gold_viewpager;
      ViewPager goldViewpager = rootView.findViewById(R.id.gold_viewpager);
      if (goldViewpager == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast, so a root of another type throws
      // ClassCastException here.
      return new GoldFragmentBinding((ConstraintLayout) rootView, goldLine2, goldTab,
          goldViewpager);
    }
    // E.g. if gold_line2 and gold_tab exist but gold_viewpager does not, id equals
    // R.id.gold_viewpager and the message ends with id/gold_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

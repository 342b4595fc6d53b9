/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and holds typed references to four
 * of its child views, so callers can reach them without their own lookups. Both inflate overloads
 * funnel into bind, which resolves each child by id in a fixed order and builds the binding only
 * once all four are found; otherwise it throws an exception naming the first id it could not find.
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

public final class ActivityAllPLBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allPinglunFinish;

  @NonNull
  public final TabLayout allPinglunTable;

  @NonNull
  public final ViewPager allPinglunViewpager;

  @NonNull
  public final ImageView line;

  private ActivityAllPLBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allPinglunFinish, @NonNull TabLayout allPinglunTable,
      @NonNull ViewPager allPinglunViewpager, @NonNull ImageView line) {
    this.rootView = rootView;
    this.allPinglunFinish = allPinglunFinish;
    this.allPinglunTable = allPinglunTable;
    this.allPinglunViewpager = allPinglunViewpager;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent lets the parent supply layout params for the root without
    // attaching it; attaching happens below only when asked, and a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_all_p_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPLBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_pinglun_finish;
      ImageView allPinglunFinish = rootView.findViewById(id);
      if (allPinglunFinish == null) {
        break missingId;
      }

      id = R.id.all_pinglun_table;
      TabLayout allPinglunTable = rootView.findViewById(id);
      if (allPinglunTable == null) {
        break missingId;
      }

      id = R.id.all_pinglun_viewpager;
      ViewPager allPinglunViewpager = rootView.findViewById(id);
      if (allPinglunViewpager == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException only if all four ids were found first.
      return new ActivityAllPLBinding((ConstraintLayout) rootView, allPinglunFinish,
          allPinglunTable, allPinglunViewpager, line);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

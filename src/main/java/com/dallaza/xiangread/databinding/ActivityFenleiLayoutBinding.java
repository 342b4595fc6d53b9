/*
 * Gives typed access to four views of the activity_fenlei_layout layout: two images, a TabLayout
 * and a ViewPager. inflate creates the layout and passes its root to bind, which looks each view
 * up by ID and only then calls the private constructor.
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

public final class ActivityFenleiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flGdBlack;

  @NonNull
  public final ImageView flGdLine1;

  @NonNull
  public final TabLayout flGdTab;

  @NonNull
  public final ViewPager flGdViewpager;

  /**
   * Only bind calls this, after each argument has passed a null check.
   */
  private ActivityFenleiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flGdBlack, @NonNull ImageView flGdLine1, @NonNull TabLayout flGdTab,
      @NonNull ViewPager flGdViewpager) {
    this.rootView = rootView;
    this.flGdBlack = flGdBlack;
    this.flGdLine1 = flGdLine1;
    this.flGdTab = flGdTab;
    this.flGdViewpager = flGdViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenleiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenleiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params suited to
    // that parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_fenlei_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenleiLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in the exception below.
    int id;
    // Breaking out of this block leaves id at the failed lookup; for example, if fl_gd_tab is
    // absent, the two images before it were found and id equals R.id.fl_gd_tab.
    missingId: {
      id = R.id.fl_gd_black;
      ImageView flGdBlack = rootView.findViewById(id);
      if (flGdBlack == null) {
        break missingId;
      }

      id = R.id.fl_gd_line1;
      ImageView flGdLine1 = rootView.findViewById(id);
      if (flGdLine1 == null) {
        break missingId;
      }

      id = R.id.fl_gd_tab;
      TabLayout flGdTab = rootView.findViewById(id);
      if (flGdTab == null) {
        break missingId;
      }

      id = R.id.fl_gd_viewpager;
      ViewPager flGdViewpager = rootView.findViewById(id);
      if (flGdViewpager == null) {
        break missingId;
      }

      return new ActivityFenleiLayoutBinding((ConstraintLayout) rootView, flGdBlack, flGdLine1,
          flGdTab, flGdViewpager);
    }
    // Turns the remembered ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

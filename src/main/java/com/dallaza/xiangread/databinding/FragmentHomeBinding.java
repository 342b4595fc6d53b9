/*
 * Binds the fragment_home layout to five typed fields, one of which, homeLayout, is the root
 * ConstraintLayout itself. inflate builds the tree and passes it to bind. bind looks up the other
 * four ids in order and either returns a complete instance or throws naming the first one not
 * found.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conHome;

  /**
   * Not found by id: bind casts rootView into it, so it is the same object as the private root and
   * as getRoot's result.
   */
  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final ViewPager newsViewPager;

  @NonNull
  public final ImageView searchWhite242x;

  @NonNull
  public final TabLayout slidingTabLayout;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conHome, @NonNull ConstraintLayout homeLayout,
      @NonNull ViewPager newsViewPager, @NonNull ImageView searchWhite242x,
      @NonNull TabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.conHome = conHome;
    this.homeLayout = homeLayout;
    this.newsViewPager = newsViewPager;
    this.searchWhite242x = searchWhite242x;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. Adding the view is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.con_home;
      ConstraintLayout conHome = rootView.findViewById(id);
      if (conHome == null) {
        break missingId;
      }

      // This cast runs after the con_home lookup. A root missing con_home reports that id, while a
      // root that has it but is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout homeLayout = (ConstraintLayout) rootView;

      id = R.id.newsViewPager;
      ViewPager newsViewPager = rootView.findViewById(id);
      if (newsViewPager == null) {
        break missingId;
      }

      id = R.id.search_white_242x;
      ImageView searchWhite242x = rootView.findViewById(id);
      if (searchWhite242x == null) {
        break missingId;
      }

      // The last lookup; slidingTabLayout is reached only after con_home, newsViewPager and
      // search_white_242x have all resolved.
      id = R.id.slidingTabLayout;
      TabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, conHome, homeLayout,
          newsViewPager, searchWhite242x, slidingTabLayout);
    }
    // Example: if newsViewPager is absent, id still holds R.id.newsViewPager, so the message names
    // it, and the two later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

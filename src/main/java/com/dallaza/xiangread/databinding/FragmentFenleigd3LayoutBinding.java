/*
 * Binds the fragment_fenleigd3_layout tree to three typed fields, an ImageView, a TabLayout and a
 * ViewPager, under a ConstraintLayout root. Both inflate methods create the tree and hand it to
 * bind. bind returns an instance only if all three ids resolve; otherwise it throws with the name
 * of the first one missing.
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

public final class FragmentFenleigd3LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flGd3Line;

  @NonNull
  public final TabLayout flGd3Tab;

  /**
   * Typed as androidx.viewpager.widget.ViewPager. A different pager class under fl_gd3_viewpager
   * would fail the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager flGd3Viewpager;

  private FragmentFenleigd3LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flGd3Line, @NonNull TabLayout flGd3Tab,
      @NonNull ViewPager flGd3Viewpager) {
    this.rootView = rootView;
    this.flGd3Line = flGd3Line;
    this.flGd3Tab = flGd3Tab;
    this.flGd3Viewpager = flGd3Viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenleigd3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenleigd3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation and only on request, so calling this with
    // attachToParent true and a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fenleigd3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenleigd3LayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // fl_gd3_line is checked first and fl_gd3_viewpager last. When several are missing, the
    // message names only the earliest in this order.
    missingId: {
      id = R.id.fl_gd3_line;
      ImageView flGd3Line = rootView.findViewById(id);
      if (flGd3Line == null) {
        break missingId;
      }

      id = R.id.fl_gd3_tab;
      TabLayout flGd3Tab = rootView.findViewById(id);
      if (flGd3Tab == null) {
        break missingId;
      }

      id = R.id.fl_gd3_viewpager;
      ViewPager flGd3Viewpager = rootView.findViewById(id);
      if (flGd3Viewpager == null) {
        break missingId;
      }

      return new FragmentFenleigd3LayoutBinding((ConstraintLayout) rootView, flGd3Line, flGd3Tab,
          flGd3Viewpager);
    }
    // The resource name is resolved through the root's Resources, so the message shows the id as a
    // readable name, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

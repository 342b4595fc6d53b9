/*
 * Collects the six views of the fragment_classification layout into final fields of one object: a
 * toolbar, a tab strip, a view pager and three image views. inflate creates the view tree and
 * passes it to bind, and bind can also be used on a tree inflated elsewhere. Either way, bind
 * checks each id in field order and returns an instance only if all six exist. Otherwise it throws
 * NullPointerException naming the first absent id. getRoot returns the ConstraintLayout that was
 * bound.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;

public final class FragmentClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bangdanImgFinish;

  @NonNull
  public final TabLayout bangdanTablayout;

  @NonNull
  public final ImageView bangdanTablayoutLine;

  /**
   * Typed as the appcompat Toolbar. findViewById returns a generic type that is cast on assignment
   * in bind, so a view of an unrelated class under bangdan_toolbar would throw ClassCastException
   * there.
   */
  @NonNull
  public final Toolbar bangdanToolbar;

  @NonNull
  public final ImageView bangdanToolbarLine;

  @NonNull
  public final ViewPager bangdanViewpager;

  /**
   * Only bind calls this, and only after each lookup has returned non-null, so every field is set
   * to a real view.
   */
  private FragmentClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bangdanImgFinish, @NonNull TabLayout bangdanTablayout,
      @NonNull ImageView bangdanTablayoutLine, @NonNull Toolbar bangdanToolbar,
      @NonNull ImageView bangdanToolbarLine, @NonNull ViewPager bangdanViewpager) {
    this.rootView = rootView;
    this.bangdanImgFinish = bangdanImgFinish;
    this.bangdanTablayout = bangdanTablayout;
    this.bangdanTablayoutLine = bangdanTablayoutLine;
    this.bangdanToolbar = bangdanToolbar;
    this.bangdanToolbarLine = bangdanToolbarLine;
    this.bangdanViewpager = bangdanViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the returned root has no parent, and its layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that adding the view is decided only by the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step overwrites id before its lookup, so a break always leaves behind the id that failed.
   * A later id is tried only if every earlier one resolved.
   */
  @NonNull
  public static FragmentClassificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.bangdan_img_finish;
      ImageView bangdanImgFinish = rootView.findViewById(id);
      if (bangdanImgFinish == null) {
        break missingId;
      }

      id = R.id.bangdan_tablayout;
      TabLayout bangdanTablayout = rootView.findViewById(id);
      if (bangdanTablayout == null) {
        break missingId;
      }

      id = R.id.bangdan_tablayout_line;
      ImageView bangdanTablayoutLine = rootView.findViewById(id);
      if (bangdanTablayoutLine == null) {
        break missingId;
      }

      id = R.id.bangdan_toolbar;
      Toolbar bangdanToolbar = rootView.findViewById(id);
      if (bangdanToolbar == null) {
        break missingId;
      }

      id = R.id.bangdan_toolbar_line;
      ImageView bangdanToolbarLine = rootView.findViewById(id);
      if (bangdanToolbarLine == null) {
        break missingId;
      }

      id = R.id.bangdan_viewpager;
      ViewPager bangdanViewpager = rootView.findViewById(id);
      if (bangdanViewpager == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed. A root that holds every id but is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentClassificationBinding((ConstraintLayout) rootView, bangdanImgFinish,
          bangdanTablayout, bangdanTablayoutLine, bangdanToolbar, bangdanToolbarLine,
          bangdanViewpager);
    }
    // Example: if bangdan_toolbar is absent but the two ids before it exist, id equals
    // R.id.bangdan_toolbar, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

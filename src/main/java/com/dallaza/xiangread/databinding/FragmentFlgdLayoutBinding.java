/*
 * Binds the fragment_flgd_layout tree to an ImageView, a TabLayout and a ViewPager held in final
 * fields beside a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * checks the three ids in order and either returns the filled instance or throws with the resource
 * name of the first one not found.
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

public final class FragmentFlgdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flGd2Line1;

  @NonNull
  public final TabLayout flGd2Tablayout;

  /**
   * The field keeps the spelling of its layout id, fl_gd2_viewpaer, so renaming the id in the
   * layout also changes the lookup in bind.
   */
  @NonNull
  public final ViewPager flGd2Viewpaer;

  private FragmentFlgdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flGd2Line1, @NonNull TabLayout flGd2Tablayout,
      @NonNull ViewPager flGd2Viewpaer) {
    this.rootView = rootView;
    this.flGd2Line1 = flGd2Line1;
    this.flGd2Tablayout = flGd2Tablayout;
    this.flGd2Viewpaer = flGd2Viewpaer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlgdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlgdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The separate addView call attaches the root
    // when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flgd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlgdLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // A later id is looked up only if every earlier one resolved: fl_gd2_line1, then
    // fl_gd2_tablayout, then fl_gd2_viewpaer.
    missingId: {
      id = R.id.fl_gd2_line1;
      ImageView flGd2Line1 = rootView.findViewById(id);
      if (flGd2Line1 == null) {
        break missingId;
      }

      id = R.id.fl_gd2_tablayout;
      TabLayout flGd2Tablayout = rootView.findViewById(id);
      if (flGd2Tablayout == null) {
        break missingId;
      }

      id = R.id.fl_gd2_viewpaer;
      ViewPager flGd2Viewpaer = rootView.findViewById(id);
      if (flGd2Viewpaer == null) {
        break missingId;
      }

      return new FragmentFlgdLayoutBinding((ConstraintLayout) rootView, flGd2Line1, flGd2Tablayout,
          flGd2Viewpaer);
    }
    // Example: if fl_gd2_line1 and fl_gd2_tablayout are found but fl_gd2_viewpaer is not, id holds
    // R.id.fl_gd2_viewpaer, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the five child views of R.layout.activity_ting_shu_more (three ImageViews, a TabLayout and
 * a ViewPager) to final fields. inflate inflates the layout and passes its root to bind. bind
 * looks each id up in order and either builds the binding or throws a NullPointerException naming
 * the first id not found. Nothing here links the TabLayout to the ViewPager or gives the pager an
 * adapter.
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

public final class ActivityTingShuMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tingshuMLine;

  @NonNull
  public final ImageView tingshuMLine2;

  @NonNull
  public final ImageView tingshuMoreBack;

  @NonNull
  public final TabLayout tingshuMoreTablayout;

  @NonNull
  public final ViewPager tingshuMoreVp;

  private ActivityTingShuMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tingshuMLine, @NonNull ImageView tingshuMLine2,
      @NonNull ImageView tingshuMoreBack, @NonNull TabLayout tingshuMoreTablayout,
      @NonNull ViewPager tingshuMoreVp) {
    this.rootView = rootView;
    this.tingshuMLine = tingshuMLine;
    this.tingshuMLine2 = tingshuMLine2;
    this.tingshuMoreBack = tingshuMoreBack;
    this.tingshuMoreTablayout = tingshuMoreTablayout;
    this.tingshuMoreVp = tingshuMoreVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTingShuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTingShuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind casts
    // to ConstraintLayout. Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ting_shu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTingShuMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, it holds
    // R.id.tingshu_more_tablayout if the three ImageViews exist but the TabLayout does not.
    missingId: {
      id = R.id.tingshu_m_line;
      ImageView tingshuMLine = rootView.findViewById(id);
      if (tingshuMLine == null) {
        break missingId;
      }

      id = R.id.tingshu_m_line2;
      ImageView tingshuMLine2 = rootView.findViewById(id);
      if (tingshuMLine2 == null) {
        break missingId;
      }

      id = R.id.tingshu_more_back;
      ImageView tingshuMoreBack = rootView.findViewById(id);
      if (tingshuMoreBack == null) {
        break missingId;
      }

      id = R.id.tingshu_more_tablayout;
      TabLayout tingshuMoreTablayout = rootView.findViewById(id);
      if (tingshuMoreTablayout == null) {
        break missingId;
      }

      id = R.id.tingshu_more_vp;
      ViewPager tingshuMoreVp = rootView.findViewById(id);
      if (tingshuMoreVp == null) {
        break missingId;
      }

      // Only reached with all five views found; the root itself must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityTingShuMoreBinding((ConstraintLayout) rootView, tingshuMLine,
          tingshuMLine2, tingshuMoreBack, tingshuMoreTablayout, tingshuMoreVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

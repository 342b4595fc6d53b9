/*
 * Collects the views of the tingshu_fragment layout into final fields: TextViews, ImageViews, two
 * ConstraintLayouts, a SlidingTabLayout and a ViewPager. inflate builds the layout and passes its
 * root to bind, which finds eleven views by ID and uses the root itself as the twelfth,
 * tingshuLayout. Construction is all or nothing: a single missing ID makes bind throw instead of
 * returning a partial binding.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dallaza.xiangread.R;

public final class TingshuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabLine;

  @NonNull
  public final TextView tingshuBackBookname;

  @NonNull
  public final TextView tingshuBackDu;

  @NonNull
  public final ImageView tingshuBackImg;

  @NonNull
  public final TextView tingshuBackJianjie;

  @NonNull
  public final TextView tingshuBackTitle;

  @NonNull
  public final ConstraintLayout tingshuCon;

  @NonNull
  public final ImageView tingshuFinish;

  @NonNull
  public final ImageView tingshuImgBack;

  /**
   * Refers to the same object as rootView; bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout tingshuLayout;

  @NonNull
  public final SlidingTabLayout tingshuTablayout;

  @NonNull
  public final ViewPager tingshuViewpager;

  /**
   * Private; reached only from bind, once every lookup has returned a view.
   */
  private TingshuFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabLine,
      @NonNull TextView tingshuBackBookname, @NonNull TextView tingshuBackDu,
      @NonNull ImageView tingshuBackImg, @NonNull TextView tingshuBackJianjie,
      @NonNull TextView tingshuBackTitle, @NonNull ConstraintLayout tingshuCon,
      @NonNull ImageView tingshuFinish, @NonNull ImageView tingshuImgBack,
      @NonNull ConstraintLayout tingshuLayout, @NonNull SlidingTabLayout tingshuTablayout,
      @NonNull ViewPager tingshuViewpager) {
    this.rootView = rootView;
    this.tabLine = tabLine;
    this.tingshuBackBookname = tingshuBackBookname;
    this.tingshuBackDu = tingshuBackDu;
    this.tingshuBackImg = tingshuBackImg;
    this.tingshuBackJianjie = tingshuBackJianjie;
    this.tingshuBackTitle = tingshuBackTitle;
    this.tingshuCon = tingshuCon;
    this.tingshuFinish = tingshuFinish;
    this.tingshuImgBack = tingshuImgBack;
    this.tingshuLayout = tingshuLayout;
    this.tingshuTablayout = tingshuTablayout;
    this.tingshuViewpager = tingshuViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TingshuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TingshuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root even when parent is
    // given. Setting attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tingshu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TingshuFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in field order and id is updated before each one, so the first absent view is
      // the one reported. For example, with tab_line present and tingshu_back_bookname absent, no
      // later IDs are tried.
      id = R.id.tab_line;
      ImageView tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tingshu_back_bookname;
      TextView tingshuBackBookname = rootView.findViewById(id);
      if (tingshuBackBookname == null) {
        break missingId;
      }

      id = R.id.tingshu_back_du;
      TextView tingshuBackDu = rootView.findViewById(id);
      if (tingshuBackDu == null) {
        break missingId;
      }

      id = R.id.tingshu_back_img;
      ImageView tingshuBackImg = rootView.findViewById(id);
      if (tingshuBackImg == null) {
        break missingId;
      }

      id = R.id.tingshu_back_jianjie;
      TextView tingshuBackJianjie = rootView.findViewById(id);
      if (tingshuBackJianjie == null) {
        break missingId;
      }

      id = R.id.tingshu_back_title;
      TextView tingshuBackTitle = rootView.findViewById(id);
      if (tingshuBackTitle == null) {
        break missingId;
      }

      id = R.id.tingshu_con;
      ConstraintLayout tingshuCon = rootView.findViewById(id);
      if (tingshuCon == null) {
        break missingId;
      }

      id = R.id.tingshu_finish;
      ImageView tingshuFinish = rootView.findViewById(id);
      if (tingshuFinish == null) {
        break missingId;
      }

      id = R.id.tingshu_img_back;
      ImageView tingshuImgBack = rootView.findViewById(id);
      if (tingshuImgBack == null) {
        break missingId;
      }

      // This field has no lookup: the root is used directly, so its ID is not checked and id still
      // holds tingshu_img_back here. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast, before the last two lookups run.
      ConstraintLayout tingshuLayout = (ConstraintLayout) rootView;

      id = R.id.tingshu_tablayout;
      // The assignment casts the result, so a view of another type under this ID throws
      // ClassCastException rather than the missing-view error.
      SlidingTabLayout tingshuTablayout = rootView.findViewById(id);
      if (tingshuTablayout == null) {
        break missingId;
      }

      id = R.id.tingshu_viewpager;
      ViewPager tingshuViewpager = rootView.findViewById(id);
      if (tingshuViewpager == null) {
        break missingId;
      }

      return new TingshuFragmentBinding((ConstraintLayout) rootView, tabLine, tingshuBackBookname,
          tingshuBackDu, tingshuBackImg, tingshuBackJianjie, tingshuBackTitle, tingshuCon,
          tingshuFinish, tingshuImgBack, tingshuLayout, tingshuTablayout, tingshuViewpager);
    }
    // Reached only through a break, so id is always the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

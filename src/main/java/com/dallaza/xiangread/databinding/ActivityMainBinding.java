/*
 * Gives typed references to the views of the main layout. inflate builds R.layout.activity_main
 * and passes its root to bind, which checks each required child by ID and only then calls the
 * private constructor. Binding fails with an exception naming the first absent ID, so a returned
 * instance has every field set.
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
import com.dallaza.xiangread.NoSrcollViewPage;
import com.dallaza.xiangread.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes through either reference act on one view; this
   * field is public, while rootView is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout quanxuanShanchu;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView titleClose;

  @NonNull
  public final ImageView titleLine;

  @NonNull
  public final TextView titleQuan;

  @NonNull
  public final TextView titleQuxiao;

  @NonNull
  public final ImageView titleShuLine;

  /**
   * bind casts the view with ID vp to NoSrcollViewPage, so the layout must declare that class or a
   * subclass there.
   */
  @NonNull
  public final NoSrcollViewPage vp;

  /**
   * Parameters mirror the field order. bind supplies them already checked, so no null tests happen
   * here.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout quanxuanShanchu,
      @NonNull TabLayout tablayout, @NonNull TextView titleClose, @NonNull ImageView titleLine,
      @NonNull TextView titleQuan, @NonNull TextView titleQuxiao, @NonNull ImageView titleShuLine,
      @NonNull NoSrcollViewPage vp) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.quanxuanShanchu = quanxuanShanchu;
    this.tablayout = tablayout;
    this.titleClose = titleClose;
    this.titleLine = titleLine;
    this.titleQuan = titleQuan;
    this.titleQuxiao = titleQuxiao;
    this.titleShuLine = titleShuLine;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, false keeps the return value as the layout root. addView below then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root view itself serves as mainLayout; the other views are required children.
    int id;
    missingId: {
      // There is no lookup or null check here: the cast throws ClassCastException if the root is
      // not a ConstraintLayout, before any child is examined.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.quanxuan_shanchu;
      ConstraintLayout quanxuanShanchu = (ConstraintLayout) rootView.findViewById(id);
      if (quanxuanShanchu == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_close;
      TextView titleClose = (TextView) rootView.findViewById(id);
      if (titleClose == null) {
        break missingId;
      }

      id = R.id.title_line;
      ImageView titleLine = (ImageView) rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_quan;
      TextView titleQuan = (TextView) rootView.findViewById(id);
      if (titleQuan == null) {
        break missingId;
      }

      id = R.id.title_quxiao;
      TextView titleQuxiao = (TextView) rootView.findViewById(id);
      if (titleQuxiao == null) {
        break missingId;
      }

      id = R.id.title_shu_line;
      ImageView titleShuLine = (ImageView) rootView.findViewById(id);
      if (titleShuLine == null) {
        break missingId;
      }

      id = R.id.vp;
      // Last check; past it every child reference is non-null.
      NoSrcollViewPage vp = (NoSrcollViewPage) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // mainLayout and the cast rootView are the same reference, passed twice to fill both fields.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainLayout, quanxuanShanchu,
          tablayout, titleClose, titleLine, titleQuan, titleQuxiao, titleShuLine, vp);
    }
    // Example: if tablayout is absent, quanxuan_shanchu has already been found and id is left as
    // R.id.tablayout. The lookups after it are skipped, and the message ends with id/tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout inflated from R.layout.activity_dashangbang and exposes seven of its views as
 * final fields, one of which, dashangLayout, is the root itself. Callers either inflate through
 * one of the overloads or bind an existing view. In both cases bind checks the six looked-up ids
 * in order and throws on the first absent one, naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ActivityDashangbangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView daFinish;

  /**
   * Holds the same object as rootView, so changes made through either field affect one and the
   * same view.
   */
  @NonNull
  public final ConstraintLayout dashangLayout;

  @NonNull
  public final TextView dsFsTitle;

  @NonNull
  public final ImageView dsImgBackground;

  @NonNull
  public final RecyclerView dsRecycle;

  @NonNull
  public final ConstraintLayout dsWds;

  @NonNull
  public final TextView dsWoyedashang;

  private ActivityDashangbangBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView daFinish, @NonNull ConstraintLayout dashangLayout,
      @NonNull TextView dsFsTitle, @NonNull ImageView dsImgBackground,
      @NonNull RecyclerView dsRecycle, @NonNull ConstraintLayout dsWds,
      @NonNull TextView dsWoyedashang) {
    this.rootView = rootView;
    this.daFinish = daFinish;
    this.dashangLayout = dashangLayout;
    this.dsFsTitle = dsFsTitle;
    this.dsImgBackground = dsImgBackground;
    this.dsRecycle = dsRecycle;
    this.dsWds = dsWds;
    this.dsWoyedashang = dsWoyedashang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashangbangBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into layout
    // params, since there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashangbangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashangbang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashangbangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.da_finish;
      ImageView daFinish = rootView.findViewById(id);
      if (daFinish == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, so it needs no null check; the cast runs
      // before the remaining lookups, so a root of another type throws ClassCastException here
      // even if later ids are missing.
      ConstraintLayout dashangLayout = (ConstraintLayout) rootView;

      id = R.id.ds_fs_title;
      TextView dsFsTitle = rootView.findViewById(id);
      if (dsFsTitle == null) {
        break missingId;
      }

      id = R.id.ds_img_background;
      ImageView dsImgBackground = rootView.findViewById(id);
      if (dsImgBackground == null) {
        break missingId;
      }

      id = R.id.ds_recycle;
      RecyclerView dsRecycle = rootView.findViewById(id);
      if (dsRecycle == null) {
        break missingId;
      }

      id = R.id.ds_wds;
      // The generic findViewById result is cast to ConstraintLayout on assignment, so a view with
      // this id but of another class fails with ClassCastException rather than being reported as
      // missing.
      ConstraintLayout dsWds = rootView.findViewById(id);
      if (dsWds == null) {
        break missingId;
      }

      id = R.id.ds_woyedashang;
      TextView dsWoyedashang = rootView.findViewById(id);
      if (dsWoyedashang == null) {
        break missingId;
      }

      return new ActivityDashangbangBinding((ConstraintLayout) rootView, daFinish, dashangLayout,
          dsFsTitle, dsImgBackground, dsRecycle, dsWds, dsWoyedashang);
    }
    // If both ds_fs_title and ds_wds are absent, the break at ds_fs_title leaves id holding that
    // value, so only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

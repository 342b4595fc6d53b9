/*
 * Gives typed access to the views in the guide_activity layout. The inflate methods build the view
 * tree and hand its root to bind, which finds six child views by ID and passes them to the private
 * constructor. Each object holds only final references to views that existed when bind ran.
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

import com.dallaza.xiangread.R;

public final class GuideActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideReadBut;

  @NonNull
  public final TextView guideTiao;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final TextView guideTitleB;

  @NonNull
  public final ImageView img1Guide;

  @NonNull
  public final ImageView img2Guide;

  private GuideActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guideReadBut,
      @NonNull TextView guideTiao, @NonNull TextView guideTitle, @NonNull TextView guideTitleB,
      @NonNull ImageView img1Guide, @NonNull ImageView img2Guide) {
    this.rootView = rootView;
    this.guideReadBut = guideReadBut;
    this.guideTiao = guideTiao;
    this.guideTitle = guideTitle;
    this.guideTitleB = guideTitleB;
    this.img1Guide = img1Guide;
    this.img2Guide = img2Guide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. attachToRoot
    // stays false, so the returned view is the layout root itself, and any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.guide_activity, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID just searched, so
    // the exception names the first missing view. For example, if guide_read_but is found but
    // guide_tiao is not, the message names guide_tiao.
    missingId: {
      id = R.id.guide_read_but;
      TextView guideReadBut = rootView.findViewById(id);
      if (guideReadBut == null) {
        break missingId;
      }

      id = R.id.guide_tiao;
      TextView guideTiao = rootView.findViewById(id);
      if (guideTiao == null) {
        break missingId;
      }

      id = R.id.guide_title;
      TextView guideTitle = rootView.findViewById(id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.guide_title_b;
      TextView guideTitleB = rootView.findViewById(id);
      if (guideTitleB == null) {
        break missingId;
      }

      id = R.id.img1_guide;
      ImageView img1Guide = rootView.findViewById(id);
      if (img1Guide == null) {
        break missingId;
      }

      id = R.id.img2_guide;
      ImageView img2Guide = rootView.findViewById(id);
      if (img2Guide == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new GuideActivityBinding((ConstraintLayout) rootView, guideReadBut, guideTiao,
          guideTitle, guideTitleB, img1Guide, img2Guide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tingshu_geini_item layout, a ConstraintLayout holding four TextViews and two
 * ImageViews, to an object with one public final field per view. Callers either inflate the
 * layout, which passes its new root to bind, or call bind on a root they already have; both paths
 * end in bind's lookups. The instance stores references only, so its fields stay tied to the view
 * tree it was bound to.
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

public final class TingshuGeiniItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameTingshuGeini;

  @NonNull
  public final TextView briefintroTingshuGeini;

  @NonNull
  public final ImageView imageTingshuGeini;

  @NonNull
  public final ImageView kaishiTuiImg;

  @NonNull
  public final TextView tagsTingshuGeini;

  @NonNull
  public final TextView zuozheNameTingshuGeini;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private TingshuGeiniItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookNameTingshuGeini, @NonNull TextView briefintroTingshuGeini,
      @NonNull ImageView imageTingshuGeini, @NonNull ImageView kaishiTuiImg,
      @NonNull TextView tagsTingshuGeini, @NonNull TextView zuozheNameTingshuGeini) {
    this.rootView = rootView;
    this.bookNameTingshuGeini = bookNameTingshuGeini;
    this.briefintroTingshuGeini = briefintroTingshuGeini;
    this.imageTingshuGeini = imageTingshuGeini;
    this.kaishiTuiImg = kaishiTuiImg;
    this.tagsTingshuGeini = tagsTingshuGeini;
    this.zuozheNameTingshuGeini = zuozheNameTingshuGeini;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TingshuGeiniItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TingshuGeiniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root, while passing parent still lets the
    // inflater give that root layout params suited to parent. Request attaching only with a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.tingshu_geini_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TingshuGeiniItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Order matters only for the error, because the first null lookup stops the rest. For
      // example, if briefintro_tingshu_geini is absent, image_tingshu_geini and the later IDs are
      // never searched.
      id = R.id.book_name_tingshu_geini;
      TextView bookNameTingshuGeini = rootView.findViewById(id);
      if (bookNameTingshuGeini == null) {
        break missingId;
      }

      id = R.id.briefintro_tingshu_geini;
      TextView briefintroTingshuGeini = rootView.findViewById(id);
      if (briefintroTingshuGeini == null) {
        break missingId;
      }

      id = R.id.image_tingshu_geini;
      ImageView imageTingshuGeini = rootView.findViewById(id);
      if (imageTingshuGeini == null) {
        break missingId;
      }

      id = R.id.kaishi_tui_img;
      ImageView kaishiTuiImg = rootView.findViewById(id);
      if (kaishiTuiImg == null) {
        break missingId;
      }

      id = R.id.tags_tingshu_geini;
      TextView tagsTingshuGeini = rootView.findViewById(id);
      if (tagsTingshuGeini == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_tingshu_geini;
      TextView zuozheNameTingshuGeini = rootView.findViewById(id);
      if (zuozheNameTingshuGeini == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all six views were found.
      return new TingshuGeiniItemBinding((ConstraintLayout) rootView, bookNameTingshuGeini,
          briefintroTingshuGeini, imageTingshuGeini, kaishiTuiImg, tagsTingshuGeini,
          zuozheNameTingshuGeini);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the boys_renqi tree, a ConstraintLayout root, to twelve required descendants: a nested
 * ConstraintLayout con2, a CardView renqiCard, six TextViews, two ImageViews and a RecyclerView.
 * The two inflate overloads create the tree and pass it to bind, and bind can also take a tree
 * inflated elsewhere. bind resolves every descendant once through findViewById, which searches the
 * whole subtree, so views inside con2 or renqiCard are found the same way as direct children.
 * Either all twelve fields are set, or an exception names the first missing ID.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class BoysRenqiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameRenqi;

  @NonNull
  public final ImageView boysGuanggaoImg;

  @NonNull
  public final TextView boysRenqiGengduo;

  @NonNull
  public final TextView boysRenqiHuanyipi;

  @NonNull
  public final RecyclerView boysRenqiRecycle;

  @NonNull
  public final TextView boysTitleRenqi;

  @NonNull
  public final TextView briefintroRenqi;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ImageView imageRenqi;

  /**
   * Typed CardView though the root is a ConstraintLayout; the two types are checked separately,
   * the root by the cast in bind and this view by its assignment there.
   */
  @NonNull
  public final CardView renqiCard;

  @NonNull
  public final TextView tagsRenqi;

  @NonNull
  public final TextView zuozheNameRenqi;

  private BoysRenqiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookNameRenqi,
      @NonNull ImageView boysGuanggaoImg, @NonNull TextView boysRenqiGengduo,
      @NonNull TextView boysRenqiHuanyipi, @NonNull RecyclerView boysRenqiRecycle,
      @NonNull TextView boysTitleRenqi, @NonNull TextView briefintroRenqi,
      @NonNull ConstraintLayout con2, @NonNull ImageView imageRenqi, @NonNull CardView renqiCard,
      @NonNull TextView tagsRenqi, @NonNull TextView zuozheNameRenqi) {
    this.rootView = rootView;
    this.bookNameRenqi = bookNameRenqi;
    this.boysGuanggaoImg = boysGuanggaoImg;
    this.boysRenqiGengduo = boysRenqiGengduo;
    this.boysRenqiHuanyipi = boysRenqiHuanyipi;
    this.boysRenqiRecycle = boysRenqiRecycle;
    this.boysTitleRenqi = boysTitleRenqi;
    this.briefintroRenqi = briefintroRenqi;
    this.con2 = con2;
    this.imageRenqi = imageRenqi;
    this.renqiCard = renqiCard;
    this.tagsRenqi = tagsRenqi;
    this.zuozheNameRenqi = zuozheNameRenqi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoysRenqiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoysRenqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. When attachToParent is true it must be
    // non-null, since addView below is called on it directly.
    View root = inflater.inflate(R.layout.boys_renqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoysRenqiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports that view's ID.
    int id;
    // Twelve lookups run in field order. For example, if con2 is missing, the first seven succeed,
    // the eighth breaks out, and image_renqi through zuozhe_name_renqi are never searched.
    missingId: {
      id = R.id.book_name_renqi;
      TextView bookNameRenqi = rootView.findViewById(id);
      if (bookNameRenqi == null) {
        break missingId;
      }

      id = R.id.boys_guanggao_img;
      ImageView boysGuanggaoImg = rootView.findViewById(id);
      if (boysGuanggaoImg == null) {
        break missingId;
      }

      id = R.id.boys_renqi_gengduo;
      TextView boysRenqiGengduo = rootView.findViewById(id);
      if (boysRenqiGengduo == null) {
        break missingId;
      }

      id = R.id.boys_renqi_huanyipi;
      TextView boysRenqiHuanyipi = rootView.findViewById(id);
      if (boysRenqiHuanyipi == null) {
        break missingId;
      }

      id = R.id.boys_renqi_recycle;
      RecyclerView boysRenqiRecycle = rootView.findViewById(id);
      if (boysRenqiRecycle == null) {
        break missingId;
      }

      id = R.id.boys_title_renqi;
      TextView boysTitleRenqi = rootView.findViewById(id);
      if (boysTitleRenqi == null) {
        break missingId;
      }

      id = R.id.briefintro_renqi;
      TextView briefintroRenqi = rootView.findViewById(id);
      if (briefintroRenqi == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = rootView.findViewById(id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.image_renqi;
      ImageView imageRenqi = rootView.findViewById(id);
      if (imageRenqi == null) {
        break missingId;
      }

      id = R.id.renqi_card;
      CardView renqiCard = rootView.findViewById(id);
      if (renqiCard == null) {
        break missingId;
      }

      id = R.id.tags_renqi;
      TextView tagsRenqi = rootView.findViewById(id);
      if (tagsRenqi == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_renqi;
      TextView zuozheNameRenqi = rootView.findViewById(id);
      if (zuozheNameRenqi == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root cast can still fail if the
      // given tree is not rooted in a ConstraintLayout.
      return new BoysRenqiBinding((ConstraintLayout) rootView, bookNameRenqi, boysGuanggaoImg,
          boysRenqiGengduo, boysRenqiHuanyipi, boysRenqiRecycle, boysTitleRenqi, briefintroRenqi,
          con2, imageRenqi, renqiCard, tagsRenqi, zuozheNameRenqi);
    }
    // The resource name is resolved only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

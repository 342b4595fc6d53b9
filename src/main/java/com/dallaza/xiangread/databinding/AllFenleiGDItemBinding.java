/*
 * Wraps the all_fenlei_g_d_item layout so callers reach its image and four text views through
 * typed final fields instead of repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind, which finds each required child by ID and builds the instance through the
 * private constructor. bind can also be called directly on a view inflated elsewhere. A layout
 * lacking any of the five IDs makes bind throw rather than return a partly filled binding.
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

public final class AllFenleiGDItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allFenleiItemImg;

  @NonNull
  public final TextView allFenleiItemJianjie;

  @NonNull
  public final TextView allFenleiItemShuming;

  @NonNull
  public final TextView allFenleiItemTags;

  @NonNull
  public final TextView allFenleiItemZuozhe;

  private AllFenleiGDItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allFenleiItemImg, @NonNull TextView allFenleiItemJianjie,
      @NonNull TextView allFenleiItemShuming, @NonNull TextView allFenleiItemTags,
      @NonNull TextView allFenleiItemZuozhe) {
    this.rootView = rootView;
    this.allFenleiItemImg = allFenleiItemImg;
    this.allFenleiItemJianjie = allFenleiItemJianjie;
    this.allFenleiItemShuming = allFenleiItemShuming;
    this.allFenleiItemTags = allFenleiItemTags;
    this.allFenleiItemZuozhe = allFenleiItemZuozhe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFenleiGDItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllFenleiGDItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match that container.
    // Attaching is always left to the explicit addView below, and a true attachToParent with a
    // null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.all_fenlei_g_d_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllFenleiGDItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the labelled block the error
    // message names exactly the first view that was not found.
    int id;
    missingId: {
      id = R.id.all_fenlei_item_img;
      ImageView allFenleiItemImg = rootView.findViewById(id);
      if (allFenleiItemImg == null) {
        break missingId;
      }

      id = R.id.all_fenlei_item_jianjie;
      TextView allFenleiItemJianjie = rootView.findViewById(id);
      if (allFenleiItemJianjie == null) {
        break missingId;
      }

      id = R.id.all_fenlei_item_shuming;
      TextView allFenleiItemShuming = rootView.findViewById(id);
      if (allFenleiItemShuming == null) {
        break missingId;
      }

      id = R.id.all_fenlei_item_tags;
      TextView allFenleiItemTags = rootView.findViewById(id);
      if (allFenleiItemTags == null) {
        break missingId;
      }

      id = R.id.all_fenlei_item_zuozhe;
      TextView allFenleiItemZuozhe = rootView.findViewById(id);
      if (allFenleiItemZuozhe == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast needs the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is raised instead of the missing-ID
      // error.
      return new AllFenleiGDItemBinding((ConstraintLayout) rootView, allFenleiItemImg,
          allFenleiItemJianjie, allFenleiItemShuming, allFenleiItemTags, allFenleiItemZuozhe);
    }
    // Turns the failing numeric ID into its resource name; for example, a layout without the tags
    // view yields a message ending in all_fenlei_item_tags's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

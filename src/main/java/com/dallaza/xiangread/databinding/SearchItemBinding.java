/*
 * Wraps the search_item layout, exposing its four text views and two image views as typed fields.
 * Both inflate overloads create the tree from that layout and pass the root to bind. bind looks up
 * each id in a set order and stops at the first one missing. Otherwise it constructs the binding,
 * whose root getRoot returns.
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

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchBookJianjie;

  @NonNull
  public final TextView searchBookName;

  @NonNull
  public final TextView searchBookZuozhe;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final ImageView searchImgIcon;

  @NonNull
  public final TextView searchTags;

  private SearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchBookJianjie, @NonNull TextView searchBookName,
      @NonNull TextView searchBookZuozhe, @NonNull ImageView searchImg,
      @NonNull ImageView searchImgIcon, @NonNull TextView searchTags) {
    this.rootView = rootView;
    this.searchBookJianjie = searchBookJianjie;
    this.searchBookName = searchBookName;
    this.searchBookZuozhe = searchBookZuozhe;
    this.searchImg = searchImg;
    this.searchImgIcon = searchImgIcon;
    this.searchTags = searchTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; no parent is involved in inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.search_book_jianjie;
      TextView searchBookJianjie = rootView.findViewById(id);
      if (searchBookJianjie == null) {
        break missingId;
      }

      id = R.id.search_book_name;
      TextView searchBookName = rootView.findViewById(id);
      if (searchBookName == null) {
        break missingId;
      }

      id = R.id.search_book_zuozhe;
      TextView searchBookZuozhe = rootView.findViewById(id);
      if (searchBookZuozhe == null) {
        break missingId;
      }

      id = R.id.search_img;
      // Both image lookups are required, so either one missing ends binding before the tags lookup
      // runs.
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_img_icon;
      ImageView searchImgIcon = rootView.findViewById(id);
      if (searchImgIcon == null) {
        break missingId;
      }

      id = R.id.search_tags;
      TextView searchTags = rootView.findViewById(id);
      if (searchTags == null) {
        break missingId;
      }

      // Reached only with all six references non-null, but the cast of rootView can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new SearchItemBinding((ConstraintLayout) rootView, searchBookJianjie, searchBookName,
          searchBookZuozhe, searchImg, searchImgIcon, searchTags);
    }
    // id holds the first failing id. For example, if only search_tags is absent, the five earlier
    // lookups succeed and the message names search_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

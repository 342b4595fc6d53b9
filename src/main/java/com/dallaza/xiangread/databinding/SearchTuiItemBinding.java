/*
 * Binds the search_tui_item layout, exposing four text views and one image view as final fields.
 * Callers obtain it from inflate, which creates the tree and calls bind, or from bind on a tree
 * made elsewhere. bind resolves the five ids in order and throws on the first absent one, so a
 * returned instance has every field set.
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

public final class SearchTuiItemBinding implements ViewBinding {
  /**
   * getRoot hands back this view; it is the root given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchTuiBookJianjie;

  @NonNull
  public final TextView searchTuiBookName;

  @NonNull
  public final TextView searchTuiBookZuozhe;

  @NonNull
  public final ImageView searchTuiImg;

  @NonNull
  public final TextView searchTuiTags;

  /**
   * Private: bind is the only caller, and it passes only non-null references.
   */
  private SearchTuiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchTuiBookJianjie, @NonNull TextView searchTuiBookName,
      @NonNull TextView searchTuiBookZuozhe, @NonNull ImageView searchTuiImg,
      @NonNull TextView searchTuiTags) {
    this.rootView = rootView;
    this.searchTuiBookJianjie = searchTuiBookJianjie;
    this.searchTuiBookName = searchTuiBookName;
    this.searchTuiBookZuozhe = searchTuiBookZuozhe;
    this.searchTuiImg = searchTuiImg;
    this.searchTuiTags = searchTuiTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTuiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTuiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout's root and not parent.
    View root = inflater.inflate(R.layout.search_tui_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTuiItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.search_tui_book_jianjie;
      TextView searchTuiBookJianjie = rootView.findViewById(id);
      if (searchTuiBookJianjie == null) {
        break missingId;
      }

      id = R.id.search_tui_book_name;
      TextView searchTuiBookName = rootView.findViewById(id);
      if (searchTuiBookName == null) {
        break missingId;
      }

      id = R.id.search_tui_book_zuozhe;
      TextView searchTuiBookZuozhe = rootView.findViewById(id);
      if (searchTuiBookZuozhe == null) {
        break missingId;
      }

      id = R.id.search_tui_img;
      ImageView searchTuiImg = rootView.findViewById(id);
      if (searchTuiImg == null) {
        break missingId;
      }

      // Last lookup. If it succeeds the binding is built; otherwise id already points at
      // search_tui_tags.
      id = R.id.search_tui_tags;
      TextView searchTuiTags = rootView.findViewById(id);
      if (searchTuiTags == null) {
        break missingId;
      }

      // The cast is the last step that can fail, throwing ClassCastException if the root is not a
      // ConstraintLayout.
      return new SearchTuiItemBinding((ConstraintLayout) rootView, searchTuiBookJianjie,
          searchTuiBookName, searchTuiBookZuozhe, searchTuiImg, searchTuiTags);
    }
    // For example, this yields "com.dallaza.xiangread:id/search_tui_img", thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

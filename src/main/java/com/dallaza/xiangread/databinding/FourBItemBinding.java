/*
 * Binds the six child views of the four_b_item layout, five TextViews and one ImageView, to fields
 * of a binding whose root is a ConstraintLayout. inflate builds the tree from the layout and
 * passes it to bind, and bind can also wrap a tree inflated elsewhere. Each child is looked up by
 * id in the order listed. The first one not found stops the lookups and is reported by name in a
 * NullPointerException.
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

public final class FourBItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bangBookJianjie;

  @NonNull
  public final TextView bangBookName;

  @NonNull
  public final TextView bangBookTags;

  @NonNull
  public final TextView bangBookZuozhe;

  @NonNull
  public final ImageView bangImgFour;

  @NonNull
  public final TextView bangTitleFour;

  private FourBItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bangBookJianjie, @NonNull TextView bangBookName,
      @NonNull TextView bangBookTags, @NonNull TextView bangBookZuozhe,
      @NonNull ImageView bangImgFour, @NonNull TextView bangTitleFour) {
    this.rootView = rootView;
    this.bangBookJianjie = bangBookJianjie;
    this.bangBookName = bangBookName;
    this.bangBookTags = bangBookTags;
    this.bangBookZuozhe = bangBookZuozhe;
    this.bangImgFour = bangImgFour;
    this.bangTitleFour = bangTitleFour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourBItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourBItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens through addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.four_b_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourBItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bang_book_jianjie;
      TextView bangBookJianjie = rootView.findViewById(R.id.bang_book_jianjie);
      if (bangBookJianjie == null) {
        break missingId;
      }

      id = R.id.bang_book_name;
      TextView bangBookName = rootView.findViewById(R.id.bang_book_name);
      if (bangBookName == null) {
        break missingId;
      }

      id = R.id.bang_book_tags;
      TextView bangBookTags = rootView.findViewById(R.id.bang_book_tags);
      if (bangBookTags == null) {
        break missingId;
      }

      id = R.id.bang_book_zuozhe;
      TextView bangBookZuozhe = rootView.findViewById(R.id.bang_book_zuozhe);
      if (bangBookZuozhe == null) {
        break missingId;
      }

      id = R.id.bang_img_four;
      ImageView bangImgFour = rootView.findViewById(R.id.bang_img_four);
      if (bangImgFour == null) {
        break missingId;
      }

      // This is the last lookup. If every earlier view is present but bang_title_four is not, id
      // is left as R.id.bang_title_four, and that name is what the exception reports.
      id = R.id.bang_title_four;
      TextView bangTitleFour = rootView.findViewById(R.id.bang_title_four);
      if (bangTitleFour == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws a ClassCastException otherwise, and
      // it runs only after all six lookups have succeeded.
      return new FourBItemBinding((ConstraintLayout) rootView, bangBookJianjie, bangBookName,
          bangBookTags, bangBookZuozhe, bangImgFour, bangTitleFour);
    }
    // Each break comes right after its id is assigned, so the reported id is always that of the
    // lookup that failed. findViewById also matches the root itself, so an id placed on the root
    // would satisfy a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

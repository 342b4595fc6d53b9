/*
 * Binds the two_b_item layout: four text views and one image view inside a ConstraintLayout root,
 * exposed as final public fields. Both inflate overloads funnel into bind, which callers can also
 * use on a view they inflated themselves. bind resolves the five ids one after another and
 * constructs the holder only if all are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class TwoBItemBinding implements ViewBinding {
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
  public final ImageView bangImgTwo;

  private TwoBItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bangBookJianjie,
      @NonNull TextView bangBookName, @NonNull TextView bangBookTags,
      @NonNull TextView bangBookZuozhe, @NonNull ImageView bangImgTwo) {
    this.rootView = rootView;
    this.bangBookJianjie = bangBookJianjie;
    this.bangBookName = bangBookName;
    this.bangBookTags = bangBookTags;
    this.bangBookZuozhe = bangBookZuozhe;
    this.bangImgTwo = bangImgTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoBItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoBItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the view returned, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.two_b_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoBItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // The lookup order is jianjie, name, tags, zuozhe, then the image. For example, a layout
    // lacking only bang_book_tags fails on the third step, with id equal to R.id.bang_book_tags.
    missingId: {
      id = R.id.bang_book_jianjie;
      TextView bangBookJianjie = (TextView) rootView.findViewById(id);
      if (bangBookJianjie == null) {
        break missingId;
      }

      id = R.id.bang_book_name;
      TextView bangBookName = (TextView) rootView.findViewById(id);
      if (bangBookName == null) {
        break missingId;
      }

      id = R.id.bang_book_tags;
      TextView bangBookTags = (TextView) rootView.findViewById(id);
      if (bangBookTags == null) {
        break missingId;
      }

      id = R.id.bang_book_zuozhe;
      TextView bangBookZuozhe = (TextView) rootView.findViewById(id);
      if (bangBookZuozhe == null) {
        break missingId;
      }

      id = R.id.bang_img_two;
      ImageView bangImgTwo = (ImageView) rootView.findViewById(id);
      if (bangImgTwo == null) {
        break missingId;
      }

      // Reaching this line means all five views were found. The root must still be a
      // ConstraintLayout, or the cast throws.
      return new TwoBItemBinding((ConstraintLayout) rootView, bangBookJianjie, bangBookName,
          bangBookTags, bangBookZuozhe, bangImgTwo);
    }
    // The reported name is the one for the id assigned just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

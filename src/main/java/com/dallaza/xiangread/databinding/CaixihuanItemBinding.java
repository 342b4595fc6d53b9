/*
 * Gives typed access to the views of the caixihuan_item layout: a ConstraintLayout root with two
 * TextViews and an ImageView. Both inflate overloads end in bind, which resolves each child by id
 * and either returns a fully populated instance or throws.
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

public final class CaixihuanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caixihuanBookName;

  @NonNull
  public final TextView caixihuanBookZuozhe;

  @NonNull
  public final ImageView caixihuanImg;

  private CaixihuanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caixihuanBookName, @NonNull TextView caixihuanBookZuozhe,
      @NonNull ImageView caixihuanImg) {
    this.rootView = rootView;
    this.caixihuanBookName = caixihuanBookName;
    this.caixihuanBookZuozhe = caixihuanBookZuozhe;
    this.caixihuanImg = caixihuanImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaixihuanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaixihuanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params; attaching waits
    // for the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.caixihuan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaixihuanItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource id.
    int id;
    // With caixihuan_img missing, for example, both text views are found, id ends as
    // R.id.caixihuan_img, and the thrown exception carries that resource's full name as given by
    // getResourceName.
    missingId: {
      id = R.id.caixihuan_book_name;
      TextView caixihuanBookName = rootView.findViewById(id);
      if (caixihuanBookName == null) {
        break missingId;
      }

      id = R.id.caixihuan_book_zuozhe;
      TextView caixihuanBookZuozhe = rootView.findViewById(id);
      if (caixihuanBookZuozhe == null) {
        break missingId;
      }

      id = R.id.caixihuan_img;
      // findViewById returns whatever type the assignment asks for, so a view of the wrong class
      // under this id fails with ClassCastException, not with the missing-view message.
      ImageView caixihuanImg = rootView.findViewById(id);
      if (caixihuanImg == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after every child lookup
      // has already succeeded.
      return new CaixihuanItemBinding((ConstraintLayout) rootView, caixihuanBookName,
          caixihuanBookZuozhe, caixihuanImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

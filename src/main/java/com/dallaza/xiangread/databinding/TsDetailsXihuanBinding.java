/*
 * Wraps an inflated ts_details_xihuan view tree and exposes two TextViews and an ImageView as
 * non-null fields. inflate creates the tree and passes its root to bind. bind finds each child by
 * id and builds the binding only if all three exist; otherwise it throws a NullPointerException
 * with the missing id's name.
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

/**
 * A view binding class for the layout file R.layout.ts_details_xihuan.
 */
@SuppressWarnings("unused")
public final class TsDetailsXihuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caixihuanTBookName;

  @NonNull
  public final TextView caixihuanTBookZuozhe;

  @NonNull
  public final ImageView caixihuanTImg;

  private TsDetailsXihuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caixihuanTBookName, @NonNull TextView caixihuanTBookZuozhe,
      @NonNull ImageView caixihuanTImg) {
    this.rootView = rootView;
    this.caixihuanTBookName = caixihuanTBookName;
    this.caixihuanTBookZuozhe = caixihuanTBookZuozhe;
    this.caixihuanTImg = caixihuanTImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsDetailsXihuanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDetailsXihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the ts_details_xihuan root that bind
    // needs. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ts_details_xihuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDetailsXihuanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run caixihuan_t_book_name, then caixihuan_t_book_zuozhe, then caixihuan_t_img, and
    // the first null jumps to the throw.
    missingId: {
      id = R.id.caixihuan_t_book_name;
      TextView caixihuanTBookName = rootView.findViewById(id);
      if (caixihuanTBookName == null) {
        break missingId;
      }

      id = R.id.caixihuan_t_book_zuozhe;
      TextView caixihuanTBookZuozhe = rootView.findViewById(id);
      if (caixihuanTBookZuozhe == null) {
        break missingId;
      }

      id = R.id.caixihuan_t_img;
      ImageView caixihuanTImg = rootView.findViewById(id);
      if (caixihuanTImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new TsDetailsXihuanBinding((ConstraintLayout) rootView, caixihuanTBookName,
          caixihuanTBookZuozhe, caixihuanTImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

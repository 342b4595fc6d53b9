/*
 * Binds the boys_list_item tree, a ConstraintLayout root with an ImageView and three TextViews, to
 * public final fields. Inflation goes through inflate into bind, which resolves the four IDs once
 * and throws if any is absent, so a returned instance never holds a null view.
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

public final class BoysListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boysListBookname;

  @NonNull
  public final ImageView boysListImg;

  @NonNull
  public final TextView boysListXuhao;

  @NonNull
  public final TextView boysListZuozhe;

  /**
   * Only bind calls this, after checking each argument.
   */
  private BoysListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boysListBookname, @NonNull ImageView boysListImg,
      @NonNull TextView boysListXuhao, @NonNull TextView boysListZuozhe) {
    this.rootView = rootView;
    this.boysListBookname = boysListBookname;
    this.boysListImg = boysListImg;
    this.boysListXuhao = boysListXuhao;
    this.boysListZuozhe = boysListZuozhe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoysListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater builds no layout parameters for the root, so its layout
    // size attributes are not applied until the caller supplies some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoysListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching later keeps the layout parameters. Callers that manage their
    // children themselves can pass attachToParent false and add the view when they choose.
    View root = inflater.inflate(R.layout.boys_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoysListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports that view's ID.
    int id;
    // Order matters only for which ID is reported: if boys_list_img and boys_list_zuozhe are both
    // missing, the error names boys_list_img.
    missingId: {
      id = R.id.boys_list_bookname;
      TextView boysListBookname = rootView.findViewById(id);
      if (boysListBookname == null) {
        break missingId;
      }

      id = R.id.boys_list_img;
      ImageView boysListImg = rootView.findViewById(id);
      if (boysListImg == null) {
        break missingId;
      }

      id = R.id.boys_list_xuhao;
      TextView boysListXuhao = rootView.findViewById(id);
      if (boysListXuhao == null) {
        break missingId;
      }

      id = R.id.boys_list_zuozhe;
      TextView boysListZuozhe = rootView.findViewById(id);
      if (boysListZuozhe == null) {
        break missingId;
      }

      return new BoysListItemBinding((ConstraintLayout) rootView, boysListBookname, boysListImg,
          boysListXuhao, boysListZuozhe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

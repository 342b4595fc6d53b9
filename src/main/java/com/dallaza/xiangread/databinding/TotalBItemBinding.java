/*
 * Wraps an inflated total_b_item view tree and exposes its image and four text views as non-null
 * fields. inflate creates the tree and passes the root to bind. bind checks the ids in a fixed
 * order and constructs the binding only after all five are found; otherwise it throws a
 * NullPointerException named after the first missing id.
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
 * A view binding class for the layout file R.layout.total_b_item.
 */
@SuppressWarnings("unused")
public final class TotalBItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView totalBBookname;

  @NonNull
  public final ImageView totalBImg;

  @NonNull
  public final TextView totalBTags;

  @NonNull
  public final TextView totalBZuozhe;

  @NonNull
  public final TextView totalJianjie;

  private TotalBItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView totalBBookname, @NonNull ImageView totalBImg,
      @NonNull TextView totalBTags, @NonNull TextView totalBZuozhe,
      @NonNull TextView totalJianjie) {
    this.rootView = rootView;
    this.totalBBookname = totalBBookname;
    this.totalBImg = totalBImg;
    this.totalBTags = totalBTags;
    this.totalBZuozhe = totalBZuozhe;
    this.totalJianjie = totalJianjie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalBItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalBItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The root is attached below, by hand, so that inflate
    // still returns the item root for bind.
    View root = inflater.inflate(R.layout.total_b_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalBItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if total_b_tags is absent, id holds its value when the break runs, the message
    // names total_b_tags, and total_b_zuozhe and total_jianjie are never checked.
    missingId: {
      id = R.id.total_b_bookname;
      TextView totalBBookname = rootView.findViewById(id);
      if (totalBBookname == null) {
        break missingId;
      }

      id = R.id.total_b_img;
      ImageView totalBImg = rootView.findViewById(id);
      if (totalBImg == null) {
        break missingId;
      }

      id = R.id.total_b_tags;
      TextView totalBTags = rootView.findViewById(id);
      if (totalBTags == null) {
        break missingId;
      }

      id = R.id.total_b_zuozhe;
      TextView totalBZuozhe = rootView.findViewById(id);
      if (totalBZuozhe == null) {
        break missingId;
      }

      id = R.id.total_jianjie;
      TextView totalJianjie = rootView.findViewById(id);
      if (totalJianjie == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TotalBItemBinding((ConstraintLayout) rootView, totalBBookname, totalBImg,
          totalBTags, totalBZuozhe, totalJianjie);
    }
    // getResourceName gives the package-qualified name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

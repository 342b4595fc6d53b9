package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

/**
 * Binding for mulu_layout, the chapter catalogue screen: a back image, the book name, the chapter
 * count, the two order toggles and the chapter list. All six views are required.
 */
public final class MuluLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView muluBookname;

  @NonNull
  public final ImageView muluImg;

  @NonNull
  public final RecyclerView muluRecycle;

  @NonNull
  public final TextView muluZhangShu;

  @NonNull
  public final TextView positiveMulu;

  @NonNull
  public final TextView sequenceMulu;

  private MuluLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView muluBookname,
      @NonNull ImageView muluImg, @NonNull RecyclerView muluRecycle,
      @NonNull TextView muluZhangShu, @NonNull TextView positiveMulu,
      @NonNull TextView sequenceMulu) {
    this.rootView = rootView;
    this.muluBookname = muluBookname;
    this.muluImg = muluImg;
    this.muluRecycle = muluRecycle;
    this.muluZhangShu = muluZhangShu;
    this.positiveMulu = positiveMulu;
    this.sequenceMulu = sequenceMulu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuluLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuluLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, never the parent. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mulu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuluLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id left on it, so the exception names that view.
    missingId: {
      id = R.id.mulu_bookname;
      TextView muluBookname = rootView.findViewById(id);
      if (muluBookname == null) {
        break missingId;
      }

      id = R.id.mulu_img;
      ImageView muluImg = rootView.findViewById(id);
      if (muluImg == null) {
        break missingId;
      }

      id = R.id.mulu_recycle;
      RecyclerView muluRecycle = rootView.findViewById(id);
      if (muluRecycle == null) {
        break missingId;
      }

      id = R.id.mulu_zhang_shu;
      TextView muluZhangShu = rootView.findViewById(id);
      if (muluZhangShu == null) {
        break missingId;
      }

      id = R.id.positive_mulu;
      TextView positiveMulu = rootView.findViewById(id);
      if (positiveMulu == null) {
        break missingId;
      }

      id = R.id.sequence_mulu;
      TextView sequenceMulu = rootView.findViewById(id);
      if (sequenceMulu == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of mulu_layout is not a ConstraintLayout.
      return new MuluLayoutBinding((ConstraintLayout) rootView, muluBookname, muluImg,
          muluRecycle, muluZhangShu, positiveMulu, sequenceMulu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

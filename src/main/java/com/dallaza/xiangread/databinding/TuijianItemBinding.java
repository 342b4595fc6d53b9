/*
 * Wraps the tuijian_item layout, whose root is a CardView holding two nested ConstraintLayouts,
 * four text views and a RecyclerView, in a holder of typed fields. Inflation goes through inflate,
 * which always finishes in bind, or a caller passes an existing root straight to bind. bind checks
 * the seven ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Only when all seven are found does it call the private constructor, so every public field
 * of a built instance refers to a real view.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class TuijianItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout tuijianCon;

  @NonNull
  public final TextView tuijianItemBookJianjie;

  @NonNull
  public final TextView tuijianItemBookName;

  @NonNull
  public final TextView tuijianItemZuozheName;

  @NonNull
  public final RecyclerView tuijianRecycle;

  @NonNull
  public final TextView tuijianTitle;

  /**
   * The constructor is private and only called from bind after all seven lookups pass.
   */
  private TuijianItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout tuijianCon, @NonNull TextView tuijianItemBookJianjie,
      @NonNull TextView tuijianItemBookName, @NonNull TextView tuijianItemZuozheName,
      @NonNull RecyclerView tuijianRecycle, @NonNull TextView tuijianTitle) {
    this.rootView = rootView;
    this.con1 = con1;
    this.tuijianCon = tuijianCon;
    this.tuijianItemBookJianjie = tuijianItemBookJianjie;
    this.tuijianItemBookName = tuijianItemBookName;
    this.tuijianItemZuozheName = tuijianItemZuozheName;
    this.tuijianRecycle = tuijianRecycle;
    this.tuijianTitle = tuijianTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TuijianItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuijianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the CardView root itself. Attaching,
    // when requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.tuijian_item, parent, false);
    // This needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuijianItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // The lookups run in a fixed order: con1, tuijian_con, the three item text views,
    // tuijian_recycle, then tuijian_title. If both con1 and tuijian_title were absent, only con1
    // would be reported, because the break happens at the first failure.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = (ConstraintLayout) rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.tuijian_con;
      ConstraintLayout tuijianCon = (ConstraintLayout) rootView.findViewById(id);
      if (tuijianCon == null) {
        break missingId;
      }

      id = R.id.tuijian_item_book_jianjie;
      TextView tuijianItemBookJianjie = (TextView) rootView.findViewById(id);
      if (tuijianItemBookJianjie == null) {
        break missingId;
      }

      id = R.id.tuijian_item_book_name;
      TextView tuijianItemBookName = (TextView) rootView.findViewById(id);
      if (tuijianItemBookName == null) {
        break missingId;
      }

      id = R.id.tuijian_item_zuozhe_name;
      TextView tuijianItemZuozheName = (TextView) rootView.findViewById(id);
      if (tuijianItemZuozheName == null) {
        break missingId;
      }

      id = R.id.tuijian_recycle;
      RecyclerView tuijianRecycle = (RecyclerView) rootView.findViewById(id);
      if (tuijianRecycle == null) {
        break missingId;
      }

      id = R.id.tuijian_title;
      TextView tuijianTitle = (TextView) rootView.findViewById(id);
      if (tuijianTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here.
      return new TuijianItemBinding((CardView) rootView, con1, tuijianCon, tuijianItemBookJianjie,
          tuijianItemBookName, tuijianItemZuozheName, tuijianRecycle, tuijianTitle);
    }
    // id still holds the value assigned just before the failing lookup, and it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds bikan_item, a ConstraintLayout containing three TextViews, a CardView, an ImageView, an
 * inner ConstraintLayout and a RecyclerView, to seven typed final fields. inflate creates the tree
 * and passes it to bind, which checks IDs in declaration order and builds the binding only when
 * all seven resolve. This class sets neither an adapter nor a layout manager on the RecyclerView
 * field, so both stay the caller's job before any items appear.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class BikanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView biGengduo;

  @NonNull
  public final TextView biHuanyipi;

  @NonNull
  public final CardView bikanCard;

  @NonNull
  public final ImageView bikanTuiImg;

  @NonNull
  public final ConstraintLayout con1;

  /**
   * Returned exactly as found in the tree. Anything set on it belongs to the view, so a binding
   * made again over the same view sees the earlier adapter until it is replaced.
   */
  @NonNull
  public final RecyclerView recycleBi;

  @NonNull
  public final TextView titleBi;

  private BikanItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView biGengduo,
      @NonNull TextView biHuanyipi, @NonNull CardView bikanCard, @NonNull ImageView bikanTuiImg,
      @NonNull ConstraintLayout con1, @NonNull RecyclerView recycleBi, @NonNull TextView titleBi) {
    this.rootView = rootView;
    this.biGengduo = biGengduo;
    this.biHuanyipi = biHuanyipi;
    this.bikanCard = bikanCard;
    this.bikanTuiImg = bikanTuiImg;
    this.con1 = con1;
    this.recycleBi = recycleBi;
    this.titleBi = titleBi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the bikan_item root itself, which bind then
    // searches. The optional addView afterwards is the only attaching step.
    View root = inflater.inflate(R.layout.bikan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikanItemBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the error path reports the first missing one. For example,
    // a layout without recycle_bi passes the first five checks and reports recycle_bi.
    int id;
    missingId: {
      id = R.id.bi_gengduo;
      TextView biGengduo = rootView.findViewById(id);
      if (biGengduo == null) {
        break missingId;
      }

      id = R.id.bi_huanyipi;
      TextView biHuanyipi = rootView.findViewById(id);
      if (biHuanyipi == null) {
        break missingId;
      }

      id = R.id.bikan_card;
      CardView bikanCard = rootView.findViewById(id);
      if (bikanCard == null) {
        break missingId;
      }

      id = R.id.bikan_tui_img;
      ImageView bikanTuiImg = rootView.findViewById(id);
      if (bikanTuiImg == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.recycle_bi;
      RecyclerView recycleBi = rootView.findViewById(id);
      if (recycleBi == null) {
        break missingId;
      }

      id = R.id.title_bi;
      TextView titleBi = rootView.findViewById(id);
      if (titleBi == null) {
        break missingId;
      }

      // All seven children were found, but the root must still be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new BikanItemBinding((ConstraintLayout) rootView, biGengduo, biHuanyipi, bikanCard,
          bikanTuiImg, con1, recycleBi, titleBi);
    }
    // The message reads "Missing required view with ID: " followed by the full resource name of
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

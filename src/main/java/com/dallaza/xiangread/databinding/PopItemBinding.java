/*
 * Wraps a view tree inflated from pop_item and keeps fifteen final references, split into three
 * ConstraintLayouts, five TextViews, six ImageViews and a RecyclerView. Both inflate overloads
 * feed bind, which resolves fourteen ids in a fixed order and fails on the first one absent. The
 * remaining reference, popLayout, is not looked up: it is the root itself. So popLayout and
 * getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class PopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView dashangPop;

  @NonNull
  public final TextView jinbibuzuPop;

  @NonNull
  public final TextView leijiPop;

  @NonNull
  public final TextView liwuPop;

  @NonNull
  public final ImageView popJia;

  @NonNull
  public final ImageView popJian;

  /**
   * Holds the root view itself, the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout popLayout;

  @NonNull
  public final ImageView popLine;

  @NonNull
  public final ImageView popLine2;

  @NonNull
  public final TextView popLiwuShuliang;

  @NonNull
  public final ImageView qian;

  /**
   * RecyclerView found by id; the binding only holds it, and any adapter or layout manager must be
   * set by the caller.
   */
  @NonNull
  public final RecyclerView recyclePop;

  @NonNull
  public final TextView titleGong;

  /**
   * Private; bind is the only caller, passing the root twice, once as rootView and once as
   * popLayout.
   */
  private PopItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout con,
      @NonNull ConstraintLayout con1, @NonNull TextView dashangPop, @NonNull TextView jinbibuzuPop,
      @NonNull TextView leijiPop, @NonNull TextView liwuPop, @NonNull ImageView popJia,
      @NonNull ImageView popJian, @NonNull ConstraintLayout popLayout, @NonNull ImageView popLine,
      @NonNull ImageView popLine2, @NonNull TextView popLiwuShuliang, @NonNull ImageView qian,
      @NonNull RecyclerView recyclePop, @NonNull TextView titleGong) {
    this.rootView = rootView;
    this.con = con;
    this.con1 = con1;
    this.dashangPop = dashangPop;
    this.jinbibuzuPop = jinbibuzuPop;
    this.leijiPop = leijiPop;
    this.liwuPop = liwuPop;
    this.popJia = popJia;
    this.popJian = popJian;
    this.popLayout = popLayout;
    this.popLine = popLine;
    this.popLine2 = popLine2;
    this.popLiwuShuliang = popLiwuShuliang;
    this.qian = qian;
    this.recyclePop = recyclePop;
    this.titleGong = titleGong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params at this point; if attachToParent is true it must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // Fourteen ids are checked here, con through title_gong in declaration order, and the first
    // missing one ends the block.
    missingId: {
      id = R.id.con;
      ConstraintLayout con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.dashang_pop;
      TextView dashangPop = rootView.findViewById(id);
      if (dashangPop == null) {
        break missingId;
      }

      id = R.id.jinbibuzu_pop;
      TextView jinbibuzuPop = rootView.findViewById(id);
      if (jinbibuzuPop == null) {
        break missingId;
      }

      id = R.id.leiji_pop;
      TextView leijiPop = rootView.findViewById(id);
      if (leijiPop == null) {
        break missingId;
      }

      id = R.id.liwu_pop;
      TextView liwuPop = rootView.findViewById(id);
      if (liwuPop == null) {
        break missingId;
      }

      id = R.id.pop_jia;
      ImageView popJia = rootView.findViewById(id);
      if (popJia == null) {
        break missingId;
      }

      id = R.id.pop_jian;
      ImageView popJian = rootView.findViewById(id);
      if (popJian == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be missing and no id is
      // assigned; if the root is not a ConstraintLayout this throws ClassCastException.
      ConstraintLayout popLayout = (ConstraintLayout) rootView;

      id = R.id.pop_line;
      ImageView popLine = rootView.findViewById(id);
      if (popLine == null) {
        break missingId;
      }

      id = R.id.pop_line2;
      ImageView popLine2 = rootView.findViewById(id);
      if (popLine2 == null) {
        break missingId;
      }

      id = R.id.pop_liwu_shuliang;
      TextView popLiwuShuliang = rootView.findViewById(id);
      if (popLiwuShuliang == null) {
        break missingId;
      }

      id = R.id.qian;
      ImageView qian = rootView.findViewById(id);
      if (qian == null) {
        break missingId;
      }

      id = R.id.recycle_pop;
      RecyclerView recyclePop = rootView.findViewById(id);
      if (recyclePop == null) {
        break missingId;
      }

      id = R.id.title_gong;
      TextView titleGong = rootView.findViewById(id);
      if (titleGong == null) {
        break missingId;
      }

      // The same root object fills both rootView and popLayout.
      return new PopItemBinding((ConstraintLayout) rootView, con, con1, dashangPop, jinbibuzuPop,
          leijiPop, liwuPop, popJia, popJian, popLayout, popLine, popLine2, popLiwuShuliang, qian,
          recyclePop, titleGong);
    }
    // If, say, every id through pop_jian is present but pop_line is not, id holds R.id.pop_line
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

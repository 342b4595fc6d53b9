/*
 * Binds six child views of R.layout.activity_transaction (a ConstraintLayout, three ImageViews, a
 * TabLayout and a ViewPager) to final fields. Both inflate overloads inflate the layout detached
 * and hand its root to bind. bind looks up the ids in a fixed order and calls the private
 * constructor only when all six are found. Otherwise it throws a NullPointerException that names
 * the first id it could not find.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;

public final class ActivityTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout transactionCon;

  @NonNull
  public final ImageView transactionFinish;

  @NonNull
  public final ImageView transactionLine;

  @NonNull
  public final ImageView transactionLine2;

  @NonNull
  public final TabLayout transactionTab;

  @NonNull
  public final ViewPager transactionViewpager;

  /**
   * Private; bind calls it only after every lookup is non-null, so all six public fields are
   * non-null and never reassigned.
   */
  private ActivityTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout transactionCon, @NonNull ImageView transactionFinish,
      @NonNull ImageView transactionLine, @NonNull ImageView transactionLine2,
      @NonNull TabLayout transactionTab, @NonNull ViewPager transactionViewpager) {
    this.rootView = rootView;
    this.transactionCon = transactionCon;
    this.transactionFinish = transactionFinish;
    this.transactionLine = transactionLine;
    this.transactionLine2 = transactionLine2;
    this.transactionTab = transactionTab;
    this.transactionViewpager = transactionViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; bind then casts
    // that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. If a null breaks out at R.id.transaction_tab after the
    // four views before it were found, the message below names transaction_tab.
    missingId: {
      id = R.id.transaction_con;
      ConstraintLayout transactionCon = rootView.findViewById(id);
      if (transactionCon == null) {
        break missingId;
      }

      id = R.id.transaction_finish;
      ImageView transactionFinish = rootView.findViewById(id);
      if (transactionFinish == null) {
        break missingId;
      }

      id = R.id.transaction_line;
      ImageView transactionLine = rootView.findViewById(id);
      if (transactionLine == null) {
        break missingId;
      }

      id = R.id.transaction_line2;
      ImageView transactionLine2 = rootView.findViewById(id);
      if (transactionLine2 == null) {
        break missingId;
      }

      id = R.id.transaction_tab;
      TabLayout transactionTab = rootView.findViewById(id);
      if (transactionTab == null) {
        break missingId;
      }

      id = R.id.transaction_viewpager;
      ViewPager transactionViewpager = rootView.findViewById(id);
      if (transactionViewpager == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout. transactionCon is a separate
      // lookup and does not replace rootView.
      return new ActivityTransactionBinding((ConstraintLayout) rootView, transactionCon,
          transactionFinish, transactionLine, transactionLine2, transactionTab,
          transactionViewpager);
    }
    // getResourceName yields the full package:id/entry name for the id left by the break. An id
    // not in these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

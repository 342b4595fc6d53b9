/*
 * Binds the history_activity layout to typed fields. inflate builds the tree and passes the root
 * to bind, which finds a ConstraintLayout, a TextView, an ImageView, a TabLayout and a ViewPager
 * by ID. bind then hands them to the private constructor, and the object keeps these final
 * references and no other state.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;

public final class HistoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout historyCon;

  @NonNull
  public final TextView historyEmpty;

  @NonNull
  public final ImageView historyFinish;

  @NonNull
  public final TabLayout historyTab;

  @NonNull
  public final ViewPager historyViewpager;

  private HistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout historyCon, @NonNull TextView historyEmpty,
      @NonNull ImageView historyFinish, @NonNull TabLayout historyTab,
      @NonNull ViewPager historyViewpager) {
    this.rootView = rootView;
    this.historyCon = historyCon;
    this.historyEmpty = historyEmpty;
    this.historyFinish = historyFinish;
    this.historyTab = historyTab;
    this.historyViewpager = historyViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // keeping it detached until the explicit addView.
    View root = inflater.inflate(R.layout.history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id then still holds that ID, for
    // example history_tab if the tab layout is the first view not found.
    missingId: {
      id = R.id.history_con;
      ConstraintLayout historyCon = rootView.findViewById(id);
      if (historyCon == null) {
        break missingId;
      }

      id = R.id.history_empty;
      TextView historyEmpty = rootView.findViewById(id);
      if (historyEmpty == null) {
        break missingId;
      }

      id = R.id.history_finish;
      ImageView historyFinish = rootView.findViewById(id);
      if (historyFinish == null) {
        break missingId;
      }

      id = R.id.history_tab;
      // The generic findViewById result is typed as TabLayout here, so a view of another class
      // under this ID fails with ClassCastException.
      TabLayout historyTab = rootView.findViewById(id);
      if (historyTab == null) {
        break missingId;
      }

      id = R.id.history_viewpager;
      ViewPager historyViewpager = rootView.findViewById(id);
      if (historyViewpager == null) {
        break missingId;
      }

      return new HistoryActivityBinding((ConstraintLayout) rootView, historyCon, historyEmpty,
          historyFinish, historyTab, historyViewpager);
    }
    // Builds the error from the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

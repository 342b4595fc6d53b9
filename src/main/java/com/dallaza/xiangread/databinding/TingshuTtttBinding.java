/*
 * Provides typed access to the tingshu_tttt layout: a ConstraintLayout root containing another
 * ConstraintLayout, an android.widget.TableLayout, an ImageView and a ViewPager. inflate creates
 * the tree and forwards its root to bind. bind looks up the four views by ID and returns them in
 * one instance whose fields never change, throwing if any view is missing.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dallaza.xiangread.R;

public final class TingshuTtttBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTab;

  @NonNull
  public final TableLayout tab;

  @NonNull
  public final ImageView tabLine;

  @NonNull
  public final ViewPager tingshuViewpager;

  private TingshuTtttBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conTab,
      @NonNull TableLayout tab, @NonNull ImageView tabLine, @NonNull ViewPager tingshuViewpager) {
    this.rootView = rootView;
    this.conTab = conTab;
    this.tab = tab;
    this.tabLine = tabLine;
    this.tingshuViewpager = tingshuViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TingshuTtttBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TingshuTtttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back. attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.tingshu_tttt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TingshuTtttBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // id changes before each lookup. A failure at tab leaves id equal to the tab ID, so the
      // message names that entry and not con_tab.
      id = R.id.con_tab;
      ConstraintLayout conTab = rootView.findViewById(id);
      if (conTab == null) {
        break missingId;
      }

      id = R.id.tab;
      // Assigning to TableLayout casts the result, so a view of another type under this ID throws
      // ClassCastException rather than the missing-view error.
      TableLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_line;
      ImageView tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tingshu_viewpager;
      ViewPager tingshuViewpager = rootView.findViewById(id);
      if (tingshuViewpager == null) {
        break missingId;
      }

      return new TingshuTtttBinding((ConstraintLayout) rootView, conTab, tab, tabLine,
          tingshuViewpager);
    }
    // The resource name gives package, type and entry, so the message shows a readable name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

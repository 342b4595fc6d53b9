/*
 * Binds the fragment_recommend layout: a ConstraintLayout child, a RecyclerView, a
 * SmartRefreshLayout and its ClassicsFooter. Inflate creates the tree and optionally adds it to a
 * parent, then hands the root to bind. Bind finds the four children by ID and passes them with the
 * root to the constructor. Bind throws a NullPointerException naming the first ID it cannot find,
 * and it needs the root to be a ConstraintLayout.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conStart;

  @NonNull
  public final RecyclerView recommendRecycle;

  /**
   * The refresh container from the SmartRefreshLayout library; smartFooter below is bound
   * separately even though it sits inside this layout, so callers can configure the footer
   * directly.
   */
  @NonNull
  public final SmartRefreshLayout recommendSmartRefreshLayout;

  @NonNull
  public final ClassicsFooter smartFooter;

  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conStart, @NonNull RecyclerView recommendRecycle,
      @NonNull SmartRefreshLayout recommendSmartRefreshLayout,
      @NonNull ClassicsFooter smartFooter) {
    this.rootView = rootView;
    this.conStart = conStart;
    this.recommendRecycle = recommendRecycle;
    this.recommendSmartRefreshLayout = recommendSmartRefreshLayout;
    this.smartFooter = smartFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so inflation never attaches; this keeps the
    // attach step in one place below.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: con_start, recommendRecycle, recommend_smartRefreshLayout,
      // smart_footer; the first null stops the search.
      id = R.id.con_start;
      ConstraintLayout conStart = rootView.findViewById(R.id.con_start);
      if (conStart == null) {
        break missingId;
      }

      // This resource ID is camelCase while the others use underscores; the R field name follows
      // the layout's ID text exactly, so renaming it in XML breaks this line.
      id = R.id.recommendRecycle;
      RecyclerView recommendRecycle = rootView.findViewById(R.id.recommendRecycle);
      if (recommendRecycle == null) {
        break missingId;
      }

      id = R.id.recommend_smartRefreshLayout;
      SmartRefreshLayout recommendSmartRefreshLayout = rootView.findViewById(R.id.recommend_smartRefreshLayout);
      if (recommendSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.smart_footer;
      // findViewById searches the whole subtree, so the footer is found even though it sits under
      // the refresh layout rather than directly under the root.
      ClassicsFooter smartFooter = rootView.findViewById(R.id.smart_footer);
      if (smartFooter == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, conStart, recommendRecycle,
          recommendSmartRefreshLayout, smartFooter);
    }
    // E.g. with con_start and recommendRecycle present but recommend_smartRefreshLayout absent, id
    // holds that third ID and the message ends with id/recommend_smartRefreshLayout; smart_footer
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

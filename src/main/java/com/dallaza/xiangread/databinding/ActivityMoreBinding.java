/*
 * Gives typed access to the seven views of the activity_more layout, among them a RecyclerView, a
 * SmartRefreshLayout and a ClassicsFooter from the SmartRefresh library. inflate creates the
 * layout, may add it to a parent, and then calls bind. bind looks up each view by id in a fixed
 * order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lineMore;

  @NonNull
  public final RecyclerView moreRecycle;

  @NonNull
  public final SmartRefreshLayout moreSmartRefreshLayout;

  /**
   * Typed as ClassicsFooter, so the view with id smart_footer must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ClassicsFooter smartFooter;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarFinish;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lineMore,
      @NonNull RecyclerView moreRecycle, @NonNull SmartRefreshLayout moreSmartRefreshLayout,
      @NonNull ClassicsFooter smartFooter, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView toolbarFinish, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.lineMore = lineMore;
    this.moreRecycle = moreRecycle;
    this.moreSmartRefreshLayout = moreSmartRefreshLayout;
    this.smartFooter = smartFooter;
    this.toolbar = toolbar;
    this.toolbarFinish = toolbarFinish;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflate: with no parent, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not parent; attaching, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leads to the throw after this block, with id naming the view that was absent.
    missingId: {
      id = R.id.line_more;
      ImageView lineMore = (ImageView) rootView.findViewById(id);
      if (lineMore == null) {
        break missingId;
      }

      id = R.id.more_recycle;
      RecyclerView moreRecycle = (RecyclerView) rootView.findViewById(id);
      if (moreRecycle == null) {
        break missingId;
      }

      id = R.id.more_smartRefreshLayout;
      SmartRefreshLayout moreSmartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (moreSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.smart_footer;
      ClassicsFooter smartFooter = (ClassicsFooter) rootView.findViewById(id);
      if (smartFooter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_finish;
      ImageView toolbarFinish = (ImageView) rootView.findViewById(id);
      if (toolbarFinish == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast assumes the layout's root is a
      // ConstraintLayout, which matches what getRoot returns.
      return new ActivityMoreBinding((ConstraintLayout) rootView, lineMore, moreRecycle,
          moreSmartRefreshLayout, smartFooter, toolbar, toolbarFinish, toolbarTitle);
    }
    // getResourceName gives the package:id/name form, so a missing footer would be reported as
    // package:id/smart_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

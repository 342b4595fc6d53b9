/*
 * Gives typed access to the collect_fragment layout: a ConstraintLayout root and a single
 * RecyclerView. The inflate overloads and bind all end in one lookup, which either yields a
 * complete binding or throws naming the missing id.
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

public final class CollectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView collectRecycle;

  private CollectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView collectRecycle) {
    this.rootView = rootView;
    this.collectRecycle = collectRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching happens below, and only
    // when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.collect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource id.
    int id;
    // There is only one lookup, so when this block breaks out, id is always R.id.collect_recycle.
    missingId: {
      id = R.id.collect_recycle;
      RecyclerView collectRecycle = rootView.findViewById(id);
      if (collectRecycle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even though the RecyclerView was
      // found.
      return new CollectFragmentBinding((ConstraintLayout) rootView, collectRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_readbooks layout: inflate creates the tree and passes its root to bind, which
 * needs a ConstraintLayout root holding a RecyclerView with ID readed_recycle. If that view is
 * missing, bind throws a NullPointerException naming the ID.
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

public final class FragmentReadbooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView readedRecycle;

  private FragmentReadbooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView readedRecycle) {
    this.rootView = rootView;
    this.readedRecycle = readedRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadbooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately through
    // addView, and that call throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_readbooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadbooksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.readed_recycle;
      RecyclerView readedRecycle = rootView.findViewById(R.id.readed_recycle);
      if (readedRecycle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentReadbooksBinding((ConstraintLayout) rootView, readedRecycle);
    }
    // Turns the failed ID into its resource name, e.g. package:id/readed_recycle, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the more_fragment layout, a ConstraintLayout root holding one RecyclerView, to typed
 * fields. inflate creates the view tree and calls bind, which finds more_fragment_recycle or
 * throws a NullPointerException with that id's resource name.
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

public final class MoreFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView moreFragmentRecycle;

  private MoreFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView moreFragmentRecycle) {
    this.rootView = rootView;
    this.moreFragmentRecycle = moreFragmentRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // With a single lookup, the only id the error can report is more_fragment_recycle.
    missingId: {
      id = R.id.more_fragment_recycle;
      RecyclerView moreFragmentRecycle = rootView.findViewById(id);
      if (moreFragmentRecycle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new MoreFragmentBinding((ConstraintLayout) rootView, moreFragmentRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

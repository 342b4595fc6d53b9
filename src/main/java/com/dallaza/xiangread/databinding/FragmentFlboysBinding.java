/*
 * Binds the fragment_flboys layout, whose single required child is a RecyclerView, to a typed
 * object with a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * throws naming flboy_recycle if that view is absent.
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

public final class FragmentFlboysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView flboyRecycle;

  private FragmentFlboysBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView flboyRecycle) {
    this.rootView = rootView;
    this.flboyRecycle = flboyRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlboysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlboysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is decided here rather than by the inflater; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_flboys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlboysBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // There is only one lookup, so the missing-view error this method raises can only name
    // flboy_recycle.
    missingId: {
      id = R.id.flboy_recycle;
      RecyclerView flboyRecycle = rootView.findViewById(id);
      if (flboyRecycle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other type throws ClassCastException
      // even when the RecyclerView is present.
      return new FragmentFlboysBinding((ConstraintLayout) rootView, flboyRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

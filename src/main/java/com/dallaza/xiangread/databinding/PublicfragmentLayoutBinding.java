/*
 * Binds the publicfragment_layout layout to its RecyclerView and one text view. inflate inflates
 * the layout without attaching, adds the root to the parent only when asked, and passes it to
 * bind. bind finds public_recycle first and tingshu_chakangengduo second. It returns a binding
 * only when both exist and otherwise throws a NullPointerException that names the missing one.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class PublicfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView publicRecycle;

  @NonNull
  public final TextView tingshuChakangengduo;

  private PublicfragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView publicRecycle, @NonNull TextView tingshuChakangengduo) {
    this.rootView = rootView;
    this.publicRecycle = publicRecycle;
    this.tingshuChakangengduo = tingshuChakangengduo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publicfragment_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root as the view that bind searches. A parent
      // must be given when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicfragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.public_recycle;
      RecyclerView publicRecycle = rootView.findViewById(id);
      if (publicRecycle == null) {
        break missingId;
      }

      id = R.id.tingshu_chakangengduo;
      TextView tingshuChakangengduo = rootView.findViewById(id);
      if (tingshuChakangengduo == null) {
        break missingId;
      }

      return new PublicfragmentLayoutBinding((ConstraintLayout) rootView, publicRecycle,
          tingshuChakangengduo);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

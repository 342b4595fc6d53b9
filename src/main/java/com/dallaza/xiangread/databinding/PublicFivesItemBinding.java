/*
 * Gives typed access to the title text and the RecyclerView of the public_fives_item layout. The
 * inflate overloads inflate that layout and pass the root to bind. bind looks up both views by ID,
 * checking fives_title first, and builds the binding only when both are present; otherwise it
 * throws a NullPointerException naming the missing ID.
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

public final class PublicFivesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fivesTitle;

  @NonNull
  public final RecyclerView publicRecycleFives;

  private PublicFivesItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fivesTitle,
      @NonNull RecyclerView publicRecycleFives) {
    this.rootView = rootView;
    this.fivesTitle = fivesTitle;
    this.publicRecycleFives = publicRecycleFives;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicFivesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent and without parent layout parameters; adding it to
    // a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicFivesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_fives_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicFivesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fives_title;
      TextView fivesTitle = rootView.findViewById(id);
      if (fivesTitle == null) {
        break missingId;
      }

      id = R.id.public_recycle_fives;
      RecyclerView publicRecycleFives = rootView.findViewById(id);
      if (publicRecycleFives == null) {
        break missingId;
      }

      // Both lookups succeeded, so every field is non-null. The root must be a ConstraintLayout or
      // the cast throws.
      return new PublicFivesItemBinding((ConstraintLayout) rootView, fivesTitle,
          publicRecycleFives);
    }
    // If both views are missing, only fives_title is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

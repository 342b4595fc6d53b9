/*
 * Binds the public_four_item layout to two typed fields, its title text and its RecyclerView.
 * inflate always inflates without attaching and then optionally adds the root to the given parent
 * before bind resolves the views. bind fails fast with a NullPointerException naming the first ID
 * it cannot find, checking four_title before public_recycle_four.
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

public final class PublicFourItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fourTitle;

  @NonNull
  public final RecyclerView publicRecycleFour;

  private PublicFourItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fourTitle,
      @NonNull RecyclerView publicRecycleFour) {
    this.rootView = rootView;
    this.fourTitle = fourTitle;
    this.publicRecycleFour = publicRecycleFour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. Attaching is done
    // separately below so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.public_four_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicFourItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.four_title;
      TextView fourTitle = rootView.findViewById(id);
      if (fourTitle == null) {
        break missingId;
      }

      id = R.id.public_recycle_four;
      RecyclerView publicRecycleFour = rootView.findViewById(id);
      if (publicRecycleFour == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new PublicFourItemBinding((ConstraintLayout) rootView, fourTitle, publicRecycleFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

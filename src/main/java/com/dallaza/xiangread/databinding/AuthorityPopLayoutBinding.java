/*
 * Binds the authority_pop_layout view tree, whose root is a CardView, to four typed TextView
 * fields so code showing it can set texts and click listeners on them directly. inflate hands the
 * fresh tree to bind, which needs all four IDs and fails with a NullPointerException naming the
 * first one missing.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class AuthorityPopLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView popAgree;

  @NonNull
  public final TextView popQuit;

  @NonNull
  public final TextView titlePop1;

  @NonNull
  public final TextView titlePop2;

  private AuthorityPopLayoutBinding(@NonNull CardView rootView, @NonNull TextView popAgree,
      @NonNull TextView popQuit, @NonNull TextView titlePop1, @NonNull TextView titlePop2) {
    this.rootView = rootView;
    this.popAgree = popAgree;
    this.popQuit = popQuit;
    this.titlePop1 = titlePop1;
    this.titlePop2 = titlePop2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorityPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorityPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the CardView itself because the inflater never does the attaching; the
    // explicit addView below performs it when asked.
    View root = inflater.inflate(R.layout.authority_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorityPopLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the shared error path after the block can report which of
    // pop_agree, pop_quit, title_pop1 or title_pop2 was absent, checked in that order.
    int id;
    missingId: {
      id = R.id.pop_agree;
      TextView popAgree = rootView.findViewById(id);
      if (popAgree == null) {
        break missingId;
      }

      id = R.id.pop_quit;
      TextView popQuit = rootView.findViewById(id);
      if (popQuit == null) {
        break missingId;
      }

      id = R.id.title_pop1;
      TextView titlePop1 = rootView.findViewById(id);
      if (titlePop1 == null) {
        break missingId;
      }

      id = R.id.title_pop2;
      TextView titlePop2 = rootView.findViewById(id);
      if (titlePop2 == null) {
        break missingId;
      }

      // The cast means bind only works on a view whose root is a CardView; any other root type
      // throws ClassCastException here.
      return new AuthorityPopLayoutBinding((CardView) rootView, popAgree, popQuit, titlePop1,
          titlePop2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the four TextViews of the item_popupwindow layout and to its CardView
 * root. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * pop_agree, pop_quit, title_pop1 and title_pop2 in that order and either returns an instance with
 * all four or throws with the resource name of the first one missing.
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

public final class ItemPopupwindowBinding implements ViewBinding {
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

  /**
   * Private, so only a fully successful bind produces an instance.
   */
  private ItemPopupwindowBinding(@NonNull CardView rootView, @NonNull TextView popAgree,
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
  public static ItemPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching happens in the next step, and only when requested
    // with a non-null parent.
    View root = inflater.inflate(R.layout.item_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error after a break names the right view.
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

      // rootView must be a CardView, or the cast throws even though all four views were found.
      return new ItemPopupwindowBinding((CardView) rootView, popAgree, popQuit, titlePop1,
          titlePop2);
    }
    // For example, if pop_quit and title_pop2 are both missing, pop_quit is checked first and is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

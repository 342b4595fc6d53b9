/*
 * Holds typed references to the eight required views of the popupwindow_read layout. Both inflate
 * overloads end in bind, and callers that already have the view tree can call bind directly. bind
 * looks the views up by ID in a fixed order and passes them to the private constructor, which
 * stores them in final fields. If any view is absent, no binding is made and a
 * NullPointerException names the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class PopupwindowReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView memberImgA;

  @NonNull
  public final ImageView memberImgB;

  @NonNull
  public final ImageView memberImgC;

  @NonNull
  public final ImageView memberImgD;

  @NonNull
  public final TextView popRead;

  @NonNull
  public final ImageView popReadImg;

  @NonNull
  public final TextView popReadNo;

  @NonNull
  public final TextView popReadYes;

  private PopupwindowReadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView memberImgA,
      @NonNull ImageView memberImgB, @NonNull ImageView memberImgC, @NonNull ImageView memberImgD,
      @NonNull TextView popRead, @NonNull ImageView popReadImg, @NonNull TextView popReadNo,
      @NonNull TextView popReadYes) {
    this.rootView = rootView;
    this.memberImgA = memberImgA;
    this.memberImgB = memberImgB;
    this.memberImgC = memberImgC;
    this.memberImgD = memberImgD;
    this.popRead = popRead;
    this.popReadImg = popReadImg;
    this.popReadNo = popReadNo;
    this.popReadYes = popReadYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. With true, LayoutInflater returns
    // the parent rather than the inflated root, and bind would then search and cast the wrong
    // view. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.popupwindow_read, parent, false);
    if (attachToParent) {
      // This runs only after inflation, so the returned root is the one that gets bound. Attaching
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.member_img_a;
      ImageView memberImgA = rootView.findViewById(id);
      if (memberImgA == null) {
        break missingId;
      }

      id = R.id.member_img_b;
      ImageView memberImgB = rootView.findViewById(id);
      if (memberImgB == null) {
        break missingId;
      }

      id = R.id.member_img_c;
      ImageView memberImgC = rootView.findViewById(id);
      if (memberImgC == null) {
        break missingId;
      }

      id = R.id.member_img_d;
      ImageView memberImgD = rootView.findViewById(id);
      if (memberImgD == null) {
        break missingId;
      }

      id = R.id.pop_read;
      TextView popRead = rootView.findViewById(id);
      if (popRead == null) {
        break missingId;
      }

      id = R.id.pop_read_img;
      ImageView popReadImg = rootView.findViewById(id);
      if (popReadImg == null) {
        break missingId;
      }

      id = R.id.pop_read_no;
      TextView popReadNo = rootView.findViewById(id);
      if (popReadNo == null) {
        break missingId;
      }

      id = R.id.pop_read_yes;
      TextView popReadYes = rootView.findViewById(id);
      if (popReadYes == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new PopupwindowReadBinding((ConstraintLayout) rootView, memberImgA, memberImgB,
          memberImgC, memberImgD, popRead, popReadImg, popReadNo, popReadYes);
    }
    // Example: if member_img_a and member_img_b are found but member_img_c is not, id still holds
    // R.id.member_img_c and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

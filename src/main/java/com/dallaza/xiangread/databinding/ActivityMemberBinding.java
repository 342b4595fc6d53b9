/*
 * Holds typed references to the views of the activity_member layout, so callers can use them
 * without looking each one up. Either inflate overload inflates that layout, may add it to a
 * parent, and passes the root to bind. bind finds each required child by id, casts it to its
 * expected widget class and hands them all to the private constructor. A binding exists only once
 * every view has been found, and the first missing id ends bind with a NullPointerException that
 * names the resource. The fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the layout's root
 * through getRoot.
 */
public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWai;

  @NonNull
  public final ConstraintLayout memberCon;

  @NonNull
  public final ImageView memberFinish;

  @NonNull
  public final ImageView memberImgA;

  @NonNull
  public final ImageView memberImgB;

  @NonNull
  public final ImageView memberImgC;

  @NonNull
  public final ImageView memberImgD;

  @NonNull
  public final ImageView memberLine;

  @NonNull
  public final RecyclerView memberRecycle;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final ImageView memberUserImg;

  @NonNull
  public final TextView memberUserName;

  @NonNull
  public final TextView memberUserName2;

  @NonNull
  public final TextView memberVipTitle;

  @NonNull
  public final TextView memberVipTitle2;

  @NonNull
  public final TextView memberXieyi;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds a
   * view from rootView's own tree.
   */
  private ActivityMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgWai,
      @NonNull ConstraintLayout memberCon, @NonNull ImageView memberFinish,
      @NonNull ImageView memberImgA, @NonNull ImageView memberImgB, @NonNull ImageView memberImgC,
      @NonNull ImageView memberImgD, @NonNull ImageView memberLine,
      @NonNull RecyclerView memberRecycle, @NonNull TextView memberTitle,
      @NonNull ImageView memberUserImg, @NonNull TextView memberUserName,
      @NonNull TextView memberUserName2, @NonNull TextView memberVipTitle,
      @NonNull TextView memberVipTitle2, @NonNull TextView memberXieyi) {
    this.rootView = rootView;
    this.imgWai = imgWai;
    this.memberCon = memberCon;
    this.memberFinish = memberFinish;
    this.memberImgA = memberImgA;
    this.memberImgB = memberImgB;
    this.memberImgC = memberImgC;
    this.memberImgD = memberImgD;
    this.memberLine = memberLine;
    this.memberRecycle = memberRecycle;
    this.memberTitle = memberTitle;
    this.memberUserImg = memberUserImg;
    this.memberUserName = memberUserName;
    this.memberUserName2 = memberUserName2;
    this.memberVipTitle = memberVipTitle;
    this.memberVipTitle2 = memberVipTitle2;
    this.memberXieyi = memberXieyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is in no hierarchy, and the caller has to
    // add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw while id still holds the missing view's id.
    missingId: {
      id = R.id.img_wai;
      // findViewById searches rootView and its descendants; a view with this id but another class
      // fails the cast with ClassCastException before the null check is reached.
      ImageView imgWai = (ImageView) rootView.findViewById(id);
      if (imgWai == null) {
        break missingId;
      }

      id = R.id.member_con;
      ConstraintLayout memberCon = (ConstraintLayout) rootView.findViewById(id);
      if (memberCon == null) {
        break missingId;
      }

      id = R.id.member_finish;
      ImageView memberFinish = (ImageView) rootView.findViewById(id);
      if (memberFinish == null) {
        break missingId;
      }

      id = R.id.member_img_a;
      ImageView memberImgA = (ImageView) rootView.findViewById(id);
      if (memberImgA == null) {
        break missingId;
      }

      id = R.id.member_img_b;
      ImageView memberImgB = (ImageView) rootView.findViewById(id);
      if (memberImgB == null) {
        break missingId;
      }

      id = R.id.member_img_c;
      ImageView memberImgC = (ImageView) rootView.findViewById(id);
      if (memberImgC == null) {
        break missingId;
      }

      id = R.id.member_img_d;
      ImageView memberImgD = (ImageView) rootView.findViewById(id);
      if (memberImgD == null) {
        break missingId;
      }

      id = R.id.member_line;
      ImageView memberLine = (ImageView) rootView.findViewById(id);
      if (memberLine == null) {
        break missingId;
      }

      id = R.id.member_recycle;
      RecyclerView memberRecycle = (RecyclerView) rootView.findViewById(id);
      if (memberRecycle == null) {
        break missingId;
      }

      id = R.id.member_title;
      TextView memberTitle = (TextView) rootView.findViewById(id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.member_user_img;
      ImageView memberUserImg = (ImageView) rootView.findViewById(id);
      if (memberUserImg == null) {
        break missingId;
      }

      id = R.id.member_user_name;
      TextView memberUserName = (TextView) rootView.findViewById(id);
      if (memberUserName == null) {
        break missingId;
      }

      id = R.id.member_user_name2;
      TextView memberUserName2 = (TextView) rootView.findViewById(id);
      if (memberUserName2 == null) {
        break missingId;
      }

      id = R.id.member_vip_title;
      TextView memberVipTitle = (TextView) rootView.findViewById(id);
      if (memberVipTitle == null) {
        break missingId;
      }

      id = R.id.member_vip_title2;
      TextView memberVipTitle2 = (TextView) rootView.findViewById(id);
      if (memberVipTitle2 == null) {
        break missingId;
      }

      id = R.id.member_xieyi;
      TextView memberXieyi = (TextView) rootView.findViewById(id);
      if (memberXieyi == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; rootView itself must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new ActivityMemberBinding((ConstraintLayout) rootView, imgWai, memberCon, memberFinish,
          memberImgA, memberImgB, memberImgC, memberImgD, memberLine, memberRecycle, memberTitle,
          memberUserImg, memberUserName, memberUserName2, memberVipTitle, memberVipTitle2,
          memberXieyi);
    }
    // Turns the numeric id into its full name in the package:id/name form; if member_img_b and
    // member_line were both absent, only member_img_b, the first one checked, would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

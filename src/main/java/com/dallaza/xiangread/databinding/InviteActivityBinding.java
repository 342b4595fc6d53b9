/*
 * Holds typed references to the sixteen views of the invite_activity layout and to its
 * ConstraintLayout root, so callers read fields instead of looking views up again. An instance
 * comes from an inflate overload or from bind. Each inflate overload inflates the layout and
 * passes the new root to bind. bind can also be called directly on a view already inflated from
 * that layout. bind looks up each ID in a fixed order and either builds the object from all
 * sixteen views or throws, naming the first ID it could not find. Every field is final and set
 * once in the private constructor, so an instance always points at the same views.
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

public final class InviteActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is kept apart from the child references
   * and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView detailsFinish;

  @NonNull
  public final ImageView imgInvite1;

  @NonNull
  public final ImageView imgInvite2;

  @NonNull
  public final ImageView imgInvite3;

  @NonNull
  public final TextView inviteButton;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final ConstraintLayout inviteCon2;

  @NonNull
  public final ConstraintLayout inviteImgCon;

  @NonNull
  public final ImageView inviteQq;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final TextView inviteTitle1;

  @NonNull
  public final TextView inviteTitle2;

  @NonNull
  public final ImageView inviteWechat;

  @NonNull
  public final ImageView lineCon1;

  @NonNull
  public final TextView titleInvite;

  /**
   * Private, so the only way to get an instance is through bind. Therefore no instance exists
   * unless every lookup found its view.
   */
  private InviteActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout con1,
      @NonNull ImageView detailsFinish, @NonNull ImageView imgInvite1, @NonNull ImageView imgInvite2,
      @NonNull ImageView imgInvite3, @NonNull TextView inviteButton, @NonNull TextView inviteCode,
      @NonNull ConstraintLayout inviteCon2, @NonNull ConstraintLayout inviteImgCon,
      @NonNull ImageView inviteQq, @NonNull TextView inviteTitle, @NonNull TextView inviteTitle1,
      @NonNull TextView inviteTitle2, @NonNull ImageView inviteWechat, @NonNull ImageView lineCon1,
      @NonNull TextView titleInvite) {
    this.rootView = rootView;
    this.con1 = con1;
    this.detailsFinish = detailsFinish;
    this.imgInvite1 = imgInvite1;
    this.imgInvite2 = imgInvite2;
    this.imgInvite3 = imgInvite3;
    this.inviteButton = inviteButton;
    this.inviteCode = inviteCode;
    this.inviteCon2 = inviteCon2;
    this.inviteImgCon = inviteImgCon;
    this.inviteQq = inviteQq;
    this.inviteTitle = inviteTitle;
    this.inviteTitle1 = inviteTitle1;
    this.inviteTitle2 = inviteTitle2;
    this.inviteWechat = inviteWechat;
    this.lineCon1 = lineCon1;
    this.titleInvite = titleInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not resolved against any container and the
   * caller must attach the root itself.
   */
  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root. Passing
    // false keeps the root detached, and the next step attaches it only on request. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.invite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they throw the same error on a missing view as a direct call
    // to bind.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only after all sixteen lookups succeed,
   * so a wrong root type fails with a cast error, not the missing-view error.
   */
  @NonNull
  public static InviteActivityBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Every break leaves this block and falls through to the throw below. Only the return at the
    // end of the block exits normally.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.details_finish;
      ImageView detailsFinish = rootView.findViewById(id);
      if (detailsFinish == null) {
        break missingId;
      }

      id = R.id.img_invite1;
      ImageView imgInvite1 = rootView.findViewById(id);
      if (imgInvite1 == null) {
        break missingId;
      }

      id = R.id.img_invite2;
      ImageView imgInvite2 = rootView.findViewById(id);
      if (imgInvite2 == null) {
        break missingId;
      }

      id = R.id.img_invite3;
      ImageView imgInvite3 = rootView.findViewById(id);
      if (imgInvite3 == null) {
        break missingId;
      }

      id = R.id.invite_button;
      TextView inviteButton = rootView.findViewById(id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.invite_con2;
      ConstraintLayout inviteCon2 = rootView.findViewById(id);
      if (inviteCon2 == null) {
        break missingId;
      }

      id = R.id.invite_img_con;
      ConstraintLayout inviteImgCon = rootView.findViewById(id);
      if (inviteImgCon == null) {
        break missingId;
      }

      id = R.id.invite_qq;
      ImageView inviteQq = rootView.findViewById(id);
      if (inviteQq == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView inviteTitle = rootView.findViewById(id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.invite_title1;
      TextView inviteTitle1 = rootView.findViewById(id);
      if (inviteTitle1 == null) {
        break missingId;
      }

      id = R.id.invite_title2;
      TextView inviteTitle2 = rootView.findViewById(id);
      if (inviteTitle2 == null) {
        break missingId;
      }

      id = R.id.invite_wechat;
      ImageView inviteWechat = rootView.findViewById(id);
      if (inviteWechat == null) {
        break missingId;
      }

      id = R.id.line_con1;
      ImageView lineCon1 = rootView.findViewById(id);
      if (lineCon1 == null) {
        break missingId;
      }

      id = R.id.title_invite;
      TextView titleInvite = rootView.findViewById(id);
      if (titleInvite == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several neighbouring
      // parameters share a type and a swap would still compile.
      return new InviteActivityBinding((ConstraintLayout) rootView, con1, detailsFinish, imgInvite1,
          imgInvite2, imgInvite3, inviteButton, inviteCode, inviteCon2, inviteImgCon, inviteQq,
          inviteTitle, inviteTitle1, inviteTitle2, inviteWechat, lineCon1, titleInvite);
    }
    // The first missing ID in lookup order is reported. For example, if both img_invite2 and
    // invite_qq are absent, img_invite2 is checked first, so its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

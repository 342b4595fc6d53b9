/*
 * Holds typed references to the ten views of the invitecode_activity layout, including one
 * EditText, plus its ConstraintLayout root. Either inflate overload inflates the layout and hands
 * the root to bind, and bind can also be called on an existing view. bind resolves each ID in a
 * fixed order. It returns an instance only when all ten are found. Otherwise it throws with the
 * resource name of the first absent one. Fields are final and set once by the private constructor.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class InvitecodeActivityBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView inviteCodeButton;

  @NonNull
  public final ImageView inviteCodeFinish;

  @NonNull
  public final TextView inviteCodeTitle;

  @NonNull
  public final ConstraintLayout inviteCon;

  @NonNull
  public final EditText inviteEditText;

  @NonNull
  public final ImageView inviteLine1;

  @NonNull
  public final ImageView line2Invite;

  @NonNull
  public final ImageView lineCon1;

  @NonNull
  public final TextView titleInviteJinbijiangli;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private InvitecodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull TextView inviteCodeButton,
      @NonNull ImageView inviteCodeFinish, @NonNull TextView inviteCodeTitle,
      @NonNull ConstraintLayout inviteCon, @NonNull EditText inviteEditText,
      @NonNull ImageView inviteLine1, @NonNull ImageView line2Invite, @NonNull ImageView lineCon1,
      @NonNull TextView titleInviteJinbijiangli) {
    this.rootView = rootView;
    this.con1 = con1;
    this.inviteCodeButton = inviteCodeButton;
    this.inviteCodeFinish = inviteCodeFinish;
    this.inviteCodeTitle = inviteCodeTitle;
    this.inviteCon = inviteCon;
    this.inviteEditText = inviteEditText;
    this.inviteLine1 = inviteLine1;
    this.line2Invite = line2Invite;
    this.lineCon1 = lineCon1;
    this.titleInviteJinbijiangli = titleInviteJinbijiangli;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitecodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitecodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the root detached, so attaching happens
    // at most once, in the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.invitecode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitecodeActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the throw after a break reports the right view.
    int id;
    // Any break skips the return and reaches the throw, so an instance is never built with a null
    // field.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.invite_code_button;
      TextView inviteCodeButton = rootView.findViewById(id);
      if (inviteCodeButton == null) {
        break missingId;
      }

      id = R.id.invite_code_finish;
      ImageView inviteCodeFinish = rootView.findViewById(id);
      if (inviteCodeFinish == null) {
        break missingId;
      }

      id = R.id.invite_code_title;
      TextView inviteCodeTitle = rootView.findViewById(id);
      if (inviteCodeTitle == null) {
        break missingId;
      }

      id = R.id.invite_con;
      ConstraintLayout inviteCon = rootView.findViewById(id);
      if (inviteCon == null) {
        break missingId;
      }

      id = R.id.invite_edit_text;
      EditText inviteEditText = rootView.findViewById(id);
      if (inviteEditText == null) {
        break missingId;
      }

      id = R.id.invite_line1;
      ImageView inviteLine1 = rootView.findViewById(id);
      if (inviteLine1 == null) {
        break missingId;
      }

      id = R.id.line2_invite;
      ImageView line2Invite = rootView.findViewById(id);
      if (line2Invite == null) {
        break missingId;
      }

      id = R.id.line_con1;
      ImageView lineCon1 = rootView.findViewById(id);
      if (lineCon1 == null) {
        break missingId;
      }

      id = R.id.title_invite_jinbijiangli;
      TextView titleInviteJinbijiangli = rootView.findViewById(id);
      if (titleInviteJinbijiangli == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass. A root that is not a ConstraintLayout
      // therefore fails here with a cast error.
      return new InvitecodeActivityBinding((ConstraintLayout) rootView, con1, inviteCodeButton,
          inviteCodeFinish, inviteCodeTitle, inviteCon, inviteEditText, inviteLine1, line2Invite,
          lineCon1, titleInviteJinbijiangli);
    }
    // For example, if invite_edit_text and line_con1 are both missing, invite_edit_text is checked
    // first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

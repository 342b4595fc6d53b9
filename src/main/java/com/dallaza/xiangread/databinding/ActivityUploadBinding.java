/*
 * Wraps one inflated activity_upload view tree and exposes its required child views as final
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind can also
 * be called directly on a root inflated elsewhere. bind resolves each ID in a fixed order. It
 * returns an instance only when every view is found, so the constructor never receives a null
 * view; otherwise it throws on the first missing ID.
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

public final class ActivityUploadBinding implements ViewBinding {
  /**
   * getRoot returns this root. It is the same object as the upload field, because bind fills both
   * from the one cast root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout upload;

  @NonNull
  public final ConstraintLayout uploadCon;

  @NonNull
  public final ImageView uploadFinish;

  @NonNull
  public final ImageView uploadImg;

  @NonNull
  public final ImageView uploadLine;

  @NonNull
  public final ImageView uploadLine2;

  @NonNull
  public final ImageView uploadLine3;

  @NonNull
  public final TextView uploadTitle;

  @NonNull
  public final EditText uploadUsername;

  @NonNull
  public final TextView uploadWancheng;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout upload, @NonNull ConstraintLayout uploadCon,
      @NonNull ImageView uploadFinish, @NonNull ImageView uploadImg, @NonNull ImageView uploadLine,
      @NonNull ImageView uploadLine2, @NonNull ImageView uploadLine3, @NonNull TextView uploadTitle,
      @NonNull EditText uploadUsername, @NonNull TextView uploadWancheng) {
    this.rootView = rootView;
    this.upload = upload;
    this.uploadCon = uploadCon;
    this.uploadFinish = uploadFinish;
    this.uploadImg = uploadImg;
    this.uploadLine = uploadLine;
    this.uploadLine2 = uploadLine2;
    this.uploadLine3 = uploadLine3;
    this.uploadTitle = uploadTitle;
    this.uploadUsername = uploadUsername;
    this.uploadWancheng = uploadWancheng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent,
    // while attaching is left to the next step. attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException instead of the missing-ID error.
    ConstraintLayout upload = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed. For
    // example, if upload_img is absent, upload_con and upload_finish are found, the break leaves
    // id at R.id.upload_img, and the six later lookups never run.
    missingId: {
      id = R.id.upload_con;
      ConstraintLayout uploadCon = rootView.findViewById(id);
      if (uploadCon == null) {
        break missingId;
      }

      id = R.id.upload_finish;
      ImageView uploadFinish = rootView.findViewById(id);
      if (uploadFinish == null) {
        break missingId;
      }

      id = R.id.upload_img;
      ImageView uploadImg = rootView.findViewById(id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.upload_line;
      ImageView uploadLine = rootView.findViewById(id);
      if (uploadLine == null) {
        break missingId;
      }

      id = R.id.upload_line2;
      ImageView uploadLine2 = rootView.findViewById(id);
      if (uploadLine2 == null) {
        break missingId;
      }

      id = R.id.upload_line3;
      ImageView uploadLine3 = rootView.findViewById(id);
      if (uploadLine3 == null) {
        break missingId;
      }

      id = R.id.upload_title;
      TextView uploadTitle = rootView.findViewById(id);
      if (uploadTitle == null) {
        break missingId;
      }

      id = R.id.upload_username;
      EditText uploadUsername = rootView.findViewById(id);
      if (uploadUsername == null) {
        break missingId;
      }

      id = R.id.upload_wancheng;
      TextView uploadWancheng = rootView.findViewById(id);
      if (uploadWancheng == null) {
        break missingId;
      }

      return new ActivityUploadBinding((ConstraintLayout) rootView, upload, uploadCon, uploadFinish,
          uploadImg, uploadLine, uploadLine2, uploadLine3, uploadTitle, uploadUsername,
          uploadWancheng);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

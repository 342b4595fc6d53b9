/*
 * Holds the views of the upload_pop layout: a card, a nested ConstraintLayout, a line image and
 * two text views under a ConstraintLayout root. One field, uploadPop, is the root itself rather
 * than a child. Callers inflate through inflate or wrap an existing root with bind. bind looks up
 * the five child ids in order and throws a NullPointerException naming the first missing one. Only
 * after all of them are found does it build the holder through the private constructor.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class UploadPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPop;

  /**
   * This field refers to the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout uploadPop;

  @NonNull
  public final ConstraintLayout uploadPopFinish;

  @NonNull
  public final ImageView uploadPopLine;

  @NonNull
  public final TextView uploadPopPhotoAlbum;

  @NonNull
  public final TextView uploadPopPictures;

  private UploadPopBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardPop,
      @NonNull ConstraintLayout uploadPop, @NonNull ConstraintLayout uploadPopFinish,
      @NonNull ImageView uploadPopLine, @NonNull TextView uploadPopPhotoAlbum,
      @NonNull TextView uploadPopPictures) {
    this.rootView = rootView;
    this.cardPop = cardPop;
    this.uploadPop = uploadPop;
    this.uploadPopFinish = uploadPopFinish;
    this.uploadPopLine = uploadPopLine;
    this.uploadPopPhotoAlbum = uploadPopPhotoAlbum;
    this.uploadPopPictures = uploadPopPictures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching to the parent is
    // done explicitly below.
    View root = inflater.inflate(R.layout.upload_pop, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPopBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Only the five child lookups can break out. uploadPop cannot fail, because it never goes
    // through findViewById.
    missingId: {
      id = R.id.card_pop;
      CardView cardPop = (CardView) rootView.findViewById(id);
      if (cardPop == null) {
        break missingId;
      }

      // No lookup and no null check happen here, and id keeps the card_pop value until the next
      // assignment. A root that is not a ConstraintLayout throws ClassCastException at this point,
      // before any later lookup runs.
      ConstraintLayout uploadPop = (ConstraintLayout) rootView;

      id = R.id.upload_pop_finish;
      ConstraintLayout uploadPopFinish = (ConstraintLayout) rootView.findViewById(id);
      if (uploadPopFinish == null) {
        break missingId;
      }

      id = R.id.upload_pop_line;
      ImageView uploadPopLine = (ImageView) rootView.findViewById(id);
      if (uploadPopLine == null) {
        break missingId;
      }

      id = R.id.upload_pop_photo_album;
      TextView uploadPopPhotoAlbum = (TextView) rootView.findViewById(id);
      if (uploadPopPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.upload_pop_pictures;
      TextView uploadPopPictures = (TextView) rootView.findViewById(id);
      if (uploadPopPictures == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and uploadPop end up as the
      // same object.
      return new UploadPopBinding((ConstraintLayout) rootView, cardPop, uploadPop, uploadPopFinish,
          uploadPopLine, uploadPopPhotoAlbum, uploadPopPictures);
    }
    // id names the lookup that failed; for example, a missing upload_pop_line yields
    // R.id.upload_pop_line here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the seven views of the item_download layout and to its LinearLayout
 * root. The seven views are an ImageView, a ProgressBar, a RelativeLayout and four TextViews. The
 * inflate overloads inflate the layout and hand the root to bind, which can also be called on an
 * existing view. bind resolves the IDs in a fixed order and builds the instance only if every one
 * is found. Otherwise it throws with the resource name of the first missing ID. All fields are
 * final and set once by the private constructor.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ItemDownloadBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadIvStatus;

  @NonNull
  public final ProgressBar downloadPbShow;

  @NonNull
  public final RelativeLayout downloadRlToggle;

  @NonNull
  public final TextView downloadTvMsg;

  @NonNull
  public final TextView downloadTvStatus;

  @NonNull
  public final TextView downloadTvTip;

  @NonNull
  public final TextView downloadTvTitle;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private ItemDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadIvStatus, @NonNull ProgressBar downloadPbShow,
      @NonNull RelativeLayout downloadRlToggle, @NonNull TextView downloadTvMsg,
      @NonNull TextView downloadTvStatus, @NonNull TextView downloadTvTip,
      @NonNull TextView downloadTvTitle) {
    this.rootView = rootView;
    this.downloadIvStatus = downloadIvStatus;
    this.downloadPbShow = downloadPbShow;
    this.downloadRlToggle = downloadRlToggle;
    this.downloadTvMsg = downloadTvMsg;
    this.downloadTvStatus = downloadTvStatus;
    this.downloadTvTip = downloadTvTip;
    this.downloadTvTitle = downloadTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must place the returned root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so the root is not attached twice. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Always the ID of the current lookup, so the throw names the view that failed.
    int id;
    // A break from any lookup jumps past the return to the throw below.
    missingId: {
      id = R.id.download_iv_status;
      ImageView downloadIvStatus = rootView.findViewById(id);
      if (downloadIvStatus == null) {
        break missingId;
      }

      id = R.id.download_pb_show;
      // The lookup result is assigned to a ProgressBar variable, so the layout must use a
      // ProgressBar, or a subclass, for this ID.
      ProgressBar downloadPbShow = rootView.findViewById(id);
      if (downloadPbShow == null) {
        break missingId;
      }

      id = R.id.download_rl_toggle;
      RelativeLayout downloadRlToggle = rootView.findViewById(id);
      if (downloadRlToggle == null) {
        break missingId;
      }

      id = R.id.download_tv_msg;
      TextView downloadTvMsg = rootView.findViewById(id);
      if (downloadTvMsg == null) {
        break missingId;
      }

      id = R.id.download_tv_status;
      TextView downloadTvStatus = rootView.findViewById(id);
      if (downloadTvStatus == null) {
        break missingId;
      }

      id = R.id.download_tv_tip;
      TextView downloadTvTip = rootView.findViewById(id);
      if (downloadTvTip == null) {
        break missingId;
      }

      id = R.id.download_tv_title;
      TextView downloadTvTitle = rootView.findViewById(id);
      if (downloadTvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all seven lookups. A root of another type fails here
      // with a cast error.
      return new ItemDownloadBinding((LinearLayout) rootView, downloadIvStatus, downloadPbShow,
          downloadRlToggle, downloadTvMsg, downloadTvStatus, downloadTvTip, downloadTvTitle);
    }
    // Only the first gap is reported. For example, with download_pb_show and download_tv_tip both
    // absent, download_pb_show is checked earlier and is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the history_item layout. inflate creates the tree, and bind searches for seven child
 * views, five TextViews and two ImageViews, then passes them with the ConstraintLayout root to the
 * private constructor. A missing view stops the bind with an exception, so a returned binding
 * never has null fields.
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

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyButton;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ImageView historyImg;

  @NonNull
  public final TextView historyRiqi;

  @NonNull
  public final TextView historyShuming;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView historyZhangjie;

  private HistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView historyButton,
      @NonNull ImageView historyIcon, @NonNull ImageView historyImg, @NonNull TextView historyRiqi,
      @NonNull TextView historyShuming, @NonNull TextView historyTitle,
      @NonNull TextView historyZhangjie) {
    this.rootView = rootView;
    this.historyButton = historyButton;
    this.historyIcon = historyIcon;
    this.historyImg = historyImg;
    this.historyRiqi = historyRiqi;
    this.historyShuming = historyShuming;
    this.historyTitle = historyTitle;
    this.historyZhangjie = historyZhangjie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is always the layout root, because attachToRoot is false; attaching
    // is left to the branch below.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, so a break leaves the failing one there. With seven
    // lookups, finding the first four but not history_shuming yields a message naming
    // history_shuming.
    missingId: {
      id = R.id.history_button;
      TextView historyButton = rootView.findViewById(id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.history_icon;
      ImageView historyIcon = rootView.findViewById(id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.history_img;
      ImageView historyImg = rootView.findViewById(id);
      if (historyImg == null) {
        break missingId;
      }

      id = R.id.history_riqi;
      TextView historyRiqi = rootView.findViewById(id);
      if (historyRiqi == null) {
        break missingId;
      }

      id = R.id.history_shuming;
      TextView historyShuming = rootView.findViewById(id);
      if (historyShuming == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = rootView.findViewById(id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.history_zhangjie;
      TextView historyZhangjie = rootView.findViewById(id);
      if (historyZhangjie == null) {
        break missingId;
      }

      // All seven views were found; the cast still throws if the root view is not a
      // ConstraintLayout.
      return new HistoryItemBinding((ConstraintLayout) rootView, historyButton, historyIcon,
          historyImg, historyRiqi, historyShuming, historyTitle, historyZhangjie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

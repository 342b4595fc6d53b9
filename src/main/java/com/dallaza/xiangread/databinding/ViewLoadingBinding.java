/*
 * Holds the view_loading layout: a RelativeLayout root and its ProgressBar. Both inflate overloads
 * inflate the layout and finish in bind. bind finds the progress bar by id and builds the holder,
 * or throws a NullPointerException naming R.id.loadding_pb if the bar is absent.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name follows the loadding_pb id exactly, so renaming either side breaks the lookup
   * in bind.
   */
  @NonNull
  public final ProgressBar loaddingPb;

  private ViewLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loaddingPb) {
    this.rootView = rootView;
    this.loaddingPb = loaddingPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind receives the RelativeLayout root itself.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Only loadding_pb is looked up, so any failure reports that one id.
    missingId: {
      id = R.id.loadding_pb;
      ProgressBar loaddingPb = (ProgressBar) rootView.findViewById(id);
      if (loaddingPb == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException here.
      return new ViewLoadingBinding((RelativeLayout) rootView, loaddingPb);
    }
    // The numeric id is converted to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

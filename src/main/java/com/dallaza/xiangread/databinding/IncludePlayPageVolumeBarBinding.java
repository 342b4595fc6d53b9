/*
 * Binds the include_play_page_volume_bar layout, whose root is a LinearLayout. inflate creates the
 * tree, and bind finds the SeekBar by ID, then builds the binding from the root and that bar. The
 * SeekBar is the only view searched for by ID.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class IncludePlayPageVolumeBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbVolume;

  /**
   * Refers to the same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final LinearLayout shengyinLayout;

  private IncludePlayPageVolumeBarBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar sbVolume, @NonNull LinearLayout shengyinLayout) {
    this.rootView = rootView;
    this.sbVolume = sbVolume;
    this.shengyinLayout = shengyinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayPageVolumeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayPageVolumeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_play_page_volume_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayPageVolumeBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set only for the SeekBar, the sole lookup, so any failure message names sb_volume.
      id = R.id.sb_volume;
      SeekBar sbVolume = rootView.findViewById(id);
      if (sbVolume == null) {
        break missingId;
      }

      // The root layout itself is the shengyin_layout view
      LinearLayout shengyinLayout = (LinearLayout) rootView;

      // The root and shengyinLayout come from the same kind of cast, so a root that is not a
      // LinearLayout throws ClassCastException before the binding exists.
      return new IncludePlayPageVolumeBarBinding((LinearLayout) rootView, sbVolume, shengyinLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

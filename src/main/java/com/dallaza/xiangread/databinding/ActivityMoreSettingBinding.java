/*
 * Binds the activity_more_setting layout, whose LinearLayout root contains a RelativeLayout and a
 * SwitchCompat that are found by id. inflate creates the layout and passes its root to bind. bind
 * returns a binding only when both views exist, and otherwise throws a NullPointerException naming
 * the first missing one.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ActivityMoreSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout moreSettingRlVolume;

  @NonNull
  public final SwitchCompat moreSettingScVolume;

  private ActivityMoreSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout moreSettingRlVolume, @NonNull SwitchCompat moreSettingScVolume) {
    this.rootView = rootView;
    this.moreSettingRlVolume = moreSettingRlVolume;
    this.moreSettingScVolume = moreSettingScVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching, if requested,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Two lookups in order: if the RelativeLayout is absent, the switch is never looked up and the
    // error names more_setting_rl_volume.
    missingId: {
      id = R.id.more_setting_rl_volume;
      RelativeLayout moreSettingRlVolume = (RelativeLayout) rootView.findViewById(id);
      if (moreSettingRlVolume == null) {
        break missingId;
      }

      id = R.id.more_setting_sc_volume;
      SwitchCompat moreSettingScVolume = (SwitchCompat) rootView.findViewById(id);
      if (moreSettingScVolume == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, matching getRoot's return type, or this
      // cast throws ClassCastException.
      return new ActivityMoreSettingBinding((LinearLayout) rootView, moreSettingRlVolume,
          moreSettingScVolume);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seventeen public view fields of the dialog_read_setting resource,
 * whose root is a LinearLayout. inflate inflates the layout and passes its root to bind. bind
 * looks up each child ID in a fixed order and stops at the first one absent; otherwise it builds
 * the binding. readSettingLlMenu is the root itself, so it is taken by cast rather than by lookup
 * and is never reported as missing. Once built, every field is final and non-null, so callers can
 * wire listeners without null checks.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class DialogReadSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox readSettingCbBrightnessAuto;

  @NonNull
  public final CheckBox readSettingCbFontDefault;

  @NonNull
  public final ImageView readSettingIvBrightnessMinus;

  @NonNull
  public final ImageView readSettingIvBrightnessPlus;

  /**
   * Refers to the same object as rootView; bind fills it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout readSettingLlMenu;

  @NonNull
  public final RadioButton readSettingRbCover;

  @NonNull
  public final RadioButton readSettingRbNone;

  @NonNull
  public final RadioButton readSettingRbScroll;

  @NonNull
  public final RadioButton readSettingRbSlide;

  @NonNull
  public final RadioGroup readSettingRgPageMode;

  @NonNull
  public final RecyclerView readSettingRvBg;

  @NonNull
  public final SeekBar readSettingSbBrightness;

  @NonNull
  public final TextView readSettingTvFont;

  @NonNull
  public final TextView readSettingTvFontMinus;

  @NonNull
  public final TextView readSettingTvFontPlus;

  @NonNull
  public final TextView readSettingTvFontsize;

  @NonNull
  public final TextView readSettingTvMore;

  /**
   * Takes the root plus seventeen views in the same order bind passes them. Swapping two of the
   * same type, such as the four RadioButtons, would still compile but bind the fields to the wrong
   * views.
   */
  private DialogReadSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox readSettingCbBrightnessAuto, @NonNull CheckBox readSettingCbFontDefault,
      @NonNull ImageView readSettingIvBrightnessMinus,
      @NonNull ImageView readSettingIvBrightnessPlus, @NonNull LinearLayout readSettingLlMenu,
      @NonNull RadioButton readSettingRbCover, @NonNull RadioButton readSettingRbNone,
      @NonNull RadioButton readSettingRbScroll, @NonNull RadioButton readSettingRbSlide,
      @NonNull RadioGroup readSettingRgPageMode, @NonNull RecyclerView readSettingRvBg,
      @NonNull SeekBar readSettingSbBrightness, @NonNull TextView readSettingTvFont,
      @NonNull TextView readSettingTvFontMinus, @NonNull TextView readSettingTvFontPlus,
      @NonNull TextView readSettingTvFontsize, @NonNull TextView readSettingTvMore) {
    this.rootView = rootView;
    this.readSettingCbBrightnessAuto = readSettingCbBrightnessAuto;
    this.readSettingCbFontDefault = readSettingCbFontDefault;
    this.readSettingIvBrightnessMinus = readSettingIvBrightnessMinus;
    this.readSettingIvBrightnessPlus = readSettingIvBrightnessPlus;
    this.readSettingLlMenu = readSettingLlMenu;
    this.readSettingRbCover = readSettingRbCover;
    this.readSettingRbNone = readSettingRbNone;
    this.readSettingRbScroll = readSettingRbScroll;
    this.readSettingRbSlide = readSettingRbSlide;
    this.readSettingRgPageMode = readSettingRgPageMode;
    this.readSettingRvBg = readSettingRvBg;
    this.readSettingSbBrightness = readSettingSbBrightness;
    this.readSettingTvFont = readSettingTvFont;
    this.readSettingTvFontMinus = readSettingTvFontMinus;
    this.readSettingTvFontPlus = readSettingTvFontPlus;
    this.readSettingTvFontsize = readSettingTvFontsize;
    this.readSettingTvMore = readSettingTvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams are made for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build LayoutParams; attaching is done below
    // by hand.
    View root = inflater.inflate(R.layout.dialog_read_setting, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, and that order decides which ID is reported when more
      // than one is absent.
      id = R.id.read_setting_cb_brightness_auto;
      CheckBox readSettingCbBrightnessAuto = rootView.findViewById(id);
      if (readSettingCbBrightnessAuto == null) {
        break missingId;
      }

      id = R.id.read_setting_cb_font_default;
      CheckBox readSettingCbFontDefault = rootView.findViewById(id);
      if (readSettingCbFontDefault == null) {
        break missingId;
      }

      id = R.id.read_setting_iv_brightness_minus;
      ImageView readSettingIvBrightnessMinus = rootView.findViewById(id);
      if (readSettingIvBrightnessMinus == null) {
        break missingId;
      }

      id = R.id.read_setting_iv_brightness_plus;
      ImageView readSettingIvBrightnessPlus = rootView.findViewById(id);
      if (readSettingIvBrightnessPlus == null) {
        break missingId;
      }

      // No null check is needed here: the root cannot be missing, and the cast fails with
      // ClassCastException if it is not a LinearLayout. Because this step leaves id unchanged and
      // has no break, it never affects the error message.
      LinearLayout readSettingLlMenu = (LinearLayout) rootView;

      // The four page-mode RadioButtons and their RadioGroup are each looked up separately.
      // findViewById searches the root and all its descendants, so the buttons need not be direct
      // children of the root.
      id = R.id.read_setting_rb_cover;
      RadioButton readSettingRbCover = rootView.findViewById(id);
      if (readSettingRbCover == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_none;
      RadioButton readSettingRbNone = rootView.findViewById(id);
      if (readSettingRbNone == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_scroll;
      RadioButton readSettingRbScroll = rootView.findViewById(id);
      if (readSettingRbScroll == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_slide;
      RadioButton readSettingRbSlide = rootView.findViewById(id);
      if (readSettingRbSlide == null) {
        break missingId;
      }

      id = R.id.read_setting_rg_page_mode;
      RadioGroup readSettingRgPageMode = rootView.findViewById(id);
      if (readSettingRgPageMode == null) {
        break missingId;
      }

      // The RecyclerView is only located here; bind attaches no adapter or layout manager to it.
      id = R.id.read_setting_rv_bg;
      RecyclerView readSettingRvBg = rootView.findViewById(id);
      if (readSettingRvBg == null) {
        break missingId;
      }

      id = R.id.read_setting_sb_brightness;
      SeekBar readSettingSbBrightness = rootView.findViewById(id);
      if (readSettingSbBrightness == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font;
      TextView readSettingTvFont = rootView.findViewById(id);
      if (readSettingTvFont == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_minus;
      TextView readSettingTvFontMinus = rootView.findViewById(id);
      if (readSettingTvFontMinus == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_plus;
      TextView readSettingTvFontPlus = rootView.findViewById(id);
      if (readSettingTvFontPlus == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_fontsize;
      TextView readSettingTvFontsize = rootView.findViewById(id);
      if (readSettingTvFontsize == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_more;
      TextView readSettingTvMore = rootView.findViewById(id);
      if (readSettingTvMore == null) {
        break missingId;
      }

      // The root is passed both as rootView and as readSettingLlMenu, so both fields hold the same
      // view.
      return new DialogReadSettingBinding((LinearLayout) rootView, readSettingCbBrightnessAuto,
          readSettingCbFontDefault, readSettingIvBrightnessMinus, readSettingIvBrightnessPlus,
          readSettingLlMenu, readSettingRbCover, readSettingRbNone, readSettingRbScroll,
          readSettingRbSlide, readSettingRgPageMode, readSettingRvBg, readSettingSbBrightness,
          readSettingTvFont, readSettingTvFontMinus, readSettingTvFontPlus, readSettingTvFontsize,
          readSettingTvMore);
    }
    // Example: if both CheckBoxes and both brightness ImageViews are found but
    // read_setting_rb_cover is not, id still holds that ID and the message ends with
    // id/read_setting_rb_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

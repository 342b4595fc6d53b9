package com.dallaza.xiangread.model.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

import com.dallaza.xiangread.App;

/**
 * The reader's settings, kept in the SharedPreferences file {@value #PREFS_NAME}: text size,
 * page mode, page style (background), night mode, brightness and auto brightness, volume-key
 * paging, full screen and the simplified/traditional conversion.
 *
 * <p>Page mode and page style are stored as plain ints (the {@code PAGE_MODE_*} and
 * {@code PAGE_STYLE_*} values below), so the page engine can map them to its own types.
 * Every call reads or writes the preferences of the current application, so nothing stale is
 * kept between application instances.
 */
public class ReadSettingManager {

    /** Name of the SharedPreferences file. */
    public static final String PREFS_NAME = "read_setting";

    public static final String SHARED_READ_BG = "shared_read_bg";
    public static final String SHARED_READ_BRIGHTNESS = "shared_read_brightness";
    public static final String SHARED_READ_IS_BRIGHTNESS_AUTO = "shared_read_is_brightness_auto";
    public static final String SHARED_READ_TEXT_SIZE = "shared_read_text_size";
    public static final String SHARED_READ_IS_TEXT_DEFAULT = "shared_read_text_default";
    public static final String SHARED_READ_PAGE_MODE = "shared_read_mode";
    public static final String SHARED_READ_NIGHT_MODE = "shared_night_mode";
    public static final String SHARED_READ_VOLUME_TURN_PAGE = "shared_read_volume_turn_page";
    public static final String SHARED_READ_FULL_SCREEN = "shared_read_full_screen";
    public static final String SHARED_READ_CONVERT_TYPE = "shared_read_convert_type";

    /** Page turn: the page slides over the next one (the default). */
    public static final int PAGE_MODE_COVER = 0;
    /** Page turn: both pages slide. */
    public static final int PAGE_MODE_SLIDE = 1;
    /** Page turn: no animation. */
    public static final int PAGE_MODE_NONE = 2;
    /** Page turn: continuous vertical scrolling. */
    public static final int PAGE_MODE_SCROLL = 3;

    /** First background (the default); the dialog's background list offers indexes from 0. */
    public static final int PAGE_STYLE_BG_0 = 0;

    /** Conversion: show the text as it comes (the default). */
    public static final int CONVERT_TYPE_NONE = 0;
    /** Conversion: show traditional characters. */
    public static final int CONVERT_TYPE_TRADITIONAL = 1;

    /** Default text size in sp; {@link #getTextSize()} returns it in pixels. */
    public static final int DEFAULT_TEXT_SIZE_SP = 18;
    /** Default manual brightness, on the 0..255 scale of the window brightness helpers. */
    public static final int DEFAULT_BRIGHTNESS = 100;

    private static volatile ReadSettingManager sInstance;

    private ReadSettingManager() {
    }

    public static ReadSettingManager getInstance() {
        if (sInstance == null) {
            synchronized (ReadSettingManager.class) {
                if (sInstance == null) {
                    sInstance = new ReadSettingManager();
                }
            }
        }
        return sInstance;
    }

    private static Context context() {
        Context context = App.getContext();
        if (context == null) {
            throw new IllegalStateException("ReadSettingManager: the Application is not created yet");
        }
        return context;
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // ------------------------------------------------------------------ page style (background)

    public int getPageStyle() {
        return prefs().getInt(SHARED_READ_BG, PAGE_STYLE_BG_0);
    }

    public void setPageStyle(int pageStyle) {
        prefs().edit().putInt(SHARED_READ_BG, pageStyle).apply();
    }

    // ------------------------------------------------------------------ brightness

    /** Manual brightness, 0..255. */
    public int getBrightness() {
        return prefs().getInt(SHARED_READ_BRIGHTNESS, DEFAULT_BRIGHTNESS);
    }

    public void setBrightness(int progress) {
        prefs().edit().putInt(SHARED_READ_BRIGHTNESS, progress).apply();
    }

    /** True (the default) when the reader follows the system brightness. */
    public boolean isBrightnessAuto() {
        return prefs().getBoolean(SHARED_READ_IS_BRIGHTNESS_AUTO, true);
    }

    public void setAutoBrightness(boolean isAuto) {
        prefs().edit().putBoolean(SHARED_READ_IS_BRIGHTNESS_AUTO, isAuto).apply();
    }

    // ------------------------------------------------------------------ text size

    /** Text size in pixels; {@value #DEFAULT_TEXT_SIZE_SP} sp until one is set. */
    public int getTextSize() {
        return prefs().getInt(SHARED_READ_TEXT_SIZE, getDefaultTextSize());
    }

    /** Sets the text size in pixels. */
    public void setTextSize(int textSize) {
        prefs().edit().putInt(SHARED_READ_TEXT_SIZE, textSize).apply();
    }

    /** The default text size ({@value #DEFAULT_TEXT_SIZE_SP} sp) in pixels. */
    public int getDefaultTextSize() {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                DEFAULT_TEXT_SIZE_SP, context().getResources().getDisplayMetrics()));
    }

    /** True when the "default font size" box is ticked. */
    public boolean isDefaultTextSize() {
        return prefs().getBoolean(SHARED_READ_IS_TEXT_DEFAULT, false);
    }

    public void setDefaultTextSize(boolean isDefault) {
        prefs().edit().putBoolean(SHARED_READ_IS_TEXT_DEFAULT, isDefault).apply();
    }

    // ------------------------------------------------------------------ page mode

    /** One of the {@code PAGE_MODE_*} values; cover by default. */
    public int getPageMode() {
        return prefs().getInt(SHARED_READ_PAGE_MODE, PAGE_MODE_COVER);
    }

    public void setPageMode(int mode) {
        prefs().edit().putInt(SHARED_READ_PAGE_MODE, mode).apply();
    }

    // ------------------------------------------------------------------ night mode

    /** False by default. */
    public boolean isNightMode() {
        return prefs().getBoolean(SHARED_READ_NIGHT_MODE, false);
    }

    public void setNightMode(boolean isNight) {
        prefs().edit().putBoolean(SHARED_READ_NIGHT_MODE, isNight).apply();
    }

    // ------------------------------------------------------------------ volume keys

    /** True when the volume keys turn pages; false by default. */
    public boolean isVolumeTurnPage() {
        return prefs().getBoolean(SHARED_READ_VOLUME_TURN_PAGE, false);
    }

    public void setVolumeTurnPage(boolean isTurn) {
        prefs().edit().putBoolean(SHARED_READ_VOLUME_TURN_PAGE, isTurn).apply();
    }

    // ------------------------------------------------------------------ full screen

    /** False by default. */
    public boolean isFullScreen() {
        return prefs().getBoolean(SHARED_READ_FULL_SCREEN, false);
    }

    public void setFullScreen(boolean isFullScreen) {
        prefs().edit().putBoolean(SHARED_READ_FULL_SCREEN, isFullScreen).apply();
    }

    // ------------------------------------------------------------------ conversion

    /** One of the {@code CONVERT_TYPE_*} values; none by default. */
    public int getConvertType() {
        return prefs().getInt(SHARED_READ_CONVERT_TYPE, CONVERT_TYPE_NONE);
    }

    public void setConvertType(int convertType) {
        prefs().edit().putInt(SHARED_READ_CONVERT_TYPE, convertType).apply();
    }
}

package com.dallaza.xiangread.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Screen brightness of one activity's window. Values are on the system scale 0..255.
 */
public class BrightnessUtils {

    private static final int MAX_BRIGHTNESS = 255;

    private BrightnessUtils() {
    }

    /** Whether the system brightness follows the light sensor. */
    public static boolean isAutoBrightness(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }

    /** The system brightness, 0..255 (full when unknown). */
    public static int getScreenBrightness(Context context) {
        ContentResolver resolver = context.getContentResolver();
        return Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, MAX_BRIGHTNESS);
    }

    /** Sets this window's brightness, 0..255 (clamped to 1..255, so the page never goes black). */
    public static void setBrightness(Activity activity, int brightness) {
        int value = Math.max(1, Math.min(MAX_BRIGHTNESS, brightness));
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = value / (float) MAX_BRIGHTNESS;
        activity.getWindow().setAttributes(lp);
    }

    /** The window follows the system brightness again. */
    public static void setDefaultBrightness(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(lp);
    }
}

package com.dallaza.xiangread.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.dallaza.xiangread.App;

/**
 * Screen sizes and unit conversion, from the application's resources (the system resources
 * before the Application exists).
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics()));
    }

    public static int spToPx(int sp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics()));
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    /** Height of the status bar in px, 0 when the system does not define one. */
    public static int getStatusBarHeight() {
        return getSystemDimension("status_bar_height");
    }

    /** Height of the navigation bar in px, 0 when the system does not define one. */
    public static int getNavigationBarHeight() {
        return getSystemDimension("navigation_bar_height");
    }

    public static DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    private static int getSystemDimension(String name) {
        Resources resources = getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    private static Resources getResources() {
        Context context = App.getContext();
        return context != null ? context.getResources() : Resources.getSystem();
    }
}

package com.dallaza.xiangread.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status and navigation bar visibility for the reader.
 *
 * <p>"Stable" hides a bar and lets the content take its room for good; "unstable" shows a bar
 * over the content without moving the layout, so the reader's page does not jump when the menu
 * opens.
 */
public class SystemBarUtils {

    private static final int LAYOUT_STABLE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    private static final int LAYOUT_FULLSCREEN = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    private static final int LAYOUT_HIDE_NAVIGATION = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    private static final int FULLSCREEN = View.SYSTEM_UI_FLAG_FULLSCREEN;
    private static final int HIDE_NAVIGATION = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    private static final int IMMERSIVE_STICKY = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private SystemBarUtils() {
    }

    /** Content draws under a transparent status bar. */
    public static void transparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        addFlags(activity, LAYOUT_STABLE | LAYOUT_FULLSCREEN);
    }

    /** Shows the status bar over the content (the layout keeps its full-screen size). */
    public static void showUnStableStatusBar(Activity activity) {
        clearFlags(activity, FULLSCREEN);
        addFlags(activity, LAYOUT_STABLE | LAYOUT_FULLSCREEN);
    }

    /** Hides the status bar; the layout stays full screen. */
    public static void hideStableStatusBar(Activity activity) {
        addFlags(activity, LAYOUT_STABLE | LAYOUT_FULLSCREEN | FULLSCREEN);
    }

    /** Shows the navigation bar over the content (the layout keeps its size). */
    public static void showUnStableNavBar(Activity activity) {
        clearFlags(activity, HIDE_NAVIGATION | IMMERSIVE_STICKY);
        addFlags(activity, LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION);
    }

    /** Hides the navigation bar; a swipe shows it for a moment. */
    public static void hideStableNavBar(Activity activity) {
        addFlags(activity, LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | HIDE_NAVIGATION | IMMERSIVE_STICKY);
    }

    /** Shows the navigation bar and gives it its own room below the content again. */
    public static void showStableNavBar(Activity activity) {
        clearFlags(activity, LAYOUT_HIDE_NAVIGATION | HIDE_NAVIGATION | IMMERSIVE_STICKY);
    }

    private static void addFlags(Activity activity, int flags) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }

    private static void clearFlags(Activity activity, int flags) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flags);
    }
}

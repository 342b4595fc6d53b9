// Stand-in for the system-bar helper's SystemBarConfig, with the calls MainActivity makes: it
// collects a status bar colour and light mode, and apply() sets them on the activity's window.
package com.m.k.systemui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemBarConfig {
    private final Activity activity;
    private int statusBarColor;
    private boolean colorSet;
    private boolean lightMode;

    public SystemBarConfig(Context context) {
        // Only an activity has a window to change; any other context makes apply() do nothing.
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    public SystemBarConfig setStatusBarColor(int color) {
        statusBarColor = color;
        colorSet = true;
        return this;
    }

    public SystemBarConfig setStatusBarLightMode(boolean light) {
        lightMode = light;
        return this;
    }

    public void apply() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (colorSet) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
        // Light mode draws dark status bar icons, for a light background.
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}

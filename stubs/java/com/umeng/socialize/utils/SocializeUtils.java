// Stand-in for the Umeng share SDK's SocializeUtils: shows or closes a progress dialog without
// failing when its activity is finishing or the dialog is already in that state.
package com.umeng.socialize.utils;

import android.app.Activity;
import android.app.Dialog;

public class SocializeUtils {
    private SocializeUtils() {
    }

    public static void safeShowDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        Activity owner = dialog.getOwnerActivity();
        if (owner != null && (owner.isFinishing() || owner.isDestroyed())) {
            return;
        }
        try {
            dialog.show();
        } catch (RuntimeException ignored) {
            // The window went away between the check and show().
        }
    }

    public static void safeCloseDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (RuntimeException ignored) {
            // The window is already gone.
        }
    }
}

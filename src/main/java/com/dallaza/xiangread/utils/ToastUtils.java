package com.dallaza.xiangread.utils;

import android.content.Context;
import android.widget.Toast;

import com.dallaza.xiangread.App;

/**
 * Short toasts from the application context, one at a time: a new toast replaces the one still
 * showing.
 */
public class ToastUtils {

    private static Context sContext;
    private static Toast sToast;

    private ToastUtils() {
    }

    /** Called from AppCache.init with the Application. */
    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void show(int resId) {
        Context context = sContext != null ? sContext : App.getContext();
        if (context == null) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT);
        sToast.show();
    }
}

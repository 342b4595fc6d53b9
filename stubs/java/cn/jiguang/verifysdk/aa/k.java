// Stand-in for the JiGuang verify SDK's internal logger (aa.k), with the two levels o/g.java uses.
package cn.jiguang.verifysdk.aa;

import android.util.Log;

public class k {
    private k() {
    }

    /** Debug line. */
    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** Error line. */
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

package com.dallaza.xiangread;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state as an int. Callers treat {@link #NETWORK_NONE} (1) as "offline".
 */
public class NetUtil {

    /** No connected network. */
    public static final int NETWORK_NONE = 1;
    /** Connected over Wi-Fi. */
    public static final int NETWORK_WIFI = 2;
    /** Connected over mobile data. */
    public static final int NETWORK_MOBILE = 3;
    /** Connected some other way (Ethernet, VPN, ...), or the state could not be read. */
    public static final int NETWORK_OTHER = 4;

    private NetUtil() {
    }

    public static int getNetWorkState(Context context) {
        if (context == null) {
            return NETWORK_OTHER;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return NETWORK_OTHER;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return NETWORK_NONE;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return NETWORK_WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return NETWORK_MOBILE;
                default:
                    return NETWORK_OTHER;
            }
        } catch (SecurityException e) {
            // Without ACCESS_NETWORK_STATE the state is unknown; do not report "offline".
            return NETWORK_OTHER;
        }
    }
}

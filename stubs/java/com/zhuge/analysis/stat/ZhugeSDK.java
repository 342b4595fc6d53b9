// Stand-in for the ZhugeIO analytics SDK's ZhugeSDK: records nothing outside the app; each event
// only goes to the debug log.
package com.zhuge.analysis.stat;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class ZhugeSDK {
    private static final String TAG = "ZhugeSDK";
    private static final ZhugeSDK INSTANCE = new ZhugeSDK();

    private ZhugeSDK() {
    }

    public static ZhugeSDK getInstance() {
        return INSTANCE;
    }

    public void track(Context context, String event) {
        Log.d(TAG, "track " + event);
    }

    public void track(Context context, String event, JSONObject properties) {
        Log.d(TAG, "track " + event + " " + properties);
    }

    public void identify(Context context, String userId, JSONObject properties) {
        Log.d(TAG, "identify " + userId + " " + properties);
    }
}

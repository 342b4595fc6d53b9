package com.dallaza.xiangread.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallaza.xiangread.App;

/**
 * The app's small key/value store, one private SharedPreferences file. It takes its context from
 * {@link App#getContext()}, so it can be used anywhere after the Application has been created.
 *
 * <p>{@link #getString(String)} returns "" for a missing key: callers compare with "".
 */
public class SharedPreUtils {

    private static final String SHARED_NAME = "xiangread_pref";

    private static volatile SharedPreUtils sInstance;

    private final Context mContext;
    private final SharedPreferences mPreferences;

    private SharedPreUtils(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The store of the current Application. If the Application was replaced (each Robolectric
     * test creates a new one), the store follows it.
     */
    public static SharedPreUtils getInstance() {
        Context context = App.getContext();
        if (context == null) {
            throw new IllegalStateException("SharedPreUtils used before App.onCreate");
        }
        SharedPreUtils utils = sInstance;
        if (utils == null || utils.mContext != context) {
            synchronized (SharedPreUtils.class) {
                utils = sInstance;
                if (utils == null || utils.mContext != context) {
                    utils = new SharedPreUtils(context);
                    sInstance = utils;
                }
            }
        }
        return utils;
    }

    /**
     * The stored text, or "" when the key is missing. A value stored under the key by another
     * put method is returned as its text (e.g. an int 1 as "1").
     */
    public String getString(String key) {
        try {
            return mPreferences.getString(key, "");
        } catch (ClassCastException e) {
            return String.valueOf(mPreferences.getAll().get(key));
        }
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    /**
     * The stored int, or def when the key is missing ("dirseq" is written with putInt).
     */
    public int getInt(String key, int def) {
        return mPreferences.getInt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return mPreferences.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }
}

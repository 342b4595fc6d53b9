/*
 * Holds intent action strings: one app-prefixed, one platform broadcast name.
 */
package com.dallaza.xiangread.constants;

public interface Actions {
    String ACTION_STOP = "com.dallaza.xiangread.ACTION_STOP";
    String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
}

// Stand-in for the Umeng share SDK's ShareAction: answers as a phone without QQ or WeChat
// installed. open() reports, on the main thread, onStart and then onError ("not installed") for
// the first platform offered; it never reports a share as done.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        platforms = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        listener = callback;
        return this;
    }

    public void open() {
        if (listener == null || platforms.length == 0) {
            return;
        }
        final UMShareListener l = listener;
        final SHARE_MEDIA platform = platforms[0];
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(platform);
            l.onError(platform, new Throwable(platform.getName() + " app is not installed"));
        });
    }
}

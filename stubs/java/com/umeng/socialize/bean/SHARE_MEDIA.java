// Stand-in for the Umeng share SDK's SHARE_MEDIA: the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA;

    /** The name the app compares against: "QQ", "WEIXIN" or "SINA". */
    public String getName() {
        return name();
    }
}

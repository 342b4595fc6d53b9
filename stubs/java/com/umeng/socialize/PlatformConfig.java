// Stand-in for the Umeng share SDK's PlatformConfig: the QQ, WeChat and Alipay keys are accepted
// and not used, since the share stand-in never reaches those apps.
package com.umeng.socialize;

public class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setAlipay(String appId) {
    }
}

/*
 * Holds constants for the networking code: base URLs, app and device values sent with requests,
 * and the key names those values go under. Values in the outer interface pair with same-suffixed
 * keys in RequestKey, for example VALUE_FROM "android" sent as "from".
 */
package com.dallaza.xiangread.interfaces;

import android.os.Build;

public interface Constrant {
    String BASE_URL = "https://api.example";
    String BASE_URL_Test = "https://api.example";
    /**
     * Read from the running device when the interface is first initialized, so the value sent
     * describes that device, not the build machine.
     */
    String VALUE_CURVERSIONCBANBEN = Build.VERSION.RELEASE;//系统版本号
    String VALUE_CURVERSIONCJIXING = Build.MODEL;//机型
    /**
     * value
     */
    String VALUE_CURVERSIONCODE = "20800";
    String VALUE_CURVERSIONNAME = "2.8.0";
    String VALUE_CTBOOK_CN = "reader.example";
    String VALUE_FROM = "android";
    String VALUE_USER_AGENT = "ctbook";
    /**
     * 参数名称
     */

    interface RequestKey {

        /**
         * key
         */
        String KEY_SIGN = "sign";
        String KEY_TIMESTAMP = "timestamp";
        String KEY_NONCE = "nonce";
        String KEY_HOMEPAGERID = "homepageid";
        String KEY_TOKEN = "token";
        String KEY_CODE = "code";
        String KEY_USER_ACCOUNT = "username";
        String KEY_USER_PASSWORD = "password";
        String KEY_CTBOOK_CN = "ctbook.cn";
        String KEY_FROM = "from";
        String KEY_CURVERSIONCODE = "versioncode";
        String KEY_CURVERSIONNAME = "versionname";
        String KEY_CURVERSIONCBANBEN = "release";
        String KEY_CURVERSIONCJIXING = "model";
        /**
         * A header name, not a parameter key; it goes with VALUE_USER_AGENT.
         */
        String KEY_USER_AGENT = "User-Agent";
    }

    /**
     * 地址
     */

    interface URL {

        /**
         * 男生听书首页地址
         */
        String BOYS_TINGSHUSHOUYE = "/api/v1/getaudiobookindex";

        //首页栏目信息
        String COLUMN_MANAGER = "/api/v1/gethomepageinfo";

    }


}

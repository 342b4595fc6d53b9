package com.dallaza.xiangread.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The request sign: a pure function of the business parameters and the key, so the server can
 * check it by computing the same value.
 *
 * <p>Recipe: sort the entries by key (String order), write each as {@code key=value} (a null
 * value as ""), join them with "&", append the key, and take {@link Md5Encrypt#md5(String)}:
 * <pre>
 *   createSign({page=2, secid=3}, "secret") == md5("page=2&secid=3secret")
 *   createSign({}, "secret")                == md5("secret")
 * </pre>
 * The second line is what endpoints without parameters send ({@code Md5Encrypt.md5("secret")}).
 * Callers sign first and put {@code sign} in afterwards; an entry named "sign" is never part of
 * the signed text.
 */
public class CreateSign {

    private CreateSign() {
    }

    public static String createSign(Map<String, String> params, String key) {
        StringBuilder text = new StringBuilder();
        if (params != null && !params.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (String name : params.keySet()) {
                if (name != null && !"sign".equals(name)) {
                    names.add(name);
                }
            }
            Collections.sort(names);
            for (String name : names) {
                if (text.length() > 0) {
                    text.append('&');
                }
                String value = params.get(name);
                text.append(name).append('=').append(value == null ? "" : value);
            }
        }
        text.append(key == null ? "" : key);
        return Md5Encrypt.md5(text.toString());
    }
}

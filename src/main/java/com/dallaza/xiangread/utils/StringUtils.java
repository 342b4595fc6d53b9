package com.dallaza.xiangread.utils;

import android.content.Context;

import com.dallaza.xiangread.App;

/**
 * String helpers for the reader.
 */
public class StringUtils {

    private StringUtils() {
    }

    /** The app's string resource. */
    public static String getString(int id) {
        return App.getContext().getResources().getString(id);
    }

    /**
     * Chinese-script conversion of a chapter title for display. The app offers no
     * simplified/traditional setting, so the text is shown as the server sent it (null as "").
     */
    public static String convertCC(String input, Context context) {
        return input == null ? "" : input;
    }
}

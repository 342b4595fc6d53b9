package com.dallaza.xiangread.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * System helpers.
 */
public class SystemUtils {

    private SystemUtils() {
    }

    /**
     * Formats a duration in ms with a date pattern such as "mm:ss" (125000 ms gives "02:05").
     * The pattern is applied in UTC, so no time zone shifts the value. A pattern without an hour
     * field gets "H:" in front for durations of an hour or more ("1:02:05").
     */
    public static String formatTime(String pattern, long milli) {
        if (milli < 0) {
            milli = 0;
        }
        if (milli >= 3600000L && pattern.indexOf('H') < 0 && pattern.indexOf('h') < 0
                && pattern.indexOf('k') < 0 && pattern.indexOf('K') < 0) {
            pattern = "H:" + pattern;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(milli));
    }
}

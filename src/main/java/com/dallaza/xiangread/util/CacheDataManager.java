/*
 * Works out and clears the disk space used by the app's internal cache directory and, while
 * external storage is mounted, its external cache directory. Both public methods get their
 * directory list from cacheDirs and then walk each tree recursively: sizeOf adds up file lengths,
 * and delete empties each directory before removing it. formatSize turns the byte total into a
 * short string with one unit.
 */
package com.dallaza.xiangread.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (the internal cache dir and, when external
 * storage is mounted, the external cache dir).
 */
public class CacheDataManager {

    /**
     * Binary units: 1 KB is 1024 bytes, and each larger unit is 1024 of the one below.
     */
    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    private CacheDataManager() {
    }

    /**
     * Total size of the cache directories as a short text: "0.0M" when empty, else "12.3K",
     * "4.5M" or "1.25G".
     */
    public static String getTotalCacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += sizeOf(dir);
        }
        return formatSize(size);
    }

    /**
     * Deletes everything inside the cache directories (the directories themselves stay).
     */
    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            // listFiles gives null for a missing or unreadable directory, and that directory is
            // then skipped.
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Only the children are deleted, so the cache directories themselves stay in
                    // place for the app to write into again.
                    delete(child);
                }
            }
        }
    }

    static String formatSize(long size) {
        // A zero or negative total shows as "0.0M", not "0.0K".
        if (size <= 0) {
            return "0.0M";
        }
        if (size < MB) {
            // 1536 bytes gives 1536 / 1024 = 1.5, so the result is "1.5K". Locale.US keeps the
            // decimal point a dot on every device.
            return String.format(Locale.US, "%.1fK", size / (double) KB);
        }
        if (size < GB) {
            // 5242880 bytes is exactly 5 MB and gives "5.0M".
            return String.format(Locale.US, "%.1fM", size / (double) MB);
        }
        return String.format(Locale.US, "%.2fG", size / (double) GB);
    }

    private static File[] cacheDirs(Context context) {
        File internal = context.getCacheDir();
        File external = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            external = context.getExternalCacheDir();
        }
        // Null directories are left out, so callers can loop over the array without null checks.
        if (internal == null) {
            return external == null ? new File[0] : new File[]{external};
        }
        return external == null ? new File[]{internal} : new File[]{internal, external};
    }

    private static long sizeOf(File file) {
        // A missing file counts as zero bytes, which makes the recursion safe on entries that
        // disappear during the walk.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        // The children are deleted first because File.delete does not remove a directory that
        // still has entries in it.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        // The result is ignored; a file that cannot be deleted just stays and is counted again by
        // the next size check.
        file.delete();
    }
}

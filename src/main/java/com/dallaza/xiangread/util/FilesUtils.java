package com.dallaza.xiangread.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files for the avatar crop. Below Android 11 the crop writes straight into the file
 * {@link #createImageFile(Context, boolean)} returns; from Android 11 it writes to the
 * MediaStore entry left in {@link #uri}, which {@link #getCropFile(Context, Uri)} copies back into a
 * file for the upload.
 */
public class FilesUtils {

    /** The MediaStore target of the last crop file made on Android 11 and above, else null. */
    public static Uri uri;

    private FilesUtils() {
    }

    /**
     * A new, empty JPEG file in the app's external pictures dir (internal files dir when there is
     * none). For a crop on Android 11+ it also inserts a matching MediaStore image and keeps its
     * Uri in {@link #uri}. Returns null when neither can be made.
     */
    public static File createImageFile(Context context, boolean isCrop) {
        String name = (isCrop ? "crop_" : "img_") + System.currentTimeMillis() + ".jpg";
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name);
        try {
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        uri = null;
        if (isCrop && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            try {
                uri = context.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            if (uri == null) {
                return null;
            }
        }
        return file;
    }

    /**
     * Copies what the crop wrote to the Uri into a file in the app's cache and returns that file
     * (a file: Uri is returned as its own file). Returns null when the Uri cannot be read.
     */
    public static File getCropFile(Context context, Uri cropUri) {
        if (cropUri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(cropUri.getScheme()) && cropUri.getPath() != null) {
            return new File(cropUri.getPath());
        }
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(cropUri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}

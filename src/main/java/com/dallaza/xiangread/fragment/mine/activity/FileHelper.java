/*
 * Opens a local file in an installed app that handles its type. It sends an ACTION_VIEW intent
 * with a file Uri and a MIME type guessed from the file's extension by getMIMEType. An empty path
 * or a null context returns after a log line, and a missing file returns with nothing logged. If
 * startActivity throws, a toast is shown instead.
 */
package com.dallaza.xiangread.fragment.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

public class FileHelper {
    private static final String TAG = "FileHelper";

    /**
     * 打开指定路径的文件
     *
     * @param filePath 文件的全路径，如/sdcard/abc.txt
     * @param context  a Context
     */
    public static void openFile(String filePath, Context context) {
        if (TextUtils.isEmpty(filePath) || context == null) {
            Log.e(TAG, "--openFile--filePath is empty or context is null, retun");
            return;
        }
        File targetFile = new File(filePath);
        // A path that does not exist returns quietly, with no log and no toast.
        if (!targetFile.exists()) {
            return;
        }

        String fileName = targetFile.getName();
        Log.d(TAG, "--file is exist, filePath:" + filePath + "--fileName:" + fileName);

        String fileType = getMIMEType(fileName);

        Log.d(TAG, "--fileType:" + fileType);
        Intent intent = new Intent();
        // 设置intent的Action属性
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // 设置intent的data和Type属性。
        intent.setDataAndType(/* uri */Uri.fromFile(targetFile), fileType);
        try {
            // Any exception from startActivity, such as no installed app matching the type, is
            // caught and shown as a 暂不支持打开该文件 toast.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "--can not startActivity--");
            Toast.makeText(context, "暂不支持打开该文件", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 根据文件后缀名获得对应的MIME类型。
     *
     * @param fileName 文件名
     */
    private static String getMIMEType(String fileName) {
        String type = "*/*";
        // Takes the text after the last dot and lowercases it, so "Report.PDF" gives "pdf" and
        // then application/pdf. A name with no dot gives the whole name as the extension.
        String end = fileName
                .substring(fileName.lastIndexOf(".") + 1, fileName.length())
                .toLowerCase();

        // 依次判断后缀名
        if (end.equals("m4a") || end.equals("mp3") || end.equals("mid")
                || end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
            type = "audio/*";
        } else if (end.equals("jpg") || end.equals("gif") || end.equals("png")
                || end.equals("jpeg") || end.equals("bmp") || end.equals("pic")) {
            type = "image/*";
        } else if (end.equals("txt")) {
            type = "text/plain";
        } else if (end.equals("pdf")) {
            type = "application/pdf";
        } else if (end.equals("doc")) {
            type = "application/msword";
        } else if (end.equals("xls")) {
            type = "application/vnd.ms-excel";
        } else if (end.equals("ppt")) {
            type = "application/vnd.ms-powerpoint";
        }
        return type;
    }
}

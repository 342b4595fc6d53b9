/*
 * Checks whether a newer app version exists. UpDownLoad reads the installed version code, signs
 * it, and sends the request on an IO thread. The reply is handled on the main thread: the "newer"
 * result is saved to preferences, and when it is true, showUpdateDialog fills the dialog from the
 * returned data. The dialog appears only if the context is an Activity that is still alive.
 * Request errors are ignored.
 */
package com.dallaza.xiangread.util.banbengengxin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.DownLoadBean;
import com.dallaza.xiangread.databinding.DownDialogLayoutBinding;
import com.dallaza.xiangread.util.CreateSign;

import java.util.HashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 检测新版本. Asks the server for the newest version ({@code GET /v1/getupdateinfo} with the
 * installed versioncode) and, when it is newer than the installed one, records
 * {@code UpDater/updater=true} (the red dot and the re-check in Settings) and shows the update
 * dialog, whose button opens the download URL. Otherwise it records {@code updater=false}.
 * The request is ApiService's {@code getDownLoadData}, read into {@link DownLoadBean}.
 */
public class AutoUpdater {

    private final Context mContext;

    public AutoUpdater(Context context) {
        mContext = context;
    }

    /**
     * The NameNotFoundException from looking up the app's own package info is passed on to the
     * caller.
     */
    public void UpDownLoad() throws PackageManager.NameNotFoundException {
        if (mContext == null) {
            return;
        }
        PackageInfo packageInfo = mContext.getPackageManager()
                .getPackageInfo(mContext.getPackageName(), 0);
        // From Android P the long version code is read; older versions use the int versionCode
        // field.
        final long installedCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? packageInfo.getLongVersionCode() : packageInfo.versionCode;

        // map holds only the signed parameter, and the sign goes into a separate map. For
        // installed code 12 the sign is md5("versioncode=12secret").
        HashMap<String, String> map = new HashMap<>();
        map.put("versioncode", String.valueOf(installedCode));
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> comm = new HashMap<>();
        comm.put("sign", sign);

        // Preferences are written through the application context, so saving the result does not
        // depend on the Activity.
        final Context appContext = mContext.getApplicationContext();
        RetrofitHelper.getInstance(mContext).getServer().getDownLoadData(map, comm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // A non-200 code or missing data returns early and leaves the saved flag as it
                    // was.
                    if (info == null || info.getCode() != 200 || info.getData() == null) {
                        return;
                    }
                    // With installed code 12, a server versioncode of 13 gives true. An update
                    // value of 1 gives true even when the two codes are equal.
                    boolean newer = info.getData().getUpdate() == 1 || info.getData().getVersioncode() > installedCode;
                    SharedPreferences updater = appContext.getSharedPreferences("UpDater", Context.MODE_PRIVATE);
                    updater.edit().putBoolean("updater", newer).apply();
                    if (newer) {
                        showUpdateDialog(info.getData());
                    }
                }, throwable -> {
                    // No answer: keep the last known state and stay quiet.
                });
    }

    private void showUpdateDialog(final DownLoadBean.DataBean data) {
        // With a non-Activity context the flag is still saved, but no dialog is shown.
        if (!(mContext instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) mContext;
        // The Activity may have closed while the request was running, and a dialog cannot be shown
        // on it then.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        DownDialogLayoutBinding binding = DownDialogLayoutBinding.inflate(LayoutInflater.from(activity));
        // The version name is added to the title only when the server sends one.
        String title = TextUtils.isEmpty(data.getVersionname()) ? "发现新版本" : "发现新版本 " + data.getVersionname();
        binding.downLoadTitle.setText(title);
        binding.downRecycle.setText(data.getContent() == null ? "" : data.getContent());
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .create();
        binding.downBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.downQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it closes even when the URL turns out to be
                // empty or cannot be opened.
                dialog.dismiss();
                if (TextUtils.isEmpty(data.getUrl())) {
                    Toast.makeText(activity, "暂无下载地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl()));
                // resolveActivity returns null when no app can open the URL; a toast is shown
                // instead of calling startActivity, which would throw ActivityNotFoundException.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "无法打开下载地址", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }
}

/*
 * Settings screen: it binds the setting layout, then in initView wires each row to a click or
 * switch handler, and most handlers send a ZhugeSDK analytics event. State is shared through
 * preferences: the "tuijian" and "screen" switch values go through SharedPreUtils, and the
 * "login_token" file holds uid and vername, which decide what the screen shows. The "UpDater" file
 * holds the update flag, and logging out wipes "login_token" and restarts MainActivity as a new
 * task. initView relies on binding, which is assigned only in bindingView, so binding must run
 * first. The cache and logout rows share one pattern: a centered confirm popup dims the window,
 * and its dismiss listener undims it.
 */
package com.dallaza.xiangread.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.SettingActivityBinding;
import com.dallaza.xiangread.fragment.mine.activity.WeActivity;
import com.dallaza.xiangread.login.AuthActivity;
import com.dallaza.xiangread.util.CacheDataManager;
import com.dallaza.xiangread.util.banbengengxin.AutoUpdater;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the settings page; each init method restores its row's saved state and attaches the
 * listeners for that row.
 */
public class SettingActivity extends BaseActivity {

    // 屏幕常亮 (static: a later visit to settings must release the lock an earlier one took)
    private static PowerManager.WakeLock wakeLock;

    /**
     * Assigned in bindingView and read by every init method and by the listeners they create,
     * including ones that fire long after initView returns.
     */
    private SettingActivityBinding binding;

    @Override
    protected void bindingView(View v) {
        super.bindingView(v);

        // Binds the generated view binding to the root view the base class inflated from
        // getLayoutId.
        binding = SettingActivityBinding.bind(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    protected void initView() {
        // Sent once per initView call, so each time the settings page is created.
        ZhugeSDK.getInstance().track(this, "进入我的-设置页");

        initWe();
        initRenew();
        initLogout();
        initCache();
        initScreen();
        initScreen_TongZhi();
        initAnQuan();
        initTuiJian();
        initApp();
        // The back control only finishes this activity; it saves no state, because each row saves
        // its own state as soon as it changes.
        binding.transactionFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sets the switch from the stored "tuijian" value (false when absent) before attaching the
     * listener, so restoring the state does not fire the listener and rewrite the preference.
     */
    private void initTuiJian() {
        boolean tuijian = SharedPreUtils.getInstance().getBoolean("tuijian", false);
        if (tuijian) {
            binding.mineScreenTuijian.setChecked(true);
        } else
            binding.mineScreenTuijian.setChecked(false);

        binding.mineScreenTuijian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Saves the new switch state straight away, so the value persists even if the
                    // activity is killed without another step.
                    SharedPreUtils.getInstance().putBoolean("tuijian", true);
                } else {
                    SharedPreUtils.getInstance().putBoolean("tuijian", false);
                }
            }
        });
    }

    /**
     * Account-security row: sends the event, then picks the security page or the login screen from
     * the uid stored in "login_token".
     */
    private void initAnQuan() {
        binding.settingAnquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("功能名称", "账号安全");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(SettingActivity.this, "我的-设置-点击功能", obj);

                SharedPreferences sp = getSharedPreferences("login_token", Context.MODE_PRIVATE);
                // "0" is the default returned when no uid was saved.
                String uid = sp.getString("uid", "0");
                if (uid != "0") {
                    startActivity(new Intent(SettingActivity.this, Account_security_Activity.class));
                } else {
                    startActivity(new Intent(SettingActivity.this, AuthActivity.class));
                }
            }
        });
    }

    private void initScreen_TongZhi() {
        binding.settingTongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings page is opened before the event is tracked; if opening fails,
                // checkNotifySetting catches it, so the event is still sent.
                checkNotifySetting();
                ZhugeSDK.getInstance().track(SettingActivity.this, "我的-设置-点击通知栏开关");
            }
        });
    }

    // 跳转到该应用的系统通知设置页
    private void checkNotifySetting() {
        // Any exception is caught and printed, for example ActivityNotFoundException when no
        // settings activity handles the action, so a failure leaves the user on this screen.
        try {
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and above these keys are the string values of
                // Settings.EXTRA_APP_PACKAGE and Settings.EXTRA_CHANNEL_ID.
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                localIntent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
            } else { // 8.0 以下的版本使用
                // Older platform settings pages read the package and uid from these plain extra
                // keys.
                localIntent.putExtra("app_package", getPackageName());
                localIntent.putExtra("app_uid", getApplicationInfo().uid);
            }
            startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //去评分
    private void initApp() {
        // App-rating row: sends the event, then asks a market app to show this app's details page.
        binding.settingApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("功能名称", "APP评分");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(SettingActivity.this, "我的-设置-点击功能", obj);

                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK makes the market app open in its own task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity returns null when no installed app handles the market scheme; in
                // that case nothing opens and the tap only sends the event, instead of
                // startActivity throwing.
                if (goToMarket.resolveActivity(getPackageManager()) != null) {
                    startActivity(goToMarket);
                }
            }
        });
    }

    //清理缓存
    private void initCache() {
        try {
            // Shows the current cache size when the screen opens; if computing it throws, the
            // label keeps its layout text.
            String cacheSize = CacheDataManager.getTotalCacheSize(this);
            binding.settingHuancun.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.settingCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheDataManager.clearAllCache(SettingActivity.this);
                binding.settingHuancun.setText("");

                JSONObject obj = new JSONObject();
                try {
                    obj.put("功能名称", "清理缓存");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(SettingActivity.this, "我的-设置-点击功能", obj);
            }
        });

        // Cache row: sends the event, then asks for confirmation before deleting anything.
        binding.settingCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("功能名称", "清理缓存");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(SettingActivity.this, "我的-设置-点击功能", obj);

                try {
                    // The confirmation popup opens only when the size text differs from "0.0M".
                    // With an empty cache the tap only sends the event.
                    if (!CacheDataManager.getTotalCacheSize(SettingActivity.this).equals("0.0M")) {
                        final View contentView = LayoutInflater.from(SettingActivity.this).inflate(R.layout.popupwindow_cache, null);
                        // The popup wraps its content and is focusable, so it takes key and touch
                        // input while shown.
                        final PopupWindow popupWindow = new PopupWindow(contentView,
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                        // Setting a background drawable together with outside-touchable lets a
                        // touch outside the popup dismiss it across platform versions.
                        popupWindow.setBackgroundDrawable(new BitmapDrawable());
                        //点击外部关闭
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setFocusable(true);
                        // Dims the whole activity window to alpha 0.5 while the popup is up; the
                        // dismiss listener below resets it to 1.0 whether the user taps no, taps
                        // yes or touches outside.
                        final WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 0.5f;
                        getWindow().setAttributes(lp);
                        TextView finish_no = (TextView) contentView.findViewById(R.id.pop_finish_no);
                        TextView finish_yes = (TextView) contentView.findViewById(R.id.pop_finish_yes);
                        popupWindow.showAtLocation(binding.getRoot(),
                                Gravity.CENTER, 0, 0);

                        finish_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        finish_yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismissing first restores the window alpha before the clear
                                // runs.
                                popupWindow.dismiss();
                                CacheDataManager.clearAllCache(SettingActivity.this);
                                try {
                                    // Re-reads the size after clearing rather than blanking the
                                    // label, so the label shows whatever the cache still holds.
                                    String cacheSize = CacheDataManager.getTotalCacheSize(SettingActivity.this);
                                    binding.settingHuancun.setText(cacheSize);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Toast toast = Toast.makeText(getApplicationContext(), "清除缓存成功", Toast.LENGTH_SHORT);
                                // The toast is centered to match the centered popup.
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        });
                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                lp.alpha = 1.0f;
                                getWindow().setAttributes(lp);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Keep-screen-on switch: as with the "tuijian" switch, the stored value is applied before the
     * listener is attached. This matters here because the listener would otherwise create and
     * acquire a wake lock just from restoring the switch.
     */
    private void initScreen() {
        boolean screen = SharedPreUtils.getInstance().getBoolean("screen", false);
        if (screen) {
            binding.mineScreen.setChecked(true);
        } else
            binding.mineScreen.setChecked(false);

        binding.mineScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Used as the wake lock's tag.
            private static final String TAG = "MineFragment";

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    PowerManager pManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    // FULL_WAKE_LOCK keeps the screen at full brightness, and
                    // ACQUIRE_CAUSES_WAKEUP turns it on when acquired. acquire() is called without
                    // a timeout, so the lock stays held until the off branch releases it.
                    wakeLock = pManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, TAG);
                    wakeLock.acquire();
                    // The preference is written after the lock is acquired, so the saved value
                    // says the user asked for the screen to stay on.
                    SharedPreUtils.getInstance().putBoolean("screen", true);
                    ZhugeSDK.getInstance().track(SettingActivity.this, "我的-设置-点击开启屏幕常亮");
                } else {
                    // wakeLock is null when the switch is turned off without a lock taken since
                    // the process started, e.g. a switch restored as on from preferences.
                    if (null != wakeLock) {
                        wakeLock.release();
                    }
                    SharedPreUtils.getInstance().putBoolean("screen", false);
                    ZhugeSDK.getInstance().track(SettingActivity.this, "我的-设置-点击关闭屏幕常亮");
                }
            }
        });
    }

    /**
     * Update row: the red dot is visible only while the "updater" flag in "UpDater" is true.
     */
    private void initRenew() {
        SharedPreferences updater = getSharedPreferences("UpDater", MODE_PRIVATE);
        boolean one = updater.getBoolean("updater", false);
        if (one) {
            binding.settingDian.setVisibility(View.VISIBLE);
        } else {
            binding.settingDian.setVisibility(View.GONE);
        }

        binding.settingRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                try {
                    object.put("功能名称", "版本更新");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(SettingActivity.this, "我的-设置-点击功能", object);

                // The flag is read again at click time, so a value written after the screen opened
                // still decides between starting the updater and showing the up-to-date toast.
                SharedPreferences updater = getSharedPreferences("UpDater", MODE_PRIVATE);
                boolean one = updater.getBoolean("updater", false);
                if (one) {
                    try {
                        // AutoUpdater can throw NameNotFoundException; it is printed, and the tap
                        // then ends with no update and no toast.
                        new AutoUpdater(SettingActivity.this).UpDownLoad();
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else
                    showToast("当前已是最新版本");
            }
        });
    }

    /**
     * About-us row: opens WeActivity, then sends the event. Below that, the version label is
     * filled in.
     */
    private void initWe() {
        binding.settingWe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, WeActivity.class);
                startActivity(intent);

                JSONObject object = new JSONObject();
                try {
                    object.put("功能名称", "关于我们");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(SettingActivity.this, "我的-设置-点击功能", object);
            }
        });

        SharedPreferences sp = getSharedPreferences("login_token", Context.MODE_PRIVATE);
        // The version label uses the vername string stored in "login_token"; "0" is the default
        // returned when none is stored.
        String ver = sp.getString("vername", "0");
        if (ver != "0") {
            binding.settingWeBanben.setText(ver);
        } else {
            try {
                // Otherwise it falls back to this package's own versionName; flags 0 ask for no
                // extra package details.
                PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
                String versionName = packageInfo.versionName;
                binding.settingWeBanben.setText(versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logout row: shown only when a uid other than the default "0" is stored. Tapping it opens a
     * confirm popup that works like the cache one.
     */
    private void initLogout() {
        final SharedPreferences preferences = getSharedPreferences("login_token", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", "0");
        if (uid != "0") {
            binding.settingFinish.setVisibility(View.VISIBLE);
        } else {
            binding.settingFinish.setVisibility(View.GONE);
        }
        binding.settingFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhugeSDK.getInstance().track(SettingActivity.this, "我的-点击退出登录");
                final View contentView = LayoutInflater.from(SettingActivity.this).inflate(R.layout.popupwindow_finish, null);
                final PopupWindow pwindow = new PopupWindow(contentView,
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                pwindow.setBackgroundDrawable(new BitmapDrawable());
                //点击外部关闭
                pwindow.setOutsideTouchable(true);
                pwindow.setFocusable(true);


                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the window while the confirm popup is up; the dismiss listener restores
                // alpha 1.0 on every way the popup closes.
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);

                TextView finish_no = (TextView) contentView.findViewById(R.id.pop_finish_no);
                TextView finish_yes = (TextView) contentView.findViewById(R.id.pop_finish_yes);

                pwindow.showAtLocation(binding.getRoot(),
                        Gravity.CENTER, 0, 0);

                finish_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pwindow.dismiss();
                    }
                });

                finish_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every key in "login_token", including uid and vername, not just
                        // the login. commit() writes synchronously, so the restarted MainActivity
                        // reads the cleared file.
                        preferences.edit().clear().commit();//清除 SharedPreferences
                        pwindow.dismiss();
                        // Hides the row at once, since this activity only checks uid in initView.
                        binding.settingFinish.setVisibility(View.GONE);
                        Intent intent = new Intent(SettingActivity.this, MainActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every activity in the task, including
                        // this one, so Back cannot return to a settings page from before the
                        // logout.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("mine", "mine");
                        startActivity(intent);
                    }
                });

                pwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        lp.alpha = 1.0f;
                        getWindow().setAttributes(lp);
                    }
                });
            }
        });
    }

}

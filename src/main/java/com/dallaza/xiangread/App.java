/*
 * Application entry point that exposes itself through static getters, sets up the app cache and
 * foreground observer, pre-initialises Umeng with the manifest channel, and starts PlayService. It
 * also watches screen events: screen-off starts a 60-second countdown, screen-on before it ends
 * cancels it, and once it has finished the next unlock opens SplashActivity. The full Umeng and
 * sharing setup is in initUM(), which onCreate does not call.
 */
package com.dallaza.xiangread;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.dallaza.xiangread.application.AppCache;
import com.dallaza.xiangread.application.ForegroundObserver;
import com.dallaza.xiangread.service.PlayService;
import com.dallaza.xiangread.util.ScreenListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class App extends Application {

    public static boolean APP_TRUE;

    public static App getApp() {
        return SApp;
    }

    private static App SApp;
    private static Context sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext() and getApp() return null until these two assignments run.
        sInstance = this;
        SApp = this;
        AppCache.get().init(this);
        ForegroundObserver.init(this);

        // 初始化友盟
        UMConfigure.setLogEnabled(true); // 开启调试模式
        UMConfigure.preInit(sInstance, "YOUR_UMENG_APPKEY", getChannel());

        Intent intent = new Intent(sInstance, PlayService.class);

        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 a background start must use startForegroundService, and the started
            // service must then call startForeground promptly or the system stops it.
            sInstance.startForegroundService(intent);
        } else {
            sInstance.startService(intent);
        }

        new ScreenListener(sInstance).begin(new ScreenListener.ScreenStateListener() {
            // Null means no countdown is running; onScreenOn and onFinish both reset it.
            private CountDownTimer timer;

            @Override
            public void onScreenOn() {
                // The screen came back before the minute was up: no splash for this screen-off.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
            //熄屏
            @Override
            public void onScreenOff() {

                // 60000 ms total in 1000 ms ticks; onTick does nothing, only onFinish matters.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // The flag outlives the timer: screen off for 90 s sets it at 60 s, the
                        // later screen-on finds timer null and changes nothing, and the unlock
                        // then opens the splash.
                        timer_true = true;
                        //在倒计时完成时记得调用cancel方法来置空timer
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    }
                };
                timer.start();

            }
            //开屏,解锁
            @Override
            public void onUserPresent() {

                if (timer_true){

                    // Cleared before launching so one elapsed countdown opens the splash at most
                    // once.
                    timer_true = false;

                    Intent intent = new Intent(sInstance, SplashActivity.class);
                    // Starting an activity from the Application context, not an Activity, requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }

            }
        });
    }
    /**
     * Set by the countdown's onFinish, read and cleared in onUserPresent.
     */
    private boolean timer_true;

    /**
     * 初始化友盟
     */
    public void initUM() {
        // Completes the setup begun by preInit in onCreate and registers the sharing platforms; it
        // must be called separately.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
        //QQ设置
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //QQ的Authorities
        PlatformConfig.setQQFileProvider("com.dallaza.xiangread.fileprovider");
        //微信设置
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        //微信
        PlatformConfig.setWXFileProvider("com.dallaza.xiangread.fileprovider");
        //支付宝
        PlatformConfig.setAlipay("YOUR_ALIPAY_APP_ID");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);

    }

    /**
     * 获取渠道名
     *
     * @return 如果没有获取成功，那么返回值为空
     */
    private String getChannel() {
        String channel = "";
        try {
            // Uses sInstance, so it only works after onCreate has assigned it.
            ApplicationInfo ai = sInstance.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channel = ai.metaData.getString("UMENG_CHANNEL");
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null comes back when the meta-data is missing, empty, or the lookup throws, for example
        // when metaData is null.
        return null;
    }

    public static Context getContext() {
        return sInstance;
    }
}

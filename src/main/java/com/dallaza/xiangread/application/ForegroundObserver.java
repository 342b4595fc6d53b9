package com.dallaza.xiangread.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells whether the app is in the foreground, by counting started activities.
 */
public class ForegroundObserver implements Application.ActivityLifecycleCallbacks {

    private static ForegroundObserver sObserver;

    private int mStartedCount;

    private ForegroundObserver() {
    }

    /** Registers the counter on the Application; called once from App.onCreate. */
    public static void init(Application application) {
        ForegroundObserver observer = new ForegroundObserver();
        application.registerActivityLifecycleCallbacks(observer);
        sObserver = observer;
    }

    /** True while at least one activity of the app is started (visible). */
    public static boolean isForeground() {
        return sObserver != null && sObserver.mStartedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mStartedCount > 0) {
            mStartedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

/*
 * Holds one shared instance, built by the holder class on the first get(), which keeps the list of
 * live activities. init hands the application context to Preferences and ToastUtils, or the
 * application itself when that context is null. It then empties the list and registers a new
 * lifecycle callback that adds each created activity and removes each destroyed one. Before init
 * runs, the list stays empty.
 */
package com.dallaza.xiangread.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dallaza.xiangread.storage.preference.Preferences;
import com.dallaza.xiangread.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide state set up in App.onCreate: the application context handed to the helpers
 * that need one, and the stack of live activities.
 */
public class AppCache {

    private final List<Activity> mActivityStack = new ArrayList<>();
    private ActivityLifecycle mLifecycle;

    private AppCache() {
    }

    private static class SingletonHolder {
        private static final AppCache INSTANCE = new AppCache();
    }

    public static AppCache get() {
        return SingletonHolder.INSTANCE;
    }

    public void init(Application application) {
        Context context = application.getApplicationContext() != null
                ? application.getApplicationContext() : application;
        Preferences.init(context);
        ToastUtils.init(context);
        // Clearing on a second init drops activities recorded under an earlier Application, and
        // the check in each callback keeps the old listener from refilling the list.
        mActivityStack.clear();
        mLifecycle = new ActivityLifecycle();
        application.registerActivityLifecycleCallbacks(mLifecycle);
    }

    /** The live activities, oldest first. */
    public List<Activity> getActivityStack() {
        // Returns the list itself, so callers see each later add and remove.
        return mActivityStack;
    }

    private class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Callbacks of an earlier Application (a previous test) must not touch the new stack.
            if (mLifecycle == this) {
                mActivityStack.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (mLifecycle == this) {
                mActivityStack.remove(activity);
            }
        }
    }
}

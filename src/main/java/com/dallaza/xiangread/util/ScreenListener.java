/*
 * Forwards screen-on, screen-off and user-present broadcasts to a ScreenStateListener through a
 * receiver registered at runtime. begin stores the listener, registers the receiver, and then asks
 * PowerManager for the current state, so the listener starts from a known state instead of waiting
 * for the next broadcast.
 */
package com.dallaza.xiangread.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;

/**
 * Reports screen on, screen off and unlock (user present) through a runtime receiver.
 */
public class ScreenListener {

    private final Context mContext;
    private final ScreenBroadcastReceiver mReceiver = new ScreenBroadcastReceiver();
    private ScreenStateListener mListener;

    public ScreenListener(Context context) {
        // Registering on the application context means the receiver does not hold on to an
        // Activity. If there is no application context, the given context is used.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Starts listening, and reports the current state once (screen on or off) right away.
     */
    public void begin(ScreenStateListener listener) {
        // The listener is set before registration, so a broadcast that arrives at once still
        // reaches it.
        mListener = listener;
        registerListener();
        reportScreenState();
    }

    private void reportScreenState() {
        PowerManager manager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        if (manager == null || mListener == null) {
            return;
        }
        // isInteractive being true is reported as screen on, and false as screen off.
        if (manager.isInteractive()) {
            mListener.onScreenOn();
        } else {
            mListener.onScreenOff();
        }
    }

    private void registerListener() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // From API 33 the receiver is registered with the not-exported flag; older versions use
        // the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // System broadcasts still reach a not-exported receiver.
            mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, filter);
        }
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no listener set, broadcasts are ignored.
            if (mListener == null || intent == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                mListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                mListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                mListener.onUserPresent();
            }
        }
    }

    public interface ScreenStateListener {
        //开屏
        void onScreenOn();

        //熄屏
        void onScreenOff();

        //解锁
        void onUserPresent();
    }
}

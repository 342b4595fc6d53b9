package com.dallaza.xiangread.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One-time guide overlay: the first time a screen opens, a full-screen picture covers it; a tap
 * removes it, and it is not shown again for that screen and guide.
 */
public class GuideUtil {

    private static final String PREF_NAME = "guide_util";

    private static volatile GuideUtil sInstance;

    private GuideUtil() {
    }

    public static GuideUtil getInstance() {
        if (sInstance == null) {
            synchronized (GuideUtil.class) {
                if (sInstance == null) {
                    sInstance = new GuideUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Shows the drawable over the whole window of the activity unless this guide was already
     * dismissed once.
     *
     * @param activity    the screen to cover (after its content view is set)
     * @param drawableRes the guide picture
     * @param guideId     tells several guides of one screen apart
     */
    public void initGuide(Activity activity, int drawableRes, int guideId) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final SharedPreferences preferences =
                activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final String key = activity.getClass().getName() + "_" + guideId;
        if (preferences.getBoolean(key, false)) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        if (!(decor instanceof ViewGroup)) {
            return;
        }
        final ViewGroup root = (ViewGroup) decor;
        final ImageView guide = new ImageView(activity);
        guide.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        guide.setScaleType(ImageView.ScaleType.FIT_XY);
        guide.setImageResource(drawableRes);
        guide.setClickable(true);
        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.removeView(guide);
                preferences.edit().putBoolean(key, true).apply();
            }
        });
        root.addView(guide);
    }
}

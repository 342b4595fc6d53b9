/*
 * Drives a first launch from the package's launcher intent through SplashActivity's consent
 * dialog, GuideActivity and MainActivity, following each started activity the way the system
 * would. Each step asserts the SharedPreferences value it must leave behind: "first_authority"
 * after agreeing, and "guide_sex" after the img2_guide choice is confirmed. It ends by checking
 * that MainActivity opens with vp on item 1 and newsViewPager on item 2.
 */
package com.dallaza.xiangread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The first start: launcher, consent, reading-preference guide, main screen on the chosen tab. */
public class FirstStartTest extends JobTest {

    @Test
    public void consentGuideChoiceOpensTheStoreOnThatTab() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull(launcher);
        SplashActivity splash = launch(SplashActivity.class, launcher);

        // The consent popup is looked up as the latest dialog Robolectric saw, so no other dialog
        // may be shown before it.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("consent popup", consent);
        consent.findViewById(R.id.pop_agree).performClick();
        assertEquals("true", prefs("Authority_first").getString("first_authority", ""));

        GuideActivity guide = follow(splash, GuideActivity.class);
        // The choice must be clicked before guide_read_but, which saves it and moves on.
        guide.findViewById(R.id.img2_guide).performClick();
        guide.findViewById(R.id.guide_read_but).performClick();
        assertEquals("girls", prefs("Guide_sex").getString("guide_sex", ""));

        MainActivity main = follow(guide, MainActivity.class);
        // Lets the pagers reach the tabs chosen from the saved preference before their current
        // items are read.
        settle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.newsViewPager)).getCurrentItem());
    }
}

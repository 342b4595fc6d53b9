/*
 * Drives the settings screen under Robolectric, one test per row. Each test launches
 * SettingActivity through openSettings, clicks a row by id, and checks the outcome through a
 * toast, a popup or dialog, a started intent, shared preferences or the stub server. The settings
 * field holds whichever settings activity was launched last, so tap and the switch casts act on
 * that instance. Rows that ask for confirmation are answered by confirmPopup, which has to run
 * after the tap that opened the popup. Tests that need a signed-in user call loginAs before
 * opening settings.
 */
package com.dallaza.xiangread.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.Account_Cancellation;
import com.dallaza.xiangread.fragment.Account_security_Activity;
import com.dallaza.xiangread.fragment.DetermineActivity;
import com.dallaza.xiangread.fragment.SettingActivity;
import com.dallaza.xiangread.fragment.mine.activity.WeActivity;
import com.dallaza.xiangread.fragment.mine.activity.XieYiActivity;
import com.dallaza.xiangread.utils.SharedPreUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Settings (the gear on the Mine tab). */
public class SettingsTest extends JobTest {
    /**
     * Reassigned by every openSettings call; tap reads it, so tap used before the first
     * openSettings would hit null.
     */
    private SettingActivity settings;

    private void openSettings() {
        settings = launch(SettingActivity.class);
    }

    private void tap(int id) {
        settings.findViewById(id).performClick();
    }

    /**
     * A missing id makes getText throw a NullPointerException rather than fail an assertion.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the confirming button of the popup the screen showed last. */
    private static void confirmPopup() {
        // Reads the application's most recent popup, so it confirms only what the preceding tap
        // opened; with no popup at all, getContentView throws on null.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.pop_finish_yes).performClick();
    }

    @Test
    public void clearCacheShowsTheSizeThenZero() throws Exception {
        // 3 × 1024 = 3072 bytes, so the cache label reads exactly 3.0K before clearing; after
        // clearing, the label switches to megabytes and reads 0.0M.
        Files.write(new File(app().getCacheDir(), "page.bin").toPath(), new byte[3 * 1024]);
        openSettings();
        assertEquals("3.0K", text(settings, R.id.setting_huancun));
        tap(R.id.setting_cache);
        confirmPopup();
        assertEquals("0.0M", text(settings, R.id.setting_huancun));
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkForUpdateShowsTheServersVersion() {
        openSettings();
        tap(R.id.setting_renew);
        // The first check runs against the installed build, which the test expects the server to
        // treat as current.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        // an older build installed: the store's first load asks the server and marks the update
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).setLongVersionCode(20000);
        launch(MainActivity.class);
        waitFor("update info", () -> prefs("UpDater").getBoolean("updater", false));
        // The store may show its own update dialog; keeping a reference lets the later wait tell
        // the settings dialog apart from it.
        Dialog fromStore = ShadowDialog.getLatestDialog();
        openSettings();
        // The dot on the update row is expected only once the updater flag has been stored.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_dian).getVisibility());
        tap(R.id.setting_renew);
        // Both conditions are needed: a newer dialog must appear, and it must be the download
        // dialog holding down_load_title rather than some other dialog.
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != fromStore
                && ShadowDialog.getLatestDialog().findViewById(R.id.down_load_title) != null);
        assertEquals("发现新版本 2.8.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.down_load_title)).getText().toString());
    }

    @Test
    public void keepScreenOnHoldsAWakeLockAndTheMineTabKeepsTheScreenOn() {
        openSettings();
        ((CompoundButton) settings.findViewById(R.id.mine_screen)).setChecked(true);
        // Checking the switch takes the wake lock at once, without leaving the screen.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // The "mine" extra opens MainActivity on the Mine tab, which is expected to read the
        // stored switch and set FLAG_KEEP_SCREEN_ON; settle lets that run before the window flags
        // are read.
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("mine", "mine"));
        settle();
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        openSettings(); // switched off on a later visit
        ((CompoundButton) settings.findViewById(R.id.mine_screen)).setChecked(false);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // The default of true means the assertion passes only if false was actually written, not
        // merely if the key is absent.
        assertFalse(SharedPreUtils.getInstance().getBoolean("screen", true));
    }

    @Test
    public void personalisedRecommendationSwitchIsKept() {
        openSettings();
        ((CompoundButton) settings.findViewById(R.id.mine_screen_tuijian)).setChecked(true);
        // A fresh SettingActivity has to restore the switch from storage, so a checked state here
        // shows the choice was persisted.
        openSettings();
        assertTrue(((CompoundButton) settings.findViewById(R.id.mine_screen_tuijian)).isChecked());
    }

    @Test
    public void notificationSettingsOpenTheSystemPageForThisApp() {
        openSettings();
        tap(R.id.setting_tongzhi);
        Intent next = shadowOf(settings).getNextStartedActivity();
        // The intent names the system notification page and carries this package in the extra the
        // system reads to pick the app.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", next.getAction());
        assertEquals(app().getPackageName(), next.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void rateAppOpensTheStoreListingWhenAStoreIsThere() {
        openSettings();
        tap(R.id.setting_app);
        // With nothing able to resolve the market link, the tap starts no activity.
        assertNull(shadowOf(settings).getNextStartedActivity());
        Uri listing = Uri.parse("market://details?id=" + app().getPackageName());
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "store.example";
        store.activityInfo.name = "Store";
        // Registering a resolver for exactly this ACTION_VIEW market intent makes the link
        // resolvable, so the second tap starts it.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, listing), store);
        tap(R.id.setting_app);
        assertEquals(listing, shadowOf(settings).getNextStartedActivity().getData());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensItsPages() {
        openSettings();
        tap(R.id.setting_we);
        WeActivity we = follow(settings, WeActivity.class);
        // Only the suffix is checked, so any label text before the version passes.
        assertTrue(text(we, R.id.we_version_number).endsWith("v2.8.0"));
        we.findViewById(R.id.we_yonghu1).performClick();
        XieYiActivity page = follow(we, XieYiActivity.class);
        assertEquals("隐私政策", text(page, R.id.user_title));
        // The first link on the about page opens XieYiActivity with the privacy-policy title and
        // loads that page's URL into its WebView.
        assertEquals("http://res.reader.example/xprivacy.html", shadowOf((WebView) page.findViewById(R.id.we_web)).getLastLoadedUrl());
    }

    @Test
    public void logOutReturnsToMineLoggedOut() {
        loginAs("13800000001");
        openSettings();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_finish).getVisibility());
        tap(R.id.setting_finish);
        confirmPopup();
        // Logging out removes the uid from the "login_token" preferences.
        assertNull(prefs("login_token").getString("uid", null));
        MainActivity main = follow(settings, MainActivity.class);
        settle();
        // The test expects the main ViewPager to land on page index 3, the Mine tab.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
        // While logged out, this item is expected to open AuthActivity, which shows the logged-out
        // state reached the UI.
        main.findViewById(R.id.mine_feedbook).performClick();
        assertEquals(com.dallaza.xiangread.login.AuthActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelAccountDeletesTheUserOnTheServer() {
        loginAs("13800000003");
        openSettings();
        tap(R.id.setting_anquan);
        Account_security_Activity security = follow(settings, Account_security_Activity.class);
        security.findViewById(R.id.account_cancellation).performClick();
        Account_Cancellation cancel = follow(security, Account_Cancellation.class);
        cancel.findViewById(R.id.account_cancellation).performClick();
        // Deletion is asynchronous, so the test waits for the stored uid to vanish before asking
        // the stub server.
        waitFor("deleted", () -> prefs("login_token").getString("uid", null) == null);
        // The stub server reports 0 for a phone number that has no user.
        assertEquals(0, StubServer.userId("13800000003"));
        DetermineActivity done = follow(cancel, DetermineActivity.class);
        done.findViewById(R.id.determine_button).performClick();
        // The result page's button is expected to lead back to MainActivity.
        follow(done, MainActivity.class);
    }
}

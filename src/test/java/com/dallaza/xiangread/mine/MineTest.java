/*
 * Drives the Mine tab of MainActivity and the screens it opens, against StubServer. Each test logs
 * a user in with loginAs, opens the tab through mine() or loadedMine(), and reaches a sub-screen
 * with tapThrough. It then checks view text, the latest toast or popup, the clipboard, or the
 * values StubServer holds for that user. The text and type helpers read and set TextViews by id.
 * FileImageDecoder is installed only for the avatar test, through that test's own @Config.
 */
package com.dallaza.xiangread.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallaza.xiangread.GuideActivity;
import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.mine.activity.FeedbackActivity;
import com.dallaza.xiangread.fragment.mine.activity.HelpActivity;
import com.dallaza.xiangread.fragment.mine.activity.InviteActivity;
import com.dallaza.xiangread.fragment.mine.activity.InvitionCodeActivity;
import com.dallaza.xiangread.fragment.mine.activity.UpLoadActivity;
import com.dallaza.xiangread.util.FilesUtils;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The Mine tab: profile, nickname and avatar, invites, feedback, help, reading preference. */
public class MineTest extends JobTest {
    /** User 10001's invite code, as its invite screen shows it. */
    private static final String CODE_10001 = "XR7PT";

    /** The main screen on the Mine tab, once the profile has loaded (or been refused). */
    static MainActivity mine() {
        // The extra keyed "mine" is what sets this launch apart from a plain start of
        // MainActivity. RewardsTest sends "1" under the same key rather than "mine". settle() runs
        // before the activity is handed back, so callers read views only after launch-time work
        // has had a chance to run.
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("mine", "mine"));
        settle();
        return main;
    }

    /**
     * The cast means the id must name a TextView or a subclass such as EditText or Button, or a
     * ClassCastException follows. An id missing from the layout gives a null view and a
     * NullPointerException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The text is set in one call rather than typed key by key. The screen's click handlers read
     * it back from the view when a button is pressed.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * The type parameter lets a test get the next screen already typed. follow is given the screen
     * that was clicked so it can pick up the activity that click started.
     */
    static <T extends Activity> T tapThrough(Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        return follow(from, next);
    }

    /**
     * The wait passes only when the name view equals the expected nickname, so a placeholder or an
     * old name never satisfies it. After a rename, this is also how a test confirms that the
     * server returns the new profile.
     */
    private static MainActivity loadedMine(String name) {
        MainActivity main = mine();
        waitFor("profile", () -> name.equals(text(main, R.id.mine_user_name)));
        return main;
    }

    @Test
    public void mineTabShowsTheProfileFromTheServer() {
        // The phone number selects the StubServer user, and the name, gold, coins and VIP price
        // asserted below belong to that user.
        loginAs("13800000001");
        MainActivity main = loadedMine("书友甲");
        assertEquals("12000", text(main, R.id.mine_gold_jine));
        assertEquals("300", text(main, R.id.mine_shubi_jine));
        assertEquals("¥6.00 开通", text(main, R.id.mine_vip_kai));
    }

    @Test
    public void changeNickname() {
        loginAs("13800000001");
        // Tapping the user name opens UpLoadActivity, and its name field starts with the current
        // nickname.
        UpLoadActivity edit = tapThrough(loadedMine("书友甲"), R.id.mine_user_name, UpLoadActivity.class);
        assertEquals("书友甲", text(edit, R.id.upload_username));
        // The name field is clicked before it is cleared, as a user would focus it before editing.
        edit.findViewById(R.id.upload_username).performClick();
        type(edit, R.id.upload_username, "");
        // Pressing the finish button with an empty name must give the empty-name toast rather than
        // a save.
        edit.findViewById(R.id.upload_wancheng).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.upload_username, "新书友");
        edit.findViewById(R.id.upload_wancheng).performClick();
        // A save counts as done once the finish button is set to GONE; the success toast is
        // checked only after that.
        waitFor("saved", () -> edit.findViewById(R.id.upload_wancheng).getVisibility() == View.GONE);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Reopening the tab and waiting for the new name checks that the rename reached the
        // server's profile, not just this screen.
        loadedMine("新书友");
    }

    /** Robolectric shadows no SDK 35 ImageDecoder.nCreate(FileDescriptor, long, ...): read the file as a stream. */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * This replaces the file-descriptor constructor. It wraps the descriptor in a
         * FileInputStream and passes it to the shadow's stream constructor with an 8192-byte
         * buffer. The length and animated arguments are not used, so the whole stream is read.
         */
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source src) {
            return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[8192], src);
        }
    }

    /**
     * The shadow is listed here rather than for the whole class, so only this test decodes images
     * through it.
     */
    @Test
    @Config(shadows = FileImageDecoder.class)
    public void changeAvatarUploadsThePickedCroppedPicture() throws Exception {
        // The uid is kept so the stored head image can be read back from StubServer at the end.
        int uid = loginAs("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UpLoadActivity edit = tapThrough(loadedMine("书友甲"), R.id.mine_user_img, UpLoadActivity.class);
        edit.findViewById(R.id.upload_img).performClick();
        // The album and camera sheet is a PopupWindow, so the application shadow's latest popup
        // window is the one the avatar click just showed.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.upload_pop_photo_album).performClick();
        // The gallery request is taken off the queue and answered with RESULT_OK and a content
        // URI, as if a picture had been picked.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // Answering the pick must make the screen start a crop, and the crop request is likewise
        // taken off the queue.
        Intent crop = shadowOf(edit).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The JPEG bytes are registered for FilesUtils.uri before the crop result is delivered, so
        // the content resolver has real image data when the screen reads the cropped file. In the
        // reverse order, the read would find no stream registered for that URI.
        shadowOf(app().getContentResolver()).registerInputStream(FilesUtils.uri, new ByteArrayInputStream(jpeg()));
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, null);
        // String.valueOf turns a missing head image into "null" instead of throwing, so the wait
        // only ends once the server stores a path starting "upload/".
        waitFor("uploaded", () -> String.valueOf(StubServer.headimg(uid)).startsWith("upload/"));
    }

    /**
     * An 8 by 8 RGB image is encoded with desktop ImageIO; its pixels are all zero, so the picture
     * is black. Robolectric runs on the JVM, so the javax and java.awt classes are available to
     * the test.
     */
    private static byte[] jpeg() throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    @Test
    public void inviteFriendsShowsAndCopiesTheCode() {
        loginAs("13800000001");
        // The invite screen is opened without waiting for the profile, because the wait for the
        // code on the invite screen covers its own loading.
        InviteActivity invite = tapThrough(mine(), R.id.mine_invite, InviteActivity.class);
        waitFor("code", () -> CODE_10001.equals(text(invite, R.id.invite_code)));
        // The copy button must both show the copy toast and put the code as the first item of the
        // primary clip.
        invite.findViewById(R.id.invite_button).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(CODE_10001, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void inviteCodeIsRewardedOnce() {
        // A second user, 夜读人, is used here so that user 10001's code is one this account may
        // redeem.
        int uid = loginAs("13800000002");
        InvitionCodeActivity enter = tapThrough(loadedMine("夜读人"), R.id.mine_invitation_code, InvitionCodeActivity.class);
        // Submitting with an empty field must give the fill-in-first toast before any code is
        // typed.
        enter.findViewById(R.id.invite_code_button).performClick();
        assertEquals("请先填写邀请码", ShadowToast.getTextOfLatestToast());
        type(enter, R.id.invite_edit_text, CODE_10001);
        enter.findViewById(R.id.invite_code_button).performClick();
        // The reward is announced in a popup, and the user's gold on the server must then be
        // exactly 180.
        waitFor("reward", () -> popupTitle().startsWith("邀请成功"));
        assertEquals(180, StubServer.gold(uid));
        // Entering the same code again must bring a refusal popup and leave the gold at 180.
        type(enter, R.id.invite_edit_text, CODE_10001);
        enter.findViewById(R.id.invite_code_button).performClick();
        waitFor("refusal", () -> popupTitle().startsWith("已领取过"));
        assertEquals(180, StubServer.gold(uid));
        // Once the reward is taken, tapping the tab's invitation entry itself gives a refusal
        // toast.
        loadedMine("夜读人").findViewById(R.id.mine_invitation_code).performClick();
        assertEquals("已获得邀请奖励，请勿重复领取", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With no popup shown yet, this returns "", so the startsWith checks in the waits stay false
     * until the popup appears.
     */
    private static String popupTitle() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop == null ? "" : ((TextView) pop.getContentView().findViewById(R.id.exchange_pop_title)).getText().toString();
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        loginAs("13800000001");
        // Each press of the submit button checks one rule in a fixed order: description, QQ
        // number, phone number, then feedback type. Each bad value is fixed in turn so that the
        // next toast can be reached.
        FeedbackActivity feedback = tapThrough(mine(), R.id.mine_feedbook, FeedbackActivity.class);
        feedback.findViewById(R.id.feedback).performClick();
        assertEquals("请填写内容描述", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.feed_edit, "第三章有错字");
        type(feedback, R.id.feed_qq_number, "12345");
        feedback.findViewById(R.id.feedback).performClick();
        // A 5-digit QQ number is refused while the 6-digit one set next passes. A 10-digit phone
        // number is refused while the 11-digit 13800000001 passes.
        assertEquals("请正确填写QQ号", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.feed_qq_number, "123456");
        type(feedback, R.id.feed_cell_phone, "1380000000");
        feedback.findViewById(R.id.feedback).performClick();
        assertEquals("请正确填写手机号", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.feed_cell_phone, "13800000001");
        feedback.findViewById(R.id.feedback).performClick();
        assertEquals("请选择意见类型", ShadowToast.getTextOfLatestToast());
        RecyclerView chips = feedback.findViewById(R.id.feed_label_recycle);
        // getChildAt(1) is the second chip on screen, so the feedback-type list must already be
        // laid out by the time the test gets here.
        chips.getChildAt(1).findViewById(R.id.feed_item_title).performClick();
        feedback.findViewById(R.id.feedback).performClick();
        // Success is detected by the screen finishing itself; the thanks toast is checked only
        // afterwards.
        waitFor("sent", feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackTakesA19PhoneNumber() {
        loginAs("13800000001");
        FeedbackActivity feedback = tapThrough(mine(), R.id.mine_feedbook, FeedbackActivity.class);
        type(feedback, R.id.feed_edit, "第三章有错字");
        type(feedback, R.id.feed_qq_number, "123456");
        type(feedback, R.id.feed_cell_phone, "19912345678");
        RecyclerView chips = feedback.findViewById(R.id.feed_label_recycle);
        chips.getChildAt(1).findViewById(R.id.feed_item_title).performClick();
        feedback.findViewById(R.id.feedback).performClick();
        waitFor("sent", feedback::isFinishing);
    }

    @Test
    public void helpSectionsOpenAndCloseEachOnItsOwn() {
        // No login is needed here: the help screen shows static sections that open and close on
        // their own.
        HelpActivity help = tapThrough(mine(), R.id.mine_help, HelpActivity.class);
        // Both sections are opened first, and closing the first one must leave the second visible.
        // This shows each title toggles only its own section.
        help.findViewById(R.id.title_h_1).performClick();
        help.findViewById(R.id.title_h_2).performClick();
        assertEquals(View.VISIBLE, help.findViewById(R.id.help_book_coin_introduction).getVisibility());
        assertEquals(View.VISIBLE, help.findViewById(R.id.help_recharge).getVisibility());
        help.findViewById(R.id.title_h_1).performClick();
        assertEquals(View.GONE, help.findViewById(R.id.help_book_coin_introduction).getVisibility());
        assertEquals(View.VISIBLE, help.findViewById(R.id.help_recharge).getVisibility());
    }

    @Test
    public void readingPreferenceChangesTheStoreTab() {
        // as the first start leaves it: the guide was confirmed once, with "boy"
        prefs("Guide_Activity").edit().putString("guide_true", "true").commit();
        // The guide opened from the Mine tab starts from this saved state rather than from a first
        // launch.
        prefs("Guide_sex").edit().putString("guide_sex", "boy").commit();
        GuideActivity guide = tapThrough(mine(), R.id.mine_read_like, GuideActivity.class);
        // A different image from the saved one is picked, and the confirm button then sends the
        // user back to MainActivity.
        guide.findViewById(R.id.img2_guide).performClick();
        guide.findViewById(R.id.guide_read_but).performClick();
        MainActivity main = follow(guide, MainActivity.class);
        settle();
        // The choice shows up as the pager positions: page 1 of the outer pager and page 2 of the
        // news pager.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.newsViewPager)).getCurrentItem());
    }
}

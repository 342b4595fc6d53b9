/*
 * Exercises ReadActivity on a 320 by 240 screen, set by the class's qualifiers, so touch x values
 * of 20, 160 and 300 fall at the left, middle and right. readerIntent builds the Intent the other
 * screens send to the reader, and reader() starts it through an ActivityController. Tests can then
 * pause, stop and destroy it to check saved progress, settings and reading time. Reader state is
 * read from the PageView's PageLoader (status, page position, current page title) rather than from
 * drawn text. touch, click and frames feed input and let the main thread catch up. Book 104 has
 * five chapters on StubServer; book 101 is used for a refused chapter.
 */
package com.dallaza.xiangread.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.DetailsActivity;
import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.ReadEndActivity;
import com.dallaza.xiangread.fragment.bookshelf.HistoryActivity;
import com.dallaza.xiangread.model.bean.CollBookBean;
import com.dallaza.xiangread.ui.activity.DownloadActivity;
import com.dallaza.xiangread.ui.activity.MoreSettingActivity;
import com.dallaza.xiangread.ui.activity.ReadActivity;
import com.dallaza.xiangread.widget.page.PageLoader;
import com.dallaza.xiangread.widget.page.PageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The reader: pages, chapters, catalogue drawer, settings, progress, reading time, download, end. */
@Config(qualifiers = "w320dp-h240dp")
public class ReaderTest extends JobTest {

    /** The reader's Intent as the history, shelf and details pages build it. */
    static Intent readerIntent(String bookid, String title, int pos) {
        // The CollBookBean is nested in a Bundle under "bookinfo", and that bundle goes under
        // "extra_coll_book". "pos" is the zero-based chapter index: pos 1 opens 第2章, and pos 4
        // opens 第5章.
        Bundle bundle = new Bundle();
        bundle.putParcelable("bookinfo", new CollBookBean(bookid, title, "", "。", "", true, 0, 0.00, "0", "0", 0, "0", false, false));
        return new Intent(app(), ReadActivity.class).putExtra("extra_is_collected", false)
                .putExtra("extra_coll_book", bundle).putExtra("pos", pos);
    }

    static ActivityController<ReadActivity> reader(Intent intent) {
        // setup() takes the activity through create, start and resume until it is visible, then
        // shown waits for the first chapter. The controller is returned so tests can end the
        // lifecycle themselves.
        ActivityController<ReadActivity> c = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        shown(c.get());
        return c;
    }

    static PageLoader loader(Activity a) {
        // The loader is fetched from the page view each time, so callers always see the reader's
        // current loader state.
        return ((PageView) a.findViewById(R.id.read_pv_page)).getPageLoader(null);
    }

    /** Waits until the chapter's text is laid out and shown. */
    static void shown(Activity a) {
        // STATUS_FINISH is the loader state in which the chapter is laid out. A refused chapter
        // never reaches it, so such a reader must not be opened through reader() or shown.
        waitFor("chapter text", () -> loader(a).getPageStatus() == PageLoader.STATUS_FINISH);
    }

    static String chapter(Activity a) {
        // Only the first three characters of the title are kept. "第1章" fits whole, but chapter ten
        // comes back as "第10", as the refused-chapter test expects.
        return loader(a).mCurPage.title.substring(0, 3);
    }

    /** A finger on the screen from x0 to x1 (a tap when equal). */
    static void touch(Activity a, float x0, float x1) {
        // Sending the events to the decor view lets the whole window see them, including the menu
        // and the first-open guide. One test instead targets the page view directly.
        touch(a.getWindow().getDecorView(), x0, x1);
    }

    static void touch(View a, float x0, float x1) {
        // All events share the down time t and y = 100, and are spaced 50 ms apart. For touch(a,
        // 250, 50), the MOVE is at x 150 and the UP at x 50, which makes a leftward swipe. With
        // equal x values there is no MOVE, so it reads as a tap.
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 100, 0));
        if (x0 != x1) {
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, 100, 0));
        }
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, 100, 0));
        // tick() follows the UP so the reader has handled the gesture before the caller asserts.
        tick();
    }

    /** Draws the screen for half a second, as the display would, so view animations run. */
    static void frames(Activity a) {
        // The bitmap matches the 320 by 240 screen. Drawing the decor view on each of the 25 ticks
        // is what lets view animations, such as the drawer sliding, move forward.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 25; i++) {
            tick();
            a.getWindow().getDecorView().draw(canvas);
        }
    }

    static DetailsActivity details104() {
        // The details page counts as loaded once it shows the book's name.
        DetailsActivity details = launch(DetailsActivity.class, new Intent(app(), DetailsActivity.class).putExtra("bookid", "104"));
        waitFor("details", () -> "长安旧事".equals(((TextView) details.findViewById(R.id.details_book_name)).getText().toString()));
        return details;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        tick();
    }

    @Test
    public void readingTurnsPagesAndChapters() {
        ReadActivity a = reader(readerIntent("104", "长安旧事", 0)).get();
        SeekBar bar = a.findViewById(R.id.read_sb_chapter_progress);
        assertEquals("第1章", chapter(a));
        // The progress bar's maximum is the last page index, and its progress follows the page
        // position. A max of 1 means chapter one has pages 0 and 1 at this screen size.
        assertEquals(1, bar.getMax());
        touch(a, 300, 300);                   // the first-open guide takes this tap
        assertEquals(0, loader(a).getPagePos());
        touch(a, 160, 160);                   // middle: the menu
        assertEquals(View.VISIBLE, a.findViewById(R.id.read_abl_top_menu).getVisibility());
        touch(a.findViewById(R.id.read_pv_page), 300, 300);   // a tap on the page with the menu open only closes it
        assertEquals(View.GONE, a.findViewById(R.id.read_abl_top_menu).getVisibility());
        assertEquals(0, loader(a).getPagePos());
        touch(a, 300, 300);                   // right side: next page
        assertEquals(1, loader(a).getPagePos());
        assertEquals(1, bar.getProgress());
        touch(a, 20, 20);                     // left side: previous page
        assertEquals(0, loader(a).getPagePos());
        touch(a, 250, 50);                    // swipe to the left: next page
        assertEquals(1, loader(a).getPagePos());
        // Volume up is sent at page 1 so that, with volume paging off, the position visibly stays
        // put.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals("volume keys are off by default", 1, loader(a).getPagePos());

        click(a, R.id.read_tv_next_chapter);
        shown(a);
        assertEquals("第2章", chapter(a));
        click(a, R.id.read_tv_pre_chapter);
        shown(a);
        assertEquals("第1章", chapter(a));
        // setProgress alone does not move the page; the jump happens only when the stop-tracking
        // callback is called on the listener directly.
        bar.setProgress(1);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(1, loader(a).getPagePos());
    }

    @Test
    public void drawerOpensOnChapterAndFollowsTheOrderShown() {
        // Opening at pos 1 must select row 1, the second chapter, when the catalogue drawer opens.
        // frames() lets the drawer finish sliding before isDrawerOpen is checked.
        ReadActivity a = reader(readerIntent("104", "长安旧事", 1)).get();
        ListView list = a.findViewById(R.id.read_iv_category);
        click(a, R.id.read_tv_category);
        frames(a);
        assertTrue(((DrawerLayout) a.findViewById(R.id.read_dl_slide)).isDrawerOpen(Gravity.START));
        assertEquals(5, list.getAdapter().getCount());
        assertTrue(row(list, 1).isSelected());

        // In reverse order, row i shows chapter 5 - i. So chapter 2 moves to row 3, row 1 is 第4章,
        // and chapter 3 is row 2.
        click(a, R.id.read_sequence_con);     // 倒序
        assertTrue(row(list, 0).getText().toString().startsWith("第5章"));
        assertTrue(row(list, 3).isSelected());
        // Picking a row must close the drawer and load that chapter. frames() and shown() cover
        // the slide and the chapter load.
        shadowOf(list).performItemClick(1);    // 第4章
        frames(a);
        shown(a);
        assertFalse(((DrawerLayout) a.findViewById(R.id.read_dl_slide)).isDrawerOpen(Gravity.START));
        assertEquals("第4章", chapter(a));
        click(a, R.id.read_tv_next_chapter);
        shown(a);
        assertEquals("第5章", chapter(a));
        // The two previous-chapter clicks go 5, 4, 3. The selection must still follow the reversed
        // rows, landing on row 2.
        click(a, R.id.read_tv_pre_chapter);
        click(a, R.id.read_tv_pre_chapter);
        shown(a);
        assertEquals("第3章", chapter(a));
        assertTrue(row(list, 2).isSelected());
    }

    private static TextView row(ListView list, int pos) {
        // A fresh row view is built from the adapter with no view to reuse, so it reflects the
        // adapter's current selection whatever the list shows on screen.
        return list.getAdapter().getView(pos, null, list).findViewById(R.id.category_tv_chapter);
    }

    @Test
    public void settingsChangeThePageAtOnceAndAreKept() {
        ActivityController<ReadActivity> c = reader(readerIntent("104", "长安旧事", 0));
        ReadActivity a = c.get();
        SeekBar bar = a.findViewById(R.id.read_sb_chapter_progress);
        // The page count at the default font size is kept, so the effect of ten font-size
        // increases can be compared against it.
        int pages = bar.getMax();
        click(a, R.id.read_tv_setting);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        for (int i = 0; i < 10; i++) {
            d.findViewById(R.id.read_setting_tv_font_plus).performClick();
        }
        assertTrue("bigger letters, more pages", bar.getMax() > pages);
        String size = ((TextView) d.findViewById(R.id.read_setting_tv_fontsize)).getText().toString();
        d.findViewById(R.id.read_setting_rb_none).performClick();
        d.findViewById(R.id.read_setting_iv_brightness_plus).performClick();
        // The brightness is read after the increase, and the reopened reader must restore this
        // exact value.
        float bright = a.getWindow().getAttributes().screenBrightness;
        RecyclerView bg = d.findViewById(R.id.read_setting_rv_bg);
        bg.getChildAt(2).performClick();
        click(a, R.id.read_tv_night_mode);
        // After switching to night mode, the button offers the morning mode label.
        assertEquals(a.getString(R.string.nb_mode_morning), ((TextView) a.findViewById(R.id.read_tv_night_mode)).getText().toString());

        d.findViewById(R.id.read_setting_tv_more).performClick();
        MoreSettingActivity more = follow(a, MoreSettingActivity.class);
        // The more-settings row turns on volume-key paging, so the volume-down key that follows
        // moves from page 0 to page 1.
        more.findViewById(R.id.more_setting_rl_volume).performClick();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        tick();
        assertEquals(1, loader(a).getPagePos());
        // The first reader is fully destroyed before the second opens, so each check below shows a
        // choice outliving the activity. The page count is compared through the old bar's max,
        // which still holds the enlarged-font value.
        c.pause().stop().destroy();

        ReadActivity b = reader(readerIntent("104", "长安旧事", 0)).get();
        assertEquals(bar.getMax(), ((SeekBar) b.findViewById(R.id.read_sb_chapter_progress)).getMax());
        assertEquals(a.getString(R.string.nb_mode_morning), ((TextView) b.findViewById(R.id.read_tv_night_mode)).getText().toString());
        assertEquals(bright, b.getWindow().getAttributes().screenBrightness, 0.001);
        click(b, R.id.read_tv_setting);
        Dialog d2 = ShadowDialog.getLatestDialog();
        assertEquals(size, ((TextView) d2.findViewById(R.id.read_setting_tv_fontsize)).getText().toString());
        assertTrue(((RadioButton) d2.findViewById(R.id.read_setting_rb_none)).isChecked());
        RecyclerView bg2 = d2.findViewById(R.id.read_setting_rv_bg);
        // isShown needs the check mark and all its ancestors to be visible, so the saved
        // background choice is checked as the user would see it.
        assertTrue(bg2.getChildAt(2).findViewById(R.id.read_bg_iv_checked).isShown());
    }

    @Test
    public void leavingSavesProgressAndHistoryResumesThere() {
        ActivityController<ReadActivity> c = reader(readerIntent("104", "长安旧事", 0));
        ReadActivity a = c.get();
        // Two next-chapter clicks take chapter 1 to chapter 3. The first tap is taken by the
        // first-open guide, and the second moves to page 1.
        click(a, R.id.read_tv_next_chapter);
        click(a, R.id.read_tv_next_chapter);
        shown(a);
        touch(a, 300, 300);                   // the guide
        touch(a, 300, 300);
        c.pause().stop().destroy();

        HistoryActivity history = launch(HistoryActivity.class);
        settle();
        RecyclerView rows = history.findViewById(R.id.readed_recycle);
        // History must hold exactly one book, at chapter 3, and resuming from it must reopen
        // chapter 3 at page 1 where reading stopped.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("第3章", ((TextView) rows.getChildAt(0).findViewById(R.id.history_zhangjie)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.history_button).performClick();
        ReadActivity again = follow(history, ReadActivity.class);
        shown(again);
        assertEquals("第3章", chapter(again));
        assertEquals(1, loader(again).getPagePos());
    }

    @Test
    public void readingTimeIsPostedAndTheCoinBarShowsTheAnswer() {
        loginAs("13800000001");
        prefs("read_time").edit().putString("readtime", "60").commit();   // a minute not yet sent
        ActivityController<ReadActivity> c = reader(readerIntent("104", "长安旧事", 0));
        ProgressBar bar = c.get().findViewById(R.id.read_progress);
        // The coin bar is ready once its maximum is 5. It starts at 0 and shows 10 in its title.
        waitFor("coin bar", () -> bar.getMax() == 5);
        assertEquals(0, bar.getProgress());
        assertEquals("10", ((TextView) c.get().findViewById(R.id.read_jinbi_title)).getText().toString());
        // The reader is stopped but not yet destroyed, so the sending set off by stopping is
        // awaited. The prefs file emptying is the sign that the pending seconds were posted.
        c.pause().stop();
        waitFor("reading time sent", () -> prefs("read_time").getAll().isEmpty());
        c.destroy();

        ReadActivity again = reader(readerIntent("104", "长安旧事", 0)).get();
        ProgressBar next = again.findViewById(R.id.read_progress);
        // After the server has taken the minute, a new reader's coin bar moves to 1, and the bar's
        // container is visible for a logged-in user.
        waitFor("coin bar", () -> next.getProgress() == 1);
        assertEquals(View.VISIBLE, again.findViewById(R.id.progress_cons).getVisibility());
    }

    @Test
    public void downloadedChaptersOpenWithoutTheServer() {
        loginAs("13800000001");
        DetailsActivity details = details104();
        click(details, R.id.details_read);
        // The reader Intent is only peeked, so follow can still take it. The same Intent is later
        // reused with pos 4 to open the book offline.
        Intent read = shadowOf(details).peekNextStartedActivity();
        shown(follow(details, ReadActivity.class));

        click(details, R.id.details_xiazai);
        // The download tap shows its list screen only after some work, so the test waits until an
        // activity has been started.
        waitFor("download list", () -> shadowOf(details).peekNextStartedActivity() != null);
        DownloadActivity download = follow(details, DownloadActivity.class);
        RecyclerView tasks = download.findViewById(R.id.refresh_rv_content);
        // The task counts as finished when the single row shows all five chapters as 5/5.
        waitFor("download done", () -> tasks.getChildCount() == 1 && "5/5".equals(
                ((TextView) tasks.getChildAt(0).findViewById(R.id.download_tv_tip)).getText().toString()));
        assertEquals("下载完成", ((TextView) tasks.getChildAt(0).findViewById(R.id.download_tv_msg)).getText().toString());

        // With the server stopped, chapter five can only open from what was downloaded.
        StubServer.stop();
        ReadActivity offline = reader(read.putExtra("pos", 4)).get();
        assertEquals("第5章", chapter(offline));
    }

    @Test
    public void nextAfterTheLastChapterOpensTheEndPage() {
        // No login here. Four next-chapter clicks reach 第5章, and one more must open the end page
        // instead of a chapter.
        DetailsActivity details = details104();
        click(details, R.id.details_read);
        ReadActivity a = follow(details, ReadActivity.class);
        shown(a);
        for (int i = 0; i < 4; i++) {
            click(a, R.id.read_tv_next_chapter);
        }
        shown(a);
        assertEquals("第5章", chapter(a));
        click(a, R.id.read_tv_next_chapter);
        ReadEndActivity end = follow(a, ReadEndActivity.class);
        assertEquals("已完结", ((TextView) end.findViewById(R.id.read_end_title)).getText().toString());
        RecyclerView guess = end.findViewById(R.id.read_end_recycle_cainixihuan);
        // The recommendation list is filled later, so the wait needs both an adapter and at least
        // one item.
        waitFor("guess you like", () -> guess.getAdapter() != null && guess.getAdapter().getItemCount() > 0);
    }

    @Test
    public void refusedChapterAndBookEnds() {
        ReadActivity a = reader(readerIntent("104", "长安旧事", 0)).get();
        // Previous on chapter 1 must stay on chapter 1 and start no other screen.
        click(a, R.id.read_tv_pre_chapter);
        assertEquals("第1章", chapter(a));
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        // Book 101 is opened with launch, not reader(), because a refused chapter never reaches
        // STATUS_FINISH. The test waits for STATUS_ERROR instead, and page seeking is then
        // disabled.
        ReadActivity vip = launch(ReadActivity.class, readerIntent("101", "星河剑歌", 10));   // 第11章 is VIP
        waitFor("refused", () -> loader(vip).getPageStatus() == PageLoader.STATUS_ERROR);
        assertFalse(((SeekBar) vip.findViewById(R.id.read_sb_chapter_progress)).isEnabled());
        // Going back from the refused chapter 11 loads chapter 10, which chapter() cuts to "第10".
        click(vip, R.id.read_tv_pre_chapter);
        shown(vip);
        assertEquals("第10", chapter(vip));
    }

    @Test
    public void readingTimeIsCountedOnceAndNotShownLoggedOut() throws InterruptedException {
        ActivityController<ReadActivity> c = reader(readerIntent("104", "长安旧事", 0));
        // Without a login, the coin bar container stays GONE.
        assertEquals(View.GONE, c.get().findViewById(R.id.progress_cons).getVisibility());
        // A real 2.1-second sleep is used so the reader's time count sees at least 2 whole seconds
        // when it is stopped.
        Thread.sleep(2100);
        c.pause().stop();
        int first = Integer.parseInt(prefs("read_time").getString("readtime", "0"));
        assertTrue(first >= 2);
        // Restarting and stopping again at once may add at most one more second. Time already
        // saved is not counted a second time on the next stop.
        c.restart().resume().pause().stop();
        int second = Integer.parseInt(prefs("read_time").getString("readtime", "0"));
        assertTrue("counted " + first + " then " + second, second <= first + 1);
    }
}

/*
 * Exercises the audiobook screens against StubServer: the home and "more" lists, details, the
 * episode catalogue, PlayActivity, adding to the shelf, the comment pages and playback in the
 * background. Before each test, media() registers durations for the server's three audio files
 * with ShadowMediaPlayer, records every Rx error in crashes, and binds a real PlayService so
 * AudioPlayer can play. After each test, noCrash() fails the test if anything was recorded. The
 * private helpers open a details screen and wait for its data, lay out RecyclerView rows so they
 * can be clicked, start playback and follow to PlayActivity, and post or page comments while
 * waiting for each list to reload.
 */
package com.dallaza.xiangread.audiobook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.PlayActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.SplashActivity;
import com.dallaza.xiangread.enums.PlayModeEnum;
import com.dallaza.xiangread.fragment.home.mulu.MuLuActivity;
import com.dallaza.xiangread.fragment.home.tingshu.AllPLActivity;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuActivity;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuDetailsActivity;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuMoreActivity;
import com.dallaza.xiangread.service.AudioPlayer;
import com.dallaza.xiangread.service.PlayService;
import com.dallaza.xiangread.storage.preference.Preferences;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

/** Audiobooks: home, details, playing, the player, the shelf, comments, background play. */
public class AudiobookTest extends JobTest {

    /**
     * Created in media(); its binder is what every bindService call for PlayService receives.
     */
    private PlayService service;
    /** What escaped the app's Rx callbacks: on a device each would end the app. */
    private final List<Throwable> crashes = new ArrayList<>();

    /** The server's audio files (1.2, 1.6 and 2 s) for the fake MediaPlayer; PlayService to bind. */
    @Before
    public void media() {
        // Durations in ms, indexed by file number minus one: audio/1.wav lasts 1200 ms and
        // audio/3.wav 2000 ms.
        int[] ms = {1200, 1600, 2000};
        for (int i = 1; i <= 3; i++) {
            // ShadowMediaPlayer needs an entry for each data source it is given; the second
            // MediaInfo argument is the preparation delay, here none.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(baseUrl + "audio/" + i + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(ms[i - 1], 0));
        }
        // Rx errors are collected here instead of going to the default handler, so noCrash can
        // fail the test on them.
        RxJavaPlugins.setErrorHandler(crashes::add);
        service = Robolectric.buildService(PlayService.class).create().get();
        // Without this, Robolectric does not connect a bindService call to a running service;
        // every bind to PlayService now gets this instance's binder.
        shadowOf((Application) app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), PlayService.class), service.onBind(null));
    }

    @After
    public void noCrash() {
        // Reset comes before the assertion so the handler does not carry over into later tests
        // even when this one fails.
        RxJavaPlugins.reset();
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    /**
     * A count of zero or more only means the comment list has an adapter; that list may still be
     * empty when this returns.
     */
    private static TingShuDetailsActivity details(String id) {
        TingShuDetailsActivity d = launch(TingShuDetailsActivity.class,
                new Intent(app(), TingShuDetailsActivity.class).putExtra("id", id));
        waitFor("details", () -> text(d, R.id.details_tingshu_book_name).length() > 0
                && count(d.findViewById(R.id.details_tingshu_all_recycle)) >= 0);
        return d;
    }

    /**
     * Searches from either an Activity or a View, since callers pass both.
     */
    private static String text(Object in, int id) {
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * -1 marks a missing list or adapter, which keeps it apart from an adapter with no rows.
     */
    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Measuring and laying out in a 480 by 4000 area creates view holders for the rows that fit,
     * so the lookup below finds them instead of null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Playback is awaited before following, so the PlayActivity returned already shows the episode
     * that is playing.
     */
    private static PlayActivity play(Activity from, int button) {
        from.findViewById(button).performClick();
        waitFor("playing", () -> AudioPlayer.get().isPlaying());
        return follow(from, PlayActivity.class);
    }

    /**
     * The comment fragments lay out the same views, so one lookup serves both pages.
     */
    private static RecyclerView comments(Fragment page) {
        return page.getView().findViewById(R.id.recycle_all_fragment);
    }

    private static void post(Fragment page, String comment) {
        EditText input = page.getView().findViewById(R.id.all_ed_comment);
        // A successful post reloads the list with a new adapter, so the old one is kept to detect
        // the change.
        RecyclerView.Adapter<?> before = comments(page).getAdapter();
        input.setText(comment);
        page.getView().findViewById(R.id.all_comment_fabu).performClick();
        // Both conditions are needed: a cleared input alone does not show that the reloaded list
        // has arrived.
        waitFor("post and reload", () -> input.length() == 0 && comments(page).getAdapter() != before);
        settle();
    }

    /** Pulls the list for its next page and waits until it shows that many rows. */
    private static void loadMore(Fragment page, int rows) {
        ((SmartRefreshLayout) page.getView().findViewById(R.id.smart_gengduo)).autoLoadMore();
        // Counts must match exactly, so callers pass the total expected after the next page is
        // added.
        waitFor("more comments", () -> count(comments(page)) == rows);
        // Advances the main looper a further 400 ms so work the load posts with a delay runs
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * Opens AllPLActivity from the details "view all" button; the tests treat fragment 0 as the
     * all-comments page and fragment 1 as the hot page.
     */
    private static List<Fragment> commentPages(String bookid) {
        TingShuDetailsActivity d = details(bookid);
        d.findViewById(R.id.details_tingshu_but_chankan).performClick();
        List<Fragment> pages = follow(d, AllPLActivity.class).getSupportFragmentManager().getFragments();
        // Waits until both pages have adapters, as either page's first load may answer first.
        waitFor("comments", () -> count(comments(pages.get(0))) >= 0 && count(comments(pages.get(1))) >= 0);
        return pages;
    }

    @Test
    public void homeShowsSectionsCategoryTabsAndMore() {
        TingShuActivity home = launch(TingShuActivity.class);
        waitFor("home", () -> home.findViewById(R.id.public_recycle) != null
                && count(home.findViewById(R.id.public_recycle)) > 0);
        assertEquals("星河剑歌（有声版）", text(home, R.id.tingshu_back_bookname));
        assertEquals(3, count(home.findViewById(R.id.public_recycle_three)));
        assertEquals(3, ((ViewPager) home.findViewById(R.id.tingshu_viewpager)).getAdapter().getCount());
        assertEquals(3, count(home.findViewById(R.id.public_recycle)));
        TabLayout tabs = home.findViewById(R.id.tingshu_tablayout);
        // Clicking a tab's view selects it the way a touch would, so the pager switches pages as
        // well.
        tabs.getTabAt(2).view.performClick(); // its list starts loading
        tabs.getTabAt(0).view.performClick(); // back before it arrives: the third tab's state is saved
        // Row 1 of the top list belongs to book 202, whose id travels in the "id" extra to the
        // details screen.
        row(home.findViewById(R.id.public_recycle), 1).performClick();
        assertEquals("202", shadowOf(home).getNextStartedActivity().getStringExtra("id"));

        home.findViewById(R.id.tingshu_chakangengduo).performClick();
        TingShuMoreActivity more = follow(home, TingShuMoreActivity.class);
        waitFor("more", () -> count(more.findViewById(R.id.more_fragment_recycle)) > 0);
        assertEquals(3, ((ViewPager) more.findViewById(R.id.tingshu_more_vp)).getAdapter().getCount());
        assertEquals(3, count(more.findViewById(R.id.more_fragment_recycle)));
    }

    @Test
    public void detailsShowTheBookAndReplaceThePlayQueue() {
        // Opening 202 loads its 3 episodes into the play queue; opening 201 next replaces them
        // with its 4, as the size and first title show.
        details("202");
        assertEquals(3, AudioPlayer.get().getMusicList().size());
        TingShuDetailsActivity d = details("201");
        assertEquals("主播阿澈", text(d, R.id.details_tingshu_book_zuozhe));
        assertEquals("第4集 夜渡", text(d, R.id.details_tingshu_book_zhangjie));
        assertEquals(4, AudioPlayer.get().getMusicList().size());
        assertEquals("第1集 断剑", AudioPlayer.get().getMusicList().get(0).getTitle());
        RecyclerView like = d.findViewById(R.id.details_tingshu_recycle_cainixihuan);
        // The "you may like" list arrives in a separate answer, so it is waited for on its own.
        waitFor("you may like", () -> count(like) == 2);
        row(like, 0).performClick();
        assertEquals("202", shadowOf(d).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void playFromCatalogueThenDetailsResumesThatEpisode() {
        // Playing episode 3 from the catalogue and pausing it makes a fresh details screen's play
        // button resume that episode rather than episode 1.
        TingShuDetailsActivity d = details("201");
        d.findViewById(R.id.details_tingshu_book_zhangjie).performClick();
        MuLuActivity catalogue = follow(d, MuLuActivity.class);
        RecyclerView episodes = catalogue.findViewById(R.id.mulu_recycle);
        waitFor("catalogue", () -> count(episodes) == 4);
        assertEquals("共4章", text(catalogue, R.id.mulu_zhang_shu));
        // Position 2 is the third episode.
        row(episodes, 2).performClick();
        waitFor("playing", () -> AudioPlayer.get().isPlaying());
        PlayActivity player = follow(catalogue, PlayActivity.class);
        assertEquals("第3集 出城", text(player, R.id.play_chapter));
        player.findViewById(R.id.iv_play).performClick();
        assertTrue(AudioPlayer.get().isPausing());

        player = play(details("201"), R.id.details_ts_bofang);
        assertEquals("第3集 出城", text(player, R.id.play_chapter));
    }

    @Test
    public void aLockedEpisodeIsRefused() {
        TingShuDetailsActivity d = details("201");
        d.findViewById(R.id.details_tingshu_book_zhangjie).performClick();
        MuLuActivity catalogue = follow(d, MuLuActivity.class);
        RecyclerView episodes = catalogue.findViewById(R.id.mulu_recycle);
        waitFor("catalogue", () -> count(episodes) == 4);
        // Position 3, the fourth episode, is refused with the toast "暂无数据"; no PlayActivity starts
        // and nothing plays.
        row(episodes, 3).performClick();
        waitFor("refused", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(catalogue).getNextStartedActivity());
        assertFalse(AudioPlayer.get().isPlaying());
    }

    /** Episode 2 of 202 runs out into the locked episode 3: a guest stops there, a member goes on. */
    @Test
    public void aLockedEpisodeAfterTheOnePlayingIsPlayedOnlyForAMember() {
        PlayActivity p = play(details("202"), R.id.details_ts_bofang);
        p.findViewById(R.id.iv_next).performClick();
        waitFor("episode 2", AudioPlayer.get()::isPlaying);
        // 2.5 s is longer than the longest registered file (2000 ms), so episode 2 has surely
        // ended and the player has moved on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("第3集 阳台", text(p, R.id.play_chapter));
        // As a guest the player stops idle on episode 3, its play button is not selected, and
        // pressing play leaves it idle.
        assertTrue(AudioPlayer.get().isIdle());
        assertFalse(p.findViewById(R.id.iv_play).isSelected());
        p.findViewById(R.id.iv_play).performClick();
        assertTrue(AudioPlayer.get().isIdle());

        // With a member logged in, details resumes on episode 3; stepping back to 2 and letting it
        // end carries playback into 3, which now plays.
        loginAs("13800000002");
        p = play(details("202"), R.id.details_ts_bofang);
        assertEquals("第3集 阳台", text(p, R.id.play_chapter));
        p.findViewById(R.id.iv_prev).performClick();
        waitFor("episode 2", AudioPlayer.get()::isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("第3集 阳台", text(p, R.id.play_chapter));
        assertTrue(AudioPlayer.get().isPlaying());
    }

    @Test
    public void playerControlsPlayback() {
        PlayActivity p = play(details("201"), R.id.details_ts_bofang);
        AudioPlayer player = AudioPlayer.get();
        assertEquals("第1集 断剑", text(p, R.id.play_chapter));
        // Episode 1 uses the 1200 ms file, and whole seconds are shown, so the total reads 00:01.
        assertEquals("00:01", text(p, R.id.tv_total_time));
        // Prev is disabled on the first episode and enabled again once next has moved to episode
        // 2.
        assertFalse(p.findViewById(R.id.iv_prev).isEnabled());
        p.findViewById(R.id.iv_next).performClick();
        assertEquals("第2集 星图", text(p, R.id.play_chapter));
        assertTrue(p.findViewById(R.id.iv_prev).isEnabled());
        p.findViewById(R.id.iv_prev).performClick();
        assertEquals("第1集 断剑", text(p, R.id.play_chapter));
        waitFor("playing", player::isPlaying);

        p.findViewById(R.id.iv_play).performClick();
        assertTrue(player.isPausing());
        SeekBar bar = p.findViewById(R.id.sb_progress);
        // The tracking callbacks are called directly around setProgress to mimic a drag, so the
        // seek happens when tracking stops: 800 ms into the paused episode.
        p.onStartTrackingTouch(bar);
        bar.setProgress(800);
        p.onStopTrackingTouch(bar);
        settle();
        assertEquals(800, player.getAudioPosition());
        SeekBar volume = p.findViewById(R.id.sb_volume);
        // The volume bar's listener is not the activity, so it is taken from the bar's shadow.
        SeekBar.OnSeekBarChangeListener dragging = shadowOf(volume).getOnSeekBarChangeListener();
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        // The volume bar's range is the music stream's own steps, so progress 2 sets stream volume
        // 2.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
        dragging.onStartTrackingTouch(volume);
        volume.setProgress(2);
        dragging.onStopTrackingTouch(volume);
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // From 800 ms, the play_fall_back button brings the position to 0.
        p.findViewById(R.id.play_fall_back).performClick();
        settle();
        assertEquals(0, player.getAudioPosition());
        // 50 percent buffered of the 1200 ms episode gives secondary progress 600, as the bar's
        // range is the episode length in ms.
        p.onBufferingUpdate(50);
        assertEquals(600, bar.getSecondaryProgress());

        // One press of the speed button moves the rate to 1.5.
        p.findViewById(R.id.play_speed).performClick();
        assertEquals("1.5", text(p, R.id.play_speed_title));
        assertEquals(1.5f, player.getPlaySpeed(), 0f);
        // In SINGLE mode next stays on the same episode, so the title remains episode 1.
        Preferences.savePlayMode(PlayModeEnum.SINGLE.value());
        p.findViewById(R.id.iv_next).performClick();
        assertEquals("第1集 断剑", text(p, R.id.play_chapter));
        // The share press checks nothing itself; any error it raises in Rx is caught by noCrash.
        p.findViewById(R.id.play_share).performClick();
        settle();
        p.findViewById(R.id.play_menu).performClick();
        MuLuActivity list = follow(p, MuLuActivity.class);
        waitFor("episodes", () -> count(list.findViewById(R.id.mulu_recycle)) == 4);
    }

    @Test
    public void addAndRemoveOnTheShelf() {
        // The same details button adds book 203 to the logged-in user's shelf on the server and,
        // on a reopened screen, removes it again.
        int uid = loginAs("13800000001");
        TingShuDetailsActivity d = details("203");
        d.findViewById(R.id.details_tingshu_img_two).performClick();
        waitFor("added", () -> "加入书架成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StubServer.shelf(uid).contains(203));
        details("203").findViewById(R.id.details_tingshu_img_two).performClick();
        waitFor("removed", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(StubServer.shelf(uid).contains(203));
    }

    @Test
    public void commentsListPostLikeAndLoadMore() {
        loginAs("13800000001");
        TingShuDetailsActivity d = details("201");
        RecyclerView first = d.findViewById(R.id.details_tingshu_all_recycle);
        // The details screen shows the first 2 comments, and the total label reads "(2)".
        waitFor("first page", () -> count(first) == 2);
        assertEquals("(2)", text(d, R.id.details_tingshu_pinglunzongshua));
        row(first, 0).findViewById(R.id.pinglun_dianzan_img).performClick();
        waitFor("liked", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));

        List<Fragment> pages = commentPages("201");
        Fragment all = pages.get(0);
        assertEquals(2, count(comments(all)));
        assertEquals(2, count(comments(pages.get(1))));
        // Posting with an empty input sends nothing, so the list still holds 2 rows.
        all.getView().findViewById(R.id.all_comment_fabu).performClick();
        settle();
        assertEquals(2, count(comments(all)));
        // Each post reloads the all-comments page; with 2 existing and 4 new comments there are 6,
        // but the first page shows 5, newest first, and loading more reaches 6.
        for (int i = 1; i <= 4; i++) {
            post(all, "第" + i + "条 评论");
        }
        assertEquals("评论发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, count(comments(all)));
        assertEquals("第4条 评论", text(row(comments(all), 0), R.id.all_comment_user_title));
        row(comments(all), 0).findViewById(R.id.all_comment_dianzan_img).performClick();
        // Liking the newest comment raises its count on that row to 1.
        waitFor("liked", () -> "1".equals(text(row(comments(all), 0), R.id.all_comment_dianzan_size)));
        loadMore(all, 6);
    }

    @Test
    public void commentRulesRefusalsAndPaging() {
        List<Fragment> pages = commentPages("201");
        Fragment all = pages.get(0), hot = pages.get(1);
        // User id 99999 is unknown to the server.
        prefs("login_token").edit().putString("uid", "99999").commit();
        EditText input = hot.getView().findViewById(R.id.all_ed_comment);
        hot.getView().findViewById(R.id.all_comment_fabu).performClick();
        // An empty input is refused locally with this toast.
        assertEquals("输入框内容不能为空", ShadowToast.getTextOfLatestToast());
        input.setText("服务器 不认识我");
        hot.getView().findViewById(R.id.all_comment_fabu).performClick();
        settle();
        // The server refuses the unknown user: the text stays in the input and no new toast
        // replaces the empty-input one.
        assertEquals("服务器 不认识我", input.getText().toString());
        assertEquals("输入框内容不能为空", ShadowToast.getTextOfLatestToast());

        loginAs("13800000001");
        // 2 existing comments plus 3 here plus 1 on the hot page make 6: the hot page shows 5, and
        // loading more reaches 6 with "第1条 评论" last.
        for (int i = 1; i <= 3; i++) {
            post(all, "第" + i + "条 评论");
        }
        post(hot, "热门 一条");
        loadMore(hot, 6);
        assertEquals("第1条 评论", text(row(comments(hot), 5), R.id.all_comment_user_title));

        // A seventh comment makes 7 rows after loading more; an eighth reloads the list to its
        // first page of 5, and loading more then shows all 8.
        post(all, "再来 一条");
        loadMore(all, 7);
        post(all, "最后 一条");
        assertEquals(5, count(comments(all)));
        loadMore(all, 8);
    }

    @Test
    public void pullingForMoreCommentsAfterTheFirstPageFailedKeepsTheListEmpty() {
        TingShuDetailsActivity d = details("201");
        d.findViewById(R.id.details_tingshu_but_chankan).performClick();
        // Stopping StubServer before AllPLActivity is created makes both first-page requests fail.
        StubServer.stop();                        // the network is gone: both first pages fail
        List<Fragment> pages = follow(d, AllPLActivity.class).getSupportFragmentManager().getFragments();
        settle();
        for (Fragment page : pages) {
            ((SmartRefreshLayout) page.getView().findViewById(R.id.smart_gengduo)).autoLoadMore();
            settle();
            // After a failed first page, pulling for more still leaves the list without an
            // adapter, so count is -1.
            assertEquals(-1, count(comments(page)));
        }
    }

    @Test
    public void playbackGoesOnInTheBackgroundAndSplashAfterAMinuteOff() {
        // A start of PlayService is already recorded before the test acts, and the service has
        // posted a foreground notification.
        Intent started = shadowOf((Application) app()).getNextStartedService();
        assertEquals(PlayService.class.getName(), started.getComponent().getClassName());
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        PlayActivity p = play(details("201"), R.id.details_ts_bofang);
        p.findViewById(R.id.iv_back).performClick();
        assertTrue(p.isFinishing());
        // 1.5 s is past episode 1's 1200 ms, so with PlayActivity finished the player has gone on
        // to episode 2 in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(AudioPlayer.get().isPlaying());
        assertEquals("第2集 星图", AudioPlayer.get().getPlayMusic().getTitle());

        // After the screen is off for 61 s, turning it on and unlocking starts SplashActivity.
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        app().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf((Application) app()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aShortScreenOffShowsNoSplashLater() {
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // 10 s off is too short for the splash; the 70 s that follow with the screen on do not
        // count toward the next off period, which ends at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        app().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        app().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf((Application) app()).getNextStartedActivity());
    }
}

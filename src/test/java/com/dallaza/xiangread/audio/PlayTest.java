package com.dallaza.xiangread.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.PlayActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuDetailsActivity;
import com.dallaza.xiangread.service.AudioPlayer;
import com.dallaza.xiangread.service.PlayService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class PlayTest extends JobTest {

    @Before
    public void media() {
        int[] ms = {1200, 1600, 2000};
        for (int i = 1; i <= 3; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(baseUrl + "audio/" + i + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(ms[i - 1], 0));
        }
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        shadowOf((Application) app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), PlayService.class), service.onBind(null));
    }

    static TingShuDetailsActivity details(String id) {
        Intent intent = new Intent(app(), TingShuDetailsActivity.class);
        intent.putExtra("id", id);
        return launch(TingShuDetailsActivity.class, intent);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int count(Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad == null ? -1 : ad.getItemCount();
    }

    @Test
    public void detailsQueueEpisodesAndPlay() {
        TingShuDetailsActivity d = details("201");
        waitFor("details", () -> text(d, R.id.details_tingshu_book_name).length() > 0
                && count(d, R.id.details_tingshu_recycle_cainixihuan) > 0 && count(d, R.id.details_tingshu_all_recycle) >= 0);
        assertEquals("星河剑歌（有声版）", text(d, R.id.details_tingshu_book_name));
        assertEquals(4, AudioPlayer.get().getMusicList().size());
        assertEquals(2, count(d, R.id.details_tingshu_recycle_cainixihuan));
        assertEquals("(2)", text(d, R.id.details_tingshu_pinglunzongshua));
        d.findViewById(R.id.details_ts_bofang).performClick();
        waitFor("play", () -> AudioPlayer.get().isPlaying());
        PlayActivity p = follow(d, PlayActivity.class);
        assertEquals("第1集 断剑", text(p, R.id.play_chapter));
        p.findViewById(R.id.iv_next).performClick();
        waitFor("next", () -> AudioPlayer.get().isPlaying());
        assertEquals("第2集 星图", text(p, R.id.play_chapter));
        p.findViewById(R.id.play_speed).performClick();
        assertEquals("1.5", text(p, R.id.play_speed_title));
        p.findViewById(R.id.iv_play).performClick();
        assertTrue(AudioPlayer.get().isPausing());
        p.findViewById(R.id.play_share).performClick();
        settle();
    }

    @Test
    public void catalogueEpisodeOpensPlayer() {
        TingShuDetailsActivity d = details("202");
        waitFor("details", () -> text(d, R.id.details_tingshu_book_name).length() > 0);
        d.findViewById(R.id.details_tingshu_book_zhangjie).performClick();
        com.dallaza.xiangread.fragment.home.mulu.MuLuActivity m = follow(d, com.dallaza.xiangread.fragment.home.mulu.MuLuActivity.class);
        waitFor("catalogue", () -> count(m, R.id.mulu_recycle) > 0);
        assertEquals("共3章", text(m, R.id.mulu_zhang_shu));
        RecyclerView list = m.findViewById(R.id.mulu_recycle);
        list.measure(0, 0); list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("play", () -> AudioPlayer.get().isPlaying());
        PlayActivity p = follow(m, PlayActivity.class);
        assertEquals("第2集 琴声", text(p, R.id.play_chapter));
        p.findViewById(R.id.play_speed).performClick();
        p.findViewById(R.id.iv_play).performClick();
    }

    static RecyclerView list(androidx.fragment.app.Fragment f) {
        return f.getView().findViewById(R.id.recycle_all_fragment);
    }

    @Test
    public void commentsAllHotPostLikeMore() {
        int uid = loginAs("13800000001");
        TingShuDetailsActivity d = details("201");
        waitFor("details", () -> count(d, R.id.details_tingshu_all_recycle) > 0);
        d.findViewById(R.id.details_tingshu_but_chankan).performClick();
        com.dallaza.xiangread.fragment.home.tingshu.AllPLActivity a = follow(d, com.dallaza.xiangread.fragment.home.tingshu.AllPLActivity.class);
        java.util.List<androidx.fragment.app.Fragment> fs = a.getSupportFragmentManager().getFragments();
        androidx.fragment.app.Fragment all = fs.get(0), hot = fs.get(1);
        waitFor("lists", () -> list(all).getAdapter() != null && list(hot).getAdapter() != null);
        assertEquals(2, list(all).getAdapter().getItemCount());
        android.widget.EditText in = all.getView().findViewById(R.id.all_ed_comment);
        for (int i = 1; i <= 4; i++) {
            in.setText("第" + i + "条 评论");
            all.getView().findViewById(R.id.all_comment_fabu).performClick();
            int n = i + 2;
            waitFor("post", () -> list(all).getAdapter().getItemCount() == Math.min(n, 5) && in.length() == 0);
        }
        com.scwang.smartrefresh.layout.SmartRefreshLayout more = all.getView().findViewById(R.id.smart_gengduo);
        more.autoLoadMore();
        waitFor("more", () -> list(all).getAdapter().getItemCount() == 6);
        in.setText("再来 一条");
        all.getView().findViewById(R.id.all_comment_fabu).performClick();
        waitFor("post", () -> in.length() == 0);
        settle();
        more.autoLoadMore();
        waitFor("more", () -> list(all).getAdapter().getItemCount() == 7);
    }
}

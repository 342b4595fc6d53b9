package com.dallaza.xiangread.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuActivity;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuMoreActivity;

import org.junit.Test;

public class AudiobookTest extends JobTest {

    private static int count(android.app.Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad == null ? -1 : ad.getItemCount();
    }

    @Test
    public void homeShowsSectionsTabsAndMore() {
        TingShuActivity home = launch(TingShuActivity.class);
        waitFor("home", () -> count(home, R.id.public_recycle_three) >= 0);
        assertEquals("星河剑歌（有声版）", ((TextView) home.findViewById(R.id.tingshu_back_bookname)).getText().toString());
        ViewPager pager = home.findViewById(R.id.tingshu_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        waitFor("tab", () -> count(home, R.id.public_recycle) > 0);
        assertEquals(3, count(home, R.id.public_recycle));
        home.findViewById(R.id.tingshu_chakangengduo).performClick();
        TingShuMoreActivity more = follow(home, TingShuMoreActivity.class);
        waitFor("more", () -> count(more, R.id.more_fragment_recycle) > 0);
        assertEquals(3, count(more, R.id.more_fragment_recycle));
    }
}

/*
 * Covers the chart screens reached from the home tiles: the tabbed ranking page in
 * ClassificationActivity, the continuous-update chart and the new-books chart. chart and name wait
 * for and read rows in the ranking page's visible tab. A reload shows up as a new adapter instance
 * on the RecyclerView, so tests save the old adapter before a click and wait until it has been
 * replaced. One test puts in a hand-built TotalAdapter so that short charts are covered without
 * the server.
 */
package com.dallaza.xiangread.store;

import static com.dallaza.xiangread.store.StoreTest.bookOpened;
import static com.dallaza.xiangread.store.StoreTest.homeList;
import static com.dallaza.xiangread.store.StoreTest.row;
import static com.dallaza.xiangread.store.StoreTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.ClassificationActivity;
import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.LianGengBean;
import com.dallaza.xiangread.fragment.classification.TotalAdapter;
import com.dallaza.xiangread.fragment.bangdan.LianGengBangActivity;
import com.dallaza.xiangread.fragment.home.newbook.XinShuBangActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The charts: the full ranking page, the continuous-update chart and the new-books chart. */
public class RankingTest extends JobTest {

    /** The list of the ranking page's tab now shown, once its chart has come. */
    static RecyclerView chart(ClassificationActivity page, int rows) {
        // The list is looked up inside the visible pager page, so after a tab switch it finds that
        // tab's list rather than the previous one.
        RecyclerView list = shown(page.findViewById(R.id.bangdan_viewpager)).findViewById(R.id.total_recycle);
        // Only the item count is awaited; callers pass the size they expect for that tab, 12 or 6.
        waitFor("the chart", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    static String name(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void rankingsPageWithItsTabsAndPeriods() {
        MainActivity main = launch(MainActivity.class);
        // Home list row 0, from a list of 8 items, holds the chart tiles; the con4 tile opens the
        // full ranking page.
        View tiles = row(homeList(main, 0, 8), 0);
        tiles.findViewById(R.id.con4_banner).performClick();
        ClassificationActivity page = follow(main, ClassificationActivity.class);
        TabLayout tabs = page.findViewById(R.id.bangdan_tablayout);
        assertEquals(4, tabs.getTabCount());
        RecyclerView week = chart(page, 12);
        // The weekly adapter is saved so the switch to the monthly period can be detected when the
        // adapter is replaced.
        RecyclerView.Adapter<?> weekly = week.getAdapter();
        page.findViewById(R.id.total_yue).performClick();
        waitFor("the month's chart", () -> week.getAdapter() != weekly);

        tabs.getTabAt(3).view.performClick();
        RecyclerView popular = chart(page, 12);
        // Row 3 of tab 3's chart is expected to open a book whose id is above 100.
        row(popular, 3).performClick();
        assertTrue(bookOpened(page) > 100);
    }

    /** A chart of fewer than three books has no header to fill: each book gets its own row. */
    @Test
    public void aChartOfTwoBooksShowsBothAsRows() {
        // Launched directly, the page loads its first tab's chart; waiting for it first keeps the
        // server's answer from replacing the hand-built adapter later.
        ClassificationActivity page = launch(ClassificationActivity.class);
        RecyclerView week = chart(page, 12);
        List<LianGengBean.DataBean> two = new ArrayList<>();
        for (String title : new String[]{"星河剑歌", "都市小神医"}) {
            LianGengBean.DataBean book = new LianGengBean.DataBean();
            // Ids come from the list size, 101 then 102, so clicking row 1 opens book 102.
            book.setBookid("" + (101 + two.size()));
            book.setTitle(title);
            two.add(book);
        }
        // With two books, row 0 is expected to show the first title in total_b_bookname and not in
        // a header.
        week.setAdapter(new TotalAdapter(two, page));
        assertEquals("星河剑歌", name(week, 0, R.id.total_b_bookname));
        row(week, 1).performClick();
        assertEquals(102, bookOpened(page));
    }

    @Test
    public void continuousUpdateAndNewBooksCharts() {
        MainActivity main = launch(MainActivity.class);
        View tiles = row(homeList(main, 0, 8), 0);
        tiles.findViewById(R.id.con1_banner).performClick();
        LianGengBangActivity serial = follow(main, LianGengBangActivity.class);
        RecyclerView list = serial.findViewById(R.id.lianggengbang_recycle);
        // The continuous-update chart is expected to hold 6 entries.
        waitFor("the serial chart", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        row(list, 3).performClick();
        assertTrue(bookOpened(serial) > 100);

        // tiles still belongs to MainActivity, so this click starts the new-books chart from the
        // main screen.
        tiles.findViewById(R.id.con3_banner).performClick();
        XinShuBangActivity fresh = follow(main, XinShuBangActivity.class);
        RecyclerView books = fresh.findViewById(R.id.new_book_tui_recycle);
        waitFor("the new books", () -> books.getAdapter() != null && books.getAdapter().getItemCount() == 12);
        // findViewById returns the first newbook_b_bookname in the activity, so this checks that
        // at least one title was filled in.
        assertTrue(((TextView) fresh.findViewById(R.id.newbook_b_bookname)).getText().length() > 0);
        row(books, 0).performClick();
        assertTrue(bookOpened(fresh) > 100);
    }

    /** The home row's chart tabs and the ranking page's tabs of the same name show the same chart. */
    @Test
    public void aChartNameShowsTheSameChartOnHomeAndRankingPage() {
        MainActivity main = launch(MainActivity.class);
        // Home list row 1, from a list of 7 items, is the boys' banner with its own chart tabs.
        View banner = row(homeList(main, 1, 7), 0);
        RecyclerView home = banner.findViewById(R.id.boys_recycle);
        String[] top = new String[2];
        int[] tabs = {R.id.boys_title_reward, R.id.boys_title_endbook}; // 连更, 完本
        for (int i = 0; i < 2; i++) {
            // Each tab click replaces the adapter, so the old one is saved before clicking in
            // order to wait for the change.
            RecyclerView.Adapter<?> before = home.getAdapter();
            banner.findViewById(tabs[i]).performClick();
            waitFor("the chart", () -> home.getAdapter() != before);
            top[i] = name(home, 0, R.id.boys_list_bookname);
        }
        banner.findViewById(R.id.boys_wanzheng).performClick();
        ClassificationActivity page = follow(main, ClassificationActivity.class);
        TabLayout pageTabs = page.findViewById(R.id.bangdan_tablayout);
        for (int i = 0; i < 2; i++) {
            // Ranking-page tabs 1 and 2 are expected to match the two home tabs in the same order.
            pageTabs.getTabAt(i + 1).view.performClick();
            assertEquals(i == 0 ? "连更榜" : "完本榜", pageTabs.getTabAt(i + 1).getText());
            // On the ranking page each of these charts has 6 rows, and the home chart's first book
            // is expected at position 2 in its total_one_img_book_name view.
            assertEquals(top[i], name(chart(page, 6), 2, R.id.total_one_img_book_name));
        }
    }
}

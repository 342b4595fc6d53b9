/*
 * Robolectric tests drive MainActivity's store home and the screens it opens, checking tab
 * switching, the sections the server sends, paging, and the details intents that taps start. The
 * static helpers chain together: homeList picks a page of the inner ViewPager and waits until its
 * outer RecyclerView holds the expected row count, row scrolls one row into view so its view
 * holder exists, and bookOpened pops the latest started intent and reads its book id. loadMore
 * drives SmartRefreshLayout's autoLoadMore, so paging runs without touch events. Each test
 * launches its own activity.
 */
package com.dallaza.xiangread.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallaza.xiangread.DetailsActivity;
import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.MoreActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The book store's home: bottom tabs, the recommended, boys and girls tabs and their sections. */
public class StoreTest extends JobTest {

    /** The outer list of the home page on this tab, once the server's sections are in. */
    static RecyclerView homeList(Activity main, int tab, int rows) {
        ViewPager pages = main.findViewById(R.id.newsViewPager);
        // Without smooth scrolling the page switches at once, so its fragment can be looked up
        // right away.
        pages.setCurrentItem(tab, false);
        // Tab 0 holds the recommended list; every other tab, the girls' tab 2 included, uses the
        // boy_recycle id.
        RecyclerView list = shown(pages).findViewById(tab == 0 ? R.id.recommendRecycle : R.id.boy_recycle);
        // The row count marks the server's sections as loaded: 8 on tab 0, 7 on tabs 1 and 2.
        waitFor("home sections", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The page a ViewPager now shows (its adapters hand out the same fragment each time). */
    static View shown(ViewPager pages) {
        // Looking the page up through getItem only works because the same fragment comes back each
        // time; a fresh one would have no view and the wait would not end.
        Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        waitFor("the page", () -> page.getView() != null);
        return page.getView();
    }

    /** Row at this position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // scroll has to settle first or the next line throws.
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The book whose details page the last tap opened. */
    static int bookOpened(Activity from) {
        // getNextStartedActivity removes the intent it returns, so two taps need two calls, each
        // seeing its own intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        // The id travels as a string extra; a non-numeric value throws NumberFormatException here.
        return Integer.parseInt(next.getStringExtra("bookid"));
    }

    @Test
    public void bottomTabsSwitchAndBackTwiceLeaves() {
        MainActivity main = launch(MainActivity.class);
        ViewPager vp = main.findViewById(R.id.vp);
        TabLayout tabs = main.findViewById(R.id.tablayout);
        // The home starts on bottom tab 1, and the loop below ends back on it.
        assertEquals(1, vp.getCurrentItem());
        for (int tab : new int[] {0, 2, 3, 1}) {
            tabs.getTabAt(tab).view.performClick();
            assertEquals(tab, vp.getCurrentItem());
        }
        assertEquals("分类", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.title)).getText());

        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second back press ends the process with exit status 0; this manager turns that exit
        // into an exception so the test JVM keeps running, and allows every other permission,
        // including putting the old manager back in the finally block.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            main.onBackPressed();
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // This is checked whether or not the exit was reached.
        assertTrue(main.isFinishing());
    }

    @Test
    public void recommendedShowsTheServersSectionsAndOpensBooks() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = homeList(main, 0, 8); // 7 server sections and 猜你喜欢
        assertTrue(row(list, 0).findViewById(R.id.banner) != null);
        View banner = row(list, 0).findViewById(R.id.banner);
        ((ViewPager) ((android.view.ViewGroup) banner).getChildAt(0)).getChildAt(0).performClick();
        assertTrue(bookOpened(main) > 100);

        View today = row(list, 1);
        assertEquals("今日必看", ((TextView) today.findViewById(R.id.title_bi)).getText());
        RecyclerView books = today.findViewById(R.id.recycle_bi);
        assertEquals(6, books.getAdapter().getItemCount());
        // The inner list must be laid out before its first view holder can be found.
        settle();
        books.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(bookOpened(main) > 100);

        View liked = row(list, 7);
        assertEquals("猜你喜欢", ((TextView) liked.findViewById(R.id.recommend_title)).getText());
    }

    /** The user reaches the end of the list: a load-more starts once the last one has closed. */
    static void loadMore(SmartRefreshLayout refresh) {
        // The stub's autoLoadMore returns false while a load runs, while load-more is off, or once
        // no more data is set, and returns true only after posting a new load; on a finished list
        // the condition never becomes true.
        waitFor("load-more to start", refresh::autoLoadMore);
    }

    /**
     * Returns the text of the first item in the inner list of one outer row; books and name are
     * view ids.
     */
    static String firstBook(RecyclerView list, int position, int books, int name) {
        RecyclerView inner = row(list, position).findViewById(books);
        return ((TextView) inner.findViewHolderForAdapterPosition(0).itemView.findViewById(name)).getText().toString();
    }

    @Test
    public void swapBatchMoreAndGuessYouLikePaging() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = homeList(main, 0, 8);
        String first = firstBook(list, 1, R.id.recycle_bi, R.id.book_name_koubei);
        row(list, 1).findViewById(R.id.bi_huanyipi).performClick();
        // A new batch shows up as a different first book name in the same row.
        waitFor("another batch", () -> !first.equals(firstBook(list, 1, R.id.recycle_bi, R.id.book_name_koubei)));

        row(list, 1).findViewById(R.id.bi_gengduo).performClick();
        MoreActivity more = follow(main, MoreActivity.class);
        RecyclerView moreList = more.findViewById(R.id.more_recycle);
        // Pages hold 5 items, so the second page brings the count to 10.
        waitFor("first page", () -> moreList.getAdapter() != null && moreList.getAdapter().getItemCount() == 5);
        assertEquals("今日必看", ((TextView) more.findViewById(R.id.toolbar_title)).getText());
        loadMore(more.findViewById(R.id.more_smartRefreshLayout));
        waitFor("second page", () -> moreList.getAdapter().getItemCount() == 10);

        RecyclerView liked = row(list, 7).findViewById(R.id.like_recycle);
        int shown = liked.getAdapter().getItemCount();
        loadMore(main.findViewById(R.id.recommend_smartRefreshLayout));
        // The row is looked up again on each check, so a rebound view holder's list is the one
        // counted.
        waitFor("more liked books", () -> ((RecyclerView) row(list, 7).findViewById(R.id.like_recycle)).getAdapter().getItemCount() > shown);
    }

    @Test
    public void boysAndGirlsTabsShowTheirOwnSections() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView boys = homeList(main, 1, 7); // 6 server sections and 猜你喜欢
        View hot = row(boys, 1);
        assertEquals("超人气爆款推荐", ((TextView) hot.findViewById(R.id.boys_title_renqi)).getText());
        RecyclerView chart = row(boys, 0).findViewById(R.id.boys_recycle);
        waitFor("the chart", () -> chart.getAdapter() != null && chart.getAdapter().getItemCount() == 6);
        hot.performClick();
        assertTrue(bookOpened(main) > 100);
        // 猜你喜欢 pages on through the boys' books alone: 5, then the 6th and last
        RecyclerView liked = row(boys, 6).findViewById(R.id.like_recycle);
        assertEquals(5, liked.getAdapter().getItemCount());
        // The cast only holds because the recycler's direct parent is the refresh layout.
        loadMore((SmartRefreshLayout) boys.getParent());
        waitFor("the last boys' book", () -> ((RecyclerView) row(boys, 6).findViewById(R.id.like_recycle)).getAdapter().getItemCount() == 6);

        RecyclerView girls = homeList(main, 2, 7);
        assertEquals("女神最爱的小说", ((TextView) row(girls, 1).findViewById(R.id.boys_title_renqi)).getText());
    }

    @Test
    public void audiobookTileOpensTheAudiobookHome() {
        MainActivity main = launch(MainActivity.class);
        row(homeList(main, 0, 8), 0).findViewById(R.id.con2_banner).performClick();
        TingShuActivity audio = follow(main, TingShuActivity.class);
        TextView title = audio.findViewById(R.id.tingshu_back_bookname);
        // A non-empty title is taken as the sign that the audiobook home has loaded.
        waitFor("the audiobook home", () -> title.getText().length() > 0);
        assertTrue(((ViewPager) audio.findViewById(R.id.tingshu_viewpager)).getAdapter().getCount() > 0);
    }

    @Test
    public void moreListStopsAfterTheLastPage() {
        Intent intent = new Intent(app(), MoreActivity.class).putExtra("secid", "9").putExtra("homepageid", "2")
                .putExtra("userid", "0").putExtra("page", "1");
        MoreActivity more = launch(MoreActivity.class, intent);
        RecyclerView list = more.findViewById(R.id.more_recycle);
        waitFor("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        SmartRefreshLayout refresh = more.findViewById(R.id.more_smartRefreshLayout);
        loadMore(refresh);
        waitFor("the sixth and last boys' book", () -> list.getAdapter().getItemCount() == 6);
        // This load asks beyond the sixth book; the footer's end text is what the test then waits
        // for.
        loadMore(refresh);
        android.view.ViewGroup footer = more.findViewById(R.id.smart_footer);
        waitFor("the end", () -> footer.isShown() && "没有更多数据了".equals(((TextView) footer.getChildAt(1)).getText().toString()));
        // Once no more data is set, autoLoadMore refuses, and the count stays at 6.
        assertFalse(refresh.autoLoadMore());
        assertEquals(6, list.getAdapter().getItemCount());
    }
}

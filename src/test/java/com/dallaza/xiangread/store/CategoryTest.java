/*
 * Exercises category browsing on the store's category tab and in ClassificationActivity against
 * the stub server's catalog. The static helpers books, chips and title wait for asynchronously
 * filled RecyclerViews and read their rows, reusing StoreTest's row, shown, loadMore and
 * bookOpened. Each filter click is expected to reload the list from its first page, while loadMore
 * appends the next page until the server has no more.
 */
package com.dallaza.xiangread.store;

import static com.dallaza.xiangread.store.StoreTest.bookOpened;
import static com.dallaza.xiangread.store.StoreTest.loadMore;
import static com.dallaza.xiangread.store.StoreTest.row;
import static com.dallaza.xiangread.store.StoreTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.home.fenlei.ClassificationActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Browsing by category: the 分类 tab's filters and paging, and the category activity. */
public class CategoryTest extends JobTest {

    static RecyclerView books(View page, int rows) {
        RecyclerView list = page.findViewById(R.id.fenlei_recycle);
        // Requires both the adapter count and the laid-out child count to equal rows, so that
        // row(list, i) finds a laid-out view and not just adapter data.
        waitFor(rows + " books", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    static RecyclerView chips(View page, int count) {
        RecyclerView chips = page.findViewById(R.id.tab_recycle);
        // Only the adapter count is checked here, so the chips may not be laid out yet when this
        // returns.
        waitFor("categories", () -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == count);
        return chips;
    }

    static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.fenlei_bookname)).getText().toString();
    }

    @Test
    public void categoryTabFiltersAndPages() {
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(2).view.performClick();
        // shown returns the ViewPager's visible page, so the later lookups by id stay inside that
        // page.
        View page = shown(main.findViewById(R.id.fenlei_viewpager));
        RecyclerView chips = chips(page, 9);
        assertEquals("玄幻", ((TextView) row(chips, 1).findViewById(R.id.fl_title)).getText());
        row(chips, 1).performClick();
        RecyclerView list = books(page, 2); // 星河剑歌, 龙域纪元
        // Filter row index 2 (已完结) narrows 玄幻's two books down to one.
        row(page.findViewById(R.id.fl_lianzai_recycle), 2).performClick(); // 已完结
        assertEquals("龙域纪元", title(books(page, 1), 0));
        // books returns the same RecyclerView as list, so row 0 of list is now 龙域纪元, which opens
        // book 105.
        row(list, 0).performClick();
        assertEquals(105, bookOpened(main));

        // Filter row 0 lifts the completion filter, so 玄幻 shows its two books again.
        row(page.findViewById(R.id.fl_lianzai_recycle), 0).performClick();
        books(page, 2);
        row(chips, 0).performClick(); // 全部
        // The unfiltered first page holds 6 books and the next load brings the total to 12; a
        // third load finds nothing more and shows the end toast.
        books(page, 6);
        loadMore(page.findViewById(R.id.fenlei_smart));
        books(page, 12);
        loadMore(page.findViewById(R.id.fenlei_smart));
        waitFor("the end", () -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        row(chips, 1).performClick(); // a new choice after paging starts again at page 1
        books(page, 2);
    }

    @Test
    public void categoryActivityOpensOnTheGivenSex() {
        Intent intent = new Intent(app(), ClassificationActivity.class).putExtra("sex", "女");
        ClassificationActivity activity = launch(ClassificationActivity.class, intent);
        TabLayout tabs = activity.findViewById(R.id.fenlei_tab);
        // The "女" extra makes the activity open on tab position 1.
        assertEquals(1, tabs.getSelectedTabPosition());
        View page = shown(activity.findViewById(R.id.fenlei_viewpager));
        chips(page, 5); // the girls' categories
        row(books(page, 6), 0).performClick(); // the six girls' books
        // Only a lower bound is checked, since the test does not fix which girls' book comes
        // first.
        assertTrue(bookOpened(activity) >= 107);
    }

    @Test
    public void filtersThatMatchNoBookSayNoData() {
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(2).view.performClick();
        View page = shown(main.findViewById(R.id.fenlei_viewpager));
        RecyclerView chips = chips(page, 9);
        row(chips, 1).performClick(); // 玄幻: two long books
        books(page, 2);
        // Word-count filter row 1 rules out both long 玄幻 books, so the server returns nothing.
        row(page.findViewById(R.id.fl_recycle), 1).performClick(); // 30万以下
        waitFor("the answer", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // The list is expected to be emptied, not left showing the previous two books.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.fenlei_recycle)).getAdapter().getItemCount());
    }
}

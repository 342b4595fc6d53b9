/*
 * Drives book 101's comment screens end to end. tab opens the details page, follows "查看全部评论" to
 * AllCommentActivity, picks the wanted ViewPager page and returns that fragment's root view once
 * its list holds a first page of five rows. rows, row, holder and rowText read that list, and post
 * fills the input and taps send. Each test logs in or stays logged out, loads further pages
 * through the SmartRefreshLayout, posts, likes or unlikes a row, then checks the same counts on a
 * freshly opened details page. DetailsTest and TipTest reuse holder and rowText.
 */
package com.dallaza.xiangread.details;

import static com.dallaza.xiangread.details.DetailsTest.details;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallaza.xiangread.DetailsActivity;
import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.home.pinglun.AllCommentActivity;
import com.dallaza.xiangread.fragment.home.pinglun.AllFragment;
import com.dallaza.xiangread.fragment.home.pinglun.HotFragment;
import com.dallaza.xiangread.login.AuthActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Comments of book 101 (7 seeded, 5 a page): all and hot tabs, load more, post, like. */
public class CommentsTest extends JobTest {

    /** "查看全部评论" on the details page, then the given tab once its first page is shown. */
    static View tab(Class<? extends Fragment> type) {
        DetailsActivity d = details("101");
        d.findViewById(R.id.details_but_chankan).performClick();
        AllCommentActivity c = follow(d, AllCommentActivity.class);
        ((ViewPager) c.findViewById(R.id.all_comment_viewpager)).setCurrentItem(type == HotFragment.class ? 1 : 0);
        // Takes the first attached fragment of the wanted type; get() throws
        // NoSuchElementException if none is attached yet.
        View v = c.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
        // Five is the page size, so five rows means the first page has been bound.
        waitFor("first page", () -> rows(v) == 5);
        return v;
    }

    static int rows(View tab) {
        RecyclerView.Adapter<?> a = ((RecyclerView) tab.findViewById(R.id.recycle_all_fragment)).getAdapter();
        // A list with no adapter yet counts as 0 rows, so the waitFor conditions can compare
        // numbers without a null check.
        return a == null ? 0 : a.getItemCount();
    }

    static View row(View tab, int pos) {
        RecyclerView list = tab.findViewById(R.id.recycle_all_fragment);
        list.scrollToPosition(pos);
        // Lets the scroll's pending work run before the holder is looked up.
        settle();
        return holder(list, pos);
    }

    /** The row's view, or null while the list is being laid out again. */
    static View holder(RecyclerView list, int pos) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
        // findViewHolderForAdapterPosition gives null for a position that has no bound view.
        if (h == null) {
            // Not laid out yet, or off screen: lay every row out, as on a tall screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 720), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            h = list.findViewHolderForAdapterPosition(pos);
        }
        // Stays null when the position still has no holder, for example a position past the
        // adapter's count.
        return h == null ? null : h.itemView;
    }

    static String rowText(View row, int id) {
        // A null row reads as "", so an equals check inside waitFor fails and is tried again
        // instead of throwing.
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    static void post(View tab, String text) {
        ((EditText) tab.findViewById(R.id.all_ed_comment)).setText(text);
        tab.findViewById(R.id.all_comment_fabu).performClick();
    }

    /** The like count of a row among the details page's newest three, as the server now holds it. */
    static String detailsLikes(int pos) {
        return detailsLikes(details("101"), pos);
    }

    static String detailsLikes(DetailsActivity d, int pos) {
        View row = holder(d.findViewById(R.id.details_all_recycle), pos);
        // On the details page, position 0 uses a different count view from the rows after it.
        return rowText(row, pos == 0 ? R.id.pinglun_dianzan_size : R.id.pinglun_two_dianzan_size);
    }

    @Test
    public void readLoadMorePostLikeAndUnlike() {
        loginAs("13800000001");
        View all = tab(AllFragment.class);
        SmartRefreshLayout more = all.findViewById(R.id.smart_gengduo);
        // Seven seeded comments at five a page: this load adds rows 6 and 7, for 5 + 2 = 7.
        waitFor("load more", more::autoLoadMore);
        waitFor("page 2", () -> rows(all) == 7);
        waitFor("load more", more::autoLoadMore);
        // Nothing is left after row 7, so this load ends with the end-of-list toast.
        waitFor("end", () -> "已经加载到底了".equals(ShadowToast.getTextOfLatestToast()));

        post(all, "好书，追更中");
        waitFor("posted", () -> "评论发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful post reloads only the first page, so the count drops back to 5 with the new
        // comment at position 0.
        waitFor("reloaded", () -> rows(all) == 5 && rowText(row(all, 0), R.id.all_comment_user_title).equals("好书，追更中"));
        assertEquals("", ((EditText) all.findViewById(R.id.all_ed_comment)).getText().toString());

        // The new comment pushed the former newest comment down to position 1.
        View second = row(all, 1);   // "第十章之后开始收费了", 2 likes
        second.findViewById(R.id.all_comment_dianzan_img).performClick();
        waitFor("liked", () -> rowText(row(all, 1), R.id.all_comment_dianzan_size).equals("3"));
        // The seeded total of 7 plus the one post gives (8) on a new details page.
        assertEquals("(8)", DetailsTest.text(details("101"), R.id.details_pinglunzongshu));
        assertEquals("3", detailsLikes(1));

        // The row is looked up again because the list may have rebound it; a second tap on the
        // same image takes the like back, 3 back to 2.
        row(all, 1).findViewById(R.id.all_comment_dianzan_img).performClick();
        waitFor("unliked", () -> rowText(row(all, 1), R.id.all_comment_dianzan_size).equals("2"));
        assertEquals("2", detailsLikes(1));
    }

    @Test
    public void loggedOutPostOpensLoginThenPostsAsTheNewUserAndEmptyIsRefused() {
        View hot = tab(HotFragment.class);
        // Logged out, sending does not post; it starts the login screen.
        post(hot, "写点什么");
        assertEquals(AuthActivity.class.getName(),
                shadowOf((android.app.Activity) hot.getContext()).getNextStartedActivity().getComponent().getClassName());

        loginAs("13800000001");
        post(hot, "写点什么");
        waitFor("posted", () -> "评论发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // An empty input is refused on the client with a toast.
        post(hot, "");
        assertEquals("输入框内容不能为空", ShadowToast.getTextOfLatestToast());
        post(tab(AllFragment.class), "");
        settle();
        // Only the one non-empty post reached the server: 7 + 1 = 8.
        assertEquals("(8)", DetailsTest.text(details("101"), R.id.details_pinglunzongshu));
    }

    @Test
    public void hotTabLoadsMoreByLikesThenEndsAndLikesStillWork() {
        loginAs("13800000001");
        View hot = tab(HotFragment.class);
        // The hot tab is ordered by likes, so its top row holds the most, 20.
        assertEquals("20", rowText(row(hot, 0), R.id.all_comment_dianzan_size));
        SmartRefreshLayout more = hot.findViewById(R.id.smart_gengduo);
        waitFor("load more", more::autoLoadMore);
        waitFor("page 2", () -> rows(hot) == 7);
        // Page 2 holds the two least-liked comments, 2 and then 1 like.
        assertEquals("2", rowText(row(hot, 5), R.id.all_comment_dianzan_size));
        assertEquals("1", rowText(row(hot, 6), R.id.all_comment_dianzan_size));
        waitFor("load more", more::autoLoadMore);
        // At the end, this tab shows the xian line view, where the All tab shows a toast.
        waitFor("end line", () -> hot.findViewById(R.id.xian).getVisibility() == View.VISIBLE);

        row(hot, 6).findViewById(R.id.all_comment_dianzan_img).performClick();   // "作者更新很稳定", 1 like
        waitFor("liked", () -> rowText(row(hot, 6), R.id.all_comment_dianzan_size).equals("2"));
        // The liked comment is the second newest, so the details page shows it at position 1.
        assertEquals("2", detailsLikes(1));

        post(hot, "读到 最后一页");   // reloads the first page, and load-more is on again
        waitFor("reloaded", () -> rows(hot) == 5);
        waitFor("load more", more::autoLoadMore);
        // After the post, eight comments exist, so page 2 now gives 5 + 3 = 8 rows.
        waitFor("page 2 again", () -> rows(hot) == 8);
    }

    @Test
    public void detailsPageLikeNeedsLoginThenLikesAndUnlikes() {
        DetailsActivity out = details("101");   // newest first: "第十章之后开始收费了", 2 likes
        out.findViewById(R.id.pinglun_dianzan_img).performClick();
        // Logged out, the like tap starts the login screen and the shown count stays 2.
        assertEquals(AuthActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        settle();
        assertEquals("2", detailsLikes(out, 0));

        loginAs("13800000001");
        DetailsActivity d = details("101");
        d.findViewById(R.id.pinglun_dianzan_img).performClick();
        waitFor("liked", () -> detailsLikes(d, 0).equals("3"));
        assertEquals("3", detailsLikes(details("101"), 0));
        // Unliking on the details page goes through a separate selected image, not the one that
        // liked.
        d.findViewById(R.id.pinglun_dianzan_img_xuan).performClick();
        waitFor("unliked", () -> detailsLikes(d, 0).equals("2"));
    }

    @Test
    public void hotTabLikeAfterLoggingInIsSent() {
        View hot = tab(HotFragment.class);
        row(hot, 0).findViewById(R.id.all_comment_dianzan_img).performClick();
        assertEquals(AuthActivity.class.getName(),
                shadowOf((android.app.Activity) hot.getContext()).getNextStartedActivity().getComponent().getClassName());
        loginAs("13800000001");
        row(hot, 0).findViewById(R.id.all_comment_dianzan_img).performClick();
        // The tap made while logged out sent nothing, so this like takes 20 to 21.
        waitFor("liked", () -> rowText(row(hot, 0), R.id.all_comment_dianzan_size).equals("21"));
    }
}

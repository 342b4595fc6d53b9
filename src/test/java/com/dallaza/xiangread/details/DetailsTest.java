/*
 * Checks the book details screen against seeded book 101. details launches DetailsActivity with a
 * bookid extra and returns once the name, the comment list and the guess-like list are filled;
 * text and count read a TextView or a list's item count. readerTitle reads the chapter title from
 * the reader's PageLoader once its status is STATUS_FINISH. The tests tap the shelf, read,
 * catalogue, share and download buttons, then check that AuthActivity starts when logged out, or
 * check the server's state through StubServer. A failed request is produced with StubServer.stop,
 * and a retry after StubServer.start puts the new address in the xiangread.baseUrl system
 * property.
 */
package com.dallaza.xiangread.details;

import static com.dallaza.xiangread.details.CommentsTest.holder;
import static com.dallaza.xiangread.details.CommentsTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.DetailsActivity;
import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.home.mulu.MuLuActivity;
import com.dallaza.xiangread.login.AuthActivity;
import com.dallaza.xiangread.model.ReadHis;
import com.dallaza.xiangread.model.local.BookRepository;
import com.dallaza.xiangread.ui.activity.ReadActivity;
import com.dallaza.xiangread.widget.page.PageLoader;
import com.dallaza.xiangread.widget.page.PageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Book details: the page, the shelf, start/continue reading, the catalogue, sharing. */
public class DetailsTest extends JobTest {

    /** Opens a book's details as a book tile does and waits for details, comments and guess-like. */
    static DetailsActivity details(String bookid) {
        DetailsActivity d = launch(DetailsActivity.class,
                new Intent(app(), DetailsActivity.class).putExtra("bookid", bookid));
        // All three parts must be present; the name alone can arrive before the lists.
        waitFor("details", () -> text(d, R.id.details_book_name).length() > 0
                && count(d, R.id.details_all_recycle) > 0 && count(d, R.id.details_recycle_cainixihuan) > 0);
        // The settle after the wait lets the second comment load finish before callers read the
        // list.
        settle();   // the comments come twice (initView and onResume)
        return d;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int count(android.app.Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        // A list with no adapter counts as 0 items.
        return ad == null ? 0 : ad.getItemCount();
    }

    /** The chapter the reader shows, once its text is laid out. */
    static String readerTitle(ReadActivity reader) {
        PageLoader loader = ((PageView) reader.findViewById(R.id.read_pv_page)).getPageLoader(null);
        // The title is read only after the loader's status reaches STATUS_FINISH.
        waitFor("chapter text", () -> loader.getPageStatus() == PageLoader.STATUS_FINISH);
        return loader.mCurPage.title;
    }

    @Test
    public void detailsShowTheBookItsCommentsAndGuessLike() {
        DetailsActivity d = details("101");
        assertEquals("星河剑歌", text(d, R.id.details_book_name));
        assertEquals("北山客", text(d, R.id.details_book_zuozhe));
        assertEquals("236.4", text(d, R.id.details_book_size));
        assertEquals("玄幻 热血", text(d, R.id.details_book_tags));
        assertTrue(text(d, R.id.details_book_jianjie_suo).startsWith("少年林照"));
        assertTrue(text(d, R.id.details_book_zhangjie).startsWith("第24章"));
        assertEquals("连载", text(d, R.id.details_lianzaibiaoqian));
        // Seven seeded comments give "(7)", but only three are listed here, beside five guess-like
        // books.
        assertEquals("(7)", text(d, R.id.details_pinglunzongshu));
        assertEquals(3, count(d, R.id.details_all_recycle));
        assertEquals(5, count(d, R.id.details_recycle_cainixihuan));
    }

    @Test
    public void shelfNeedsLoginThenAddsAndRemoves() {
        DetailsActivity out = details("101");
        out.findViewById(R.id.details_img_two).performClick();
        // Logged out, the shelf button starts the login screen instead of adding.
        assertEquals(AuthActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        int uid = loginAs("13800000001");
        DetailsActivity d = details("101");
        d.findViewById(R.id.details_img_two).performClick();
        waitFor("added", () -> StubServer.shelf(uid).contains(101));
        waitFor("toast", () -> "加入书架成功".equals(ShadowToast.getTextOfLatestToast()));
        // A newly opened details page reads the book as shelved, so the same button now removes
        // it.
        details("101").findViewById(R.id.details_img_two).performClick();   // back later: on the shelf
        waitFor("removed", () -> !StubServer.shelf(uid).contains(101));
        waitFor("toast", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shelfTapAfterANetworkFailureTriesAgain() {
        int uid = loginAs("13800000001");
        DetailsActivity d = details("101");
        StubServer.stop();
        d.findViewById(R.id.details_img_two).performClick();
        waitFor("toast", () -> "加入书架失败".equals(ShadowToast.getTextOfLatestToast()));
        // StubServer.start returns the new server's address, which is set before the retry so the
        // second tap can reach it.
        System.setProperty("xiangread.baseUrl", StubServer.start());
        d.findViewById(R.id.details_img_two).performClick();
        // The first tap failed, yet the same button on the same page still adds the book.
        waitFor("added", () -> StubServer.shelf(uid).contains(101));
    }

    @Test
    public void downloadTappedWhileOfflineOpensLogin() {
        // The details are never received, so the download tap meets a page with no book data while
        // logged out.
        StubServer.stop();   // the details never arrive
        DetailsActivity d = launch(DetailsActivity.class,
                new Intent(app(), DetailsActivity.class).putExtra("bookid", "101"));
        settle();
        d.findViewById(R.id.details_xiazai).performClick();
        assertEquals(AuthActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startReadingOpensChapterOneAndContinueTheSavedChapter() {
        DetailsActivity d = details("101");
        d.findViewById(R.id.details_read).performClick();
        assertEquals("第1章 暗潮", readerTitle(follow(d, ReadActivity.class)));

        ReadHis his = new ReadHis();
        his.setBookid(101L);
        his.setTitle("星河剑歌");
        // chapterpos is 0-based: 3 opens 第4章, as the assertion below shows.
        his.setChapterpos(3);
        BookRepository.getInstance().saveReadhis(his);
        d = details("101");
        d.findViewById(R.id.details_read).performClick();
        assertEquals("第4章 重逢", readerTitle(follow(d, ReadActivity.class)));
    }

    @Test
    public void catalogueInBothOrdersOpensTheTappedChapter() {
        DetailsActivity d = details("101");
        d.findViewById(R.id.details_book_zhangjie).performClick();
        MuLuActivity mulu = follow(d, MuLuActivity.class);
        // Chapter titles load separately, so the test waits for all 24 rows.
        waitFor("catalogue", () -> count(mulu, R.id.mulu_recycle) == 24);
        assertEquals("共24章", text(mulu, R.id.mulu_zhang_shu));

        // The list is laid out from the bottom, so position 23 is the top row and position p holds
        // chapter 24 - p while in 顺序 order.
        RecyclerView list = mulu.findViewById(R.id.mulu_recycle);   // reversed: row 23 on top
        mulu.findViewById(R.id.sequence_mulu).performClick();   // 倒序: the last chapter on top
        waitFor("倒序", () -> rowText(holder(list, 23), R.id.mulu_zhang_ming).startsWith("第24章"));
        mulu.findViewById(R.id.positive_mulu).performClick();   // 顺序: the first on top again
        waitFor("顺序", () -> rowText(holder(list, 23), R.id.mulu_zhang_ming).startsWith("第1章"));
        // Position 14 is chapter 24 - 14 = 10, the last free chapter; position 13 is chapter 11.
        assertEquals("免费", rowText(holder(list, 14), R.id.mulu_shoufei));  // 第10章
        assertEquals("收费", rowText(holder(list, 13), R.id.mulu_shoufei));  // 第11章, the first paid one
        // Position 20 is chapter 24 - 20 = 4, which the reader then shows.
        holder(list, 20).performClick();  // 第4章
        assertEquals("第4章 重逢", readerTitle(follow(mulu, ReadActivity.class)));
    }

    @Test
    public void shareNeedsLoginAndTellsThatQqIsMissing() {
        DetailsActivity out = details("101");
        out.findViewById(R.id.details_fenxiang).performClick();
        assertEquals(AuthActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        loginAs("13800000001");
        details("101").findViewById(R.id.details_fenxiang).performClick();
        // Logged in, sharing goes on to the share app check, which fails here with a toast.
        waitFor("toast", () -> "请先安装QQ".equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Tests the bookshelf tab of MainActivity and the screens it opens, with StubServer holding the
 * shelf, reading time, gold and sign-in state. api() calls the server as the app does, with a
 * signed GET, so a test can set up server state first, and history() writes local read records
 * through BookRepository. The helpers wait until a RecyclerView's adapter reaches an exact size,
 * tick the main looper so rows are bound, and read text from activities, views or the latest popup
 * window. Each test drives the UI, then checks what is shown and what the server or local store
 * holds afterwards.
 */
package com.dallaza.xiangread.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.bookshelf.HistoryActivity;
import com.dallaza.xiangread.fragment.bookshelf.SignInActivity;
import com.dallaza.xiangread.login.AuthActivity;
import com.dallaza.xiangread.model.ReadHis;
import com.dallaza.xiangread.model.local.BookRepository;
import com.dallaza.xiangread.ui.activity.ReadActivity;
import com.dallaza.xiangread.util.CreateSign;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Bookshelf tab: the shelf, edit and delete, reading time, history, sign-in. */
public class BookshelfTest extends JobTest {

    /** Calls the stand-in server as the app does (signed GET), to set up what earlier use left. */
    public static String api(String name, String... kv) throws Exception {
        // kv holds key and value in turn: even indexes are keys, odd ones values; a repeated key
        // keeps its last value.
        HashMap<String, String> p = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        // The sign is computed from the parameters before they are URL-encoded into the query.
        StringBuilder q = new StringBuilder("sign=" + CreateSign.createSign(p, "secret"));
        for (String k : p.keySet()) q.append('&').append(k).append('=').append(URLEncoder.encode(p.get(k), StandardCharsets.UTF_8));
        // The whole answer body is read and returned as UTF-8 text.
        try (InputStream in = new URL(StubServer.baseUrl() + "v1/" + name + "?" + q).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void shelve(int uid, int... books) throws Exception {
        // Ids above 200 are sent as type "2" and the rest as "1": 201 gives "2", 104 gives "1";
        // the tests use the 2xx ids for audiobooks.
        for (int b : books) api("addbookshelf", "userid", "" + uid, "bookid", "" + b, "type", b > 200 ? "2" : "1");
    }

    static void history(long bookid, int chapterpos, long time) {
        // chapterpos counts from 0, so 4 is shown as 第5章; a larger time is a newer record.
        BookRepository.getInstance().saveReadhis(new ReadHis(null, bookid, "书" + bookid, "", chapterpos, "", 0, "", 1, time));
    }

    public static RecyclerView list(View root, int id, int count) {
        RecyclerView rv = root.findViewById(id);
        // Only an exact count ends the wait, so a list that overshoots times out.
        waitFor("a list of " + count, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        // A tick after the adapter is ready lets the rows get laid out and bound before callers
        // look them up.
        tick();
        return rv;
    }

    public static View row(RecyclerView rv, int i) {
        // Without the tick, a row laid out after a reload could still lack a view holder, and the
        // lookup would return null.
        tick();
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static MainActivity shelfTab() {
        MainActivity main = launch(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(0);
        tick();
        return main;
    }

    public static View popup() {
        // Takes the latest PopupWindow shown anywhere in the app, so it must be read before
        // another popup opens.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void shelfListsServerBooksAndOpensOneAtItsSavedChapter() throws Exception {
        int uid = loginAs("13800000001");
        // The rows come in the reverse of shelving order: row 0 is 201, row 1 102, row 2 104.
        shelve(uid, 104, 102, 201); // 104 and 102 finished
        history(102, 4, 1000);
        history(105, 0, 2000); // newer record of another book
        MainActivity main = shelfTab();
        RecyclerView rv = list(main.getWindow().getDecorView(), R.id.mybookshelf_recycle, 3);
        // Book 102 shows its own saved chapter even though the newer record belongs to 105, and
        // opens ReadActivity at pos 4.
        View book102 = row(rv, 1);
        assertEquals("读到: 第5章", text(book102, R.id.book_liebiao_jinajie));
        book102.performClick();
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(4, read.getIntExtra("pos", -1));
        row(rv, 2).performClick(); // never read
        // A book with no local history opens at pos 0.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("pos", -1));
        row(rv, 0).performClick();
        // The audiobook row opens its details screen, passing its id as a string.
        assertEquals("201", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void editModeDeletesExactlyTheTickedBooks() throws Exception {
        int uid = loginAs("13800000001");
        shelve(uid, 101, 102, 103, 201);
        MainActivity main = shelfTab();
        View shelf = main.getWindow().getDecorView();
        // With 101, 102, 103 and 201 shelved, row 3 is 101 and row 2 is 102.
        RecyclerView rv = list(shelf, R.id.mybookshelf_recycle, 4);
        shelf.findViewById(R.id.mybookshelf_binaji).performClick();
        row(rv, 3).performClick(); // tick 101
        main.findViewById(R.id.title_quxiao).performClick(); // cancel: nothing ticked
        main.findViewById(R.id.title_quan).performClick(); // select all
        row(rv, 2).performClick(); // untick 102
        // Select all followed by unticking 102 deletes 101, 103 and 201, leaving 102 alone on the
        // server.
        main.findViewById(R.id.title_close).performClick(); // delete
        waitFor("the shelf reloaded", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList(102), StubServer.shelf(uid));

        shelve(uid, 104, 201);
        shelf.findViewById(R.id.mybookshelf_wancheng).performClick();
        // After shelving 104 and 201, finishing edit mode reloads the shelf to 3 rows with the
        // audiobook 201 at row 0.
        RecyclerView again = list(shelf, R.id.mybookshelf_recycle, 3);
        shelf.findViewById(R.id.mybookshelf_binaji).performClick();
        row(again, 0).performClick(); // tick the audiobook only
        main.findViewById(R.id.title_close).performClick();
        waitFor("the audiobook deleted", () -> again.getAdapter().getItemCount() == 2);
        assertEquals(new HashSet<>(Arrays.asList(102, 104)), new HashSet<>(StubServer.shelf(uid)));
    }

    @Test
    public void emptyShelfShowsTheAddBooksPromptAndNoAd() {
        loginAs("13800000001");
        MainActivity main = shelfTab();
        View shelf = main.getWindow().getDecorView();
        View add = shelf.findViewById(R.id.book_tianjia);
        waitFor("the add-books prompt", () -> add.getVisibility() == View.VISIBLE);
        settle();
        // With no books the ad view gets no click listener.
        assertFalse("the ad takes the no-ad path", shelf.findViewById(R.id.bookshelf_advertise).hasOnClickListeners());
        add.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The add prompt restarts MainActivity with FLAG_ACTIVITY_CLEAR_TASK set.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void addBooksPromptGoesOnceBooksAreShelved() throws Exception {
        int uid = loginAs("13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) main.get().findViewById(R.id.vp)).setCurrentItem(0);
        View add = main.get().findViewById(R.id.book_tianjia);
        waitFor("the add-books prompt", () -> add.getVisibility() == View.VISIBLE);
        shelve(uid, 101);
        // Pausing and resuming reloads the shelf, which now holds book 101, so the prompt is
        // hidden.
        main.pause().resume();
        list(main.get().getWindow().getDecorView(), R.id.mybookshelf_recycle, 1);
        assertEquals(View.GONE, add.getVisibility());
    }

    @Test
    public void loggedOutShelfShowsLocalTimeAndTheGatesLeadToLogin() {
        // Logged out, the locally saved "150" is shown in minutes: 150 / 60 gives 2.
        prefs("read_time").edit().putString("readtime", "150").commit();
        MainActivity main = shelfTab();
        View shelf = main.getWindow().getDecorView();
        assertEquals("今日已读2分钟", text(shelf, R.id.bookshelf_read_time));
        assertEquals(View.VISIBLE, shelf.findViewById(R.id.book_tianjia).getVisibility());
        // The sign-in entry leads to AuthActivity while no one is logged in.
        shelf.findViewById(R.id.bookshelf_sign_in).performClick();
        assertEquals(AuthActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void todaysReadingTimeAndTheCoinPopup() throws Exception {
        int uid = loginAs("13800000001");
        // 660 synced to the server shows as 11 minutes: 660 / 60 = 11.
        api("syncreadtime", "userid", "" + uid, "readtime", "660");
        View shelf = shelfTab().getWindow().getDecorView();
        waitFor("today's minutes", () -> text(shelf, R.id.bookshelf_read_time).equals("今日已读11分钟"));
        shelf.findViewById(R.id.book_con).performClick();
        assertEquals("30", text(popup(), R.id.title_book_coin));
        // The coin popup lists 6 tiers; the last, at row 5, gives 100 for 180 minutes.
        View tier = row(list(popup(), R.id.bookshelf_pop_recycle, 6), 5);
        assertEquals("180分钟", text(tier, R.id.bookshelf_readtime));
        assertEquals("100", text(tier, R.id.bookshelf_coin));
    }

    @Test
    public void historyIsListedResumedAndCleared_shelfHistoryRestores() throws Exception {
        int uid = loginAs("13800000001");
        shelve(uid, 101, 102);
        // Book 102 is removed from the shelf with type "part", so the history screen's shelved
        // page still lists both books.
        api("deletebookshelf", "userid", "" + uid, "bookid", "102,", "audiobookid", "", "type", "part");
        MainActivity main = shelfTab();
        main.findViewById(R.id.bookshelf_history).performClick();
        HistoryActivity his = follow(main, HistoryActivity.class);
        ((ViewPager) his.findViewById(R.id.history_viewpager)).setCurrentItem(1);
        RecyclerView shelved = list(his.findViewById(R.id.history_viewpager), R.id.collect_recycle, 2);
        settle();   // the page loads twice on opening (initView and onResume): both have answered
        // Row 0 is 102; restoring it shows "已加入书架", hides its restore button once rebound, and
        // brings the server shelf back to 2 books.
        row(shelved, 0).findViewById(R.id.collect_button_huifu).performClick();
        waitFor("the restore", () -> "已加入书架".equals(ShadowToast.getTextOfLatestToast()));
        shelved.getAdapter().notifyItemChanged(0);   // bound again, as when it scrolls back into view
        assertEquals(View.GONE, row(shelved, 0).findViewById(R.id.collect_button_huifu).getVisibility());
        assertEquals(2, StubServer.shelf(uid).size());
        // Book 101 has no local history, so its button opens it by "bookid" rather than a saved
        // chapter.
        row(shelved, 1).findViewById(R.id.collect_button).performClick(); // no local history yet
        assertEquals("101", shadowOf(his).getNextStartedActivity().getStringExtra("bookid"));

        history(101, 2, 1000);
        history(201, 0, 2000);
        his = launch(HistoryActivity.class);
        RecyclerView read = list(his.findViewById(R.id.history_viewpager), R.id.readed_recycle, 2);
        // The older record, 101 at chapterpos 2, is row 1, shows 第3章, and opens at pos 2.
        assertEquals("第3章", text(row(read, 1), R.id.history_zhangjie));
        row(read, 1).findViewById(R.id.history_button).performClick();
        assertEquals(2, shadowOf(his).getNextStartedActivity().getIntExtra("pos", -1));
        his.findViewById(R.id.history_empty).performClick();
        // Clearing empties both the list and the local repository.
        assertEquals(0, read.getAdapter().getItemCount() + BookRepository.getInstance().getBookRecords().size());
    }

    @Test
    public void signInOncePerDay() {
        int uid = loginAs("13800000001");
        MainActivity main = shelfTab();
        main.findViewById(R.id.bookshelf_sign_in).performClick();
        SignInActivity sign = follow(main, SignInActivity.class);
        // The user starts with 12000 gold; signing in shows the reward 10 in a toast and the
        // server's gold becomes 12010.
        waitFor("the sign-in info", () -> text(sign, R.id.signin_gold).equals("12000"));
        sign.findViewById(R.id.signin_sign).performClick();
        waitFor("the reward", () -> "10".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12010, StubServer.gold(uid));
        popup().findViewById(R.id.signin_pop_close).performClick();
        waitFor("signed", () -> text(sign, R.id.signin_sign).equals("已签到") && text(sign, R.id.signin_day).equals("1"));
        // A second sign-in the same day is refused with "今日已签到", and the gold stays 12010.
        sign.findViewById(R.id.signin_sign).performClick();
        waitFor("the refusal", () -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12010, StubServer.gold(uid));
    }
}

/*
 * Tips audiobook 201's author through the gift popup and checks the ranking. popup opens the
 * audiobook details, taps the tip button once it has a listener, follows to DaShangBangActivity,
 * waits for the ranking adapter, then taps "我也打赏" and returns the popup's content view once its
 * plus button is wired. The ranking activity is handed back through a one-element array, since
 * popup already returns the view. gift taps a gift cell and waits until the minus button's
 * listener is replaced, the sign that the popup was rewired for the new gift. The tests check the
 * total shown in leiji_pop, then the balance through StubServer.coins.
 */
package com.dallaza.xiangread.details;

import static com.dallaza.xiangread.details.CommentsTest.holder;
import static com.dallaza.xiangread.details.CommentsTest.rowText;
import static com.dallaza.xiangread.details.DetailsTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.home.dashang.DaShangBangActivity;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Tipping audiobook 201's author (gifts 鲜花 10, ..., 城堡 520) and its ranking. */
public class TipTest extends JobTest {

    /** The audiobook details page, its tip button, the ranking, then "我也打赏": the popup. */
    static View popup(DaShangBangActivity[] ranking) {
        TingShuDetailsActivity d = launch(TingShuDetailsActivity.class,
                new Intent(app(), TingShuDetailsActivity.class).putExtra("id", "201"));
        View tip = d.findViewById(R.id.details_tingshu_img_one);
        // The tip button gets its listener only after the details arrive.
        waitFor("details", tip::hasOnClickListeners);
        tip.performClick();
        // The one-element array lets the caller keep the ranking activity as well as the popup
        // view.
        DaShangBangActivity r = ranking[0] = follow(d, DaShangBangActivity.class);
        waitFor("ranking", () -> ((RecyclerView) r.findViewById(R.id.ds_recycle)).getAdapter() != null);
        settle();   // the gift list, asked for with the ranking
        r.findViewById(R.id.ds_wds).performClick();
        // The popup is found through the application shadow's latest PopupWindow.
        View pop = shadowOf(r.getApplication()).getLatestPopupWindow().getContentView();
        // The plus button is wired only once the user's balance has arrived.
        waitFor("balance", () -> pop.findViewById(R.id.pop_jia).hasOnClickListeners());
        return pop;
    }

    static void gift(View pop, int pos) {
        View minus = pop.findViewById(R.id.pop_jian);
        // The current listener is kept so that a new one can be told apart by identity.
        View.OnClickListener before = shadowOf(minus).getOnClickListener();
        RecyclerView grid = pop.findViewById(R.id.recycle_pop);
        // pos must be a gift cell already laid out in the grid.
        grid.findViewHolderForAdapterPosition(pos).itemView.performClick();
        waitFor("balance", () -> shadowOf(minus).getOnClickListener() != before);
    }

    @Test
    public void tipWithAGiftUpdatesBalanceAndRanking() {
        int uid = loginAs("13800000001");
        DaShangBangActivity[] r = new DaShangBangActivity[1];
        View pop = popup(r);
        pop.findViewById(R.id.pop_jia).performClick();
        pop.findViewById(R.id.pop_jia).performClick();
        // One 鲜花 at 10 plus two taps on plus gives 3 × 10 = 30.
        assertEquals("30", rowText(pop, R.id.leiji_pop));
        pop.findViewById(R.id.dashang_pop).performClick();
        waitFor("tipped", () -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A balance of 300 minus 30 leaves 270.
        assertEquals(270, StubServer.coins(uid));
        RecyclerView list = r[0].findViewById(R.id.ds_recycle);
        // The only tipper so far appears at the top with the 30 just given.
        waitFor("ranking", () -> rowText(holder(list, 0), R.id.ds_one_gongxian).equals("30贡献"));
        assertEquals(1, count(r[0], R.id.ds_recycle));
        assertEquals("书友甲", rowText(holder(list, 0), R.id.ds_one_user_name));
    }

    @Test
    public void tooDearAGiftIsHintedAndRefusedByTheServer() {
        int uid = loginAs("13800000001");
        View pop = popup(new DaShangBangActivity[1]);
        pop.findViewById(R.id.pop_jia).performClick();           // 2 x 鲜花
        // Choosing 城堡 keeps the count of 2, so the total is 2 × 520 = 1040.
        gift(pop, 4);                                            // 城堡 520, still 2
        assertEquals("1040", rowText(pop, R.id.leiji_pop));
        pop.findViewById(R.id.pop_jian).performClick();
        assertEquals("520", rowText(pop, R.id.leiji_pop));
        // Even one 城堡 costs 520, more than the balance of 300, so the shortage hint shows.
        assertEquals(View.VISIBLE, pop.findViewById(R.id.jinbibuzu_pop).getVisibility());
        pop.findViewById(R.id.dashang_pop).performClick();
        // Sending anyway is refused by the server, not by the popup.
        waitFor("refused", () -> "书币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused tip leaves the balance at 300.
        assertEquals(300, StubServer.coins(uid));
    }

    @Test
    public void tipButtonWithoutTheGiftListOpensNothing() {
        StubServer.stop();   // offline: the gift list never arrives
        // The ranking is opened directly, with the extras the details page would pass.
        Intent intent = new Intent(app(), DaShangBangActivity.class).putExtra("bookid", "201").putExtra("book_type", "2");
        DaShangBangActivity r = launch(DaShangBangActivity.class, intent);
        settle();
        r.findViewById(R.id.ds_wds).performClick();
        // With no gift list, the button opens no popup at all.
        assertNull(shadowOf(r.getApplication()).getLatestPopupWindow());
    }
}

/*
 * Covers the Mine side's money screens against StubServer: gold and coin records, recharge and
 * membership payments that stay unpaid, the welfare centre and its draw, gold-to-coin exchange,
 * and the rotary wheel's daily limit. Server state is prepared with BookshelfTest's api calls and
 * checked both in views and through StubServer's gold, coins and orderCount. mine(gold) opens the
 * tab and waits for the given gold amount, so it works as a readiness check that also proves
 * earlier api calls took effect. page() finds a fragment's view by type through nested fragment
 * managers, and open() clicks an entry and follows to its screen.
 */
package com.dallaza.xiangread.rewards;

import static com.dallaza.xiangread.bookshelf.BookshelfTest.api;
import static com.dallaza.xiangread.bookshelf.BookshelfTest.list;
import static com.dallaza.xiangread.bookshelf.BookshelfTest.popup;
import static com.dallaza.xiangread.bookshelf.BookshelfTest.row;
import static com.dallaza.xiangread.bookshelf.BookshelfTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.bookshelf.BookCurrencyActivity;
import com.dallaza.xiangread.fragment.bookshelf.ExchangeActivity;
import com.dallaza.xiangread.fragment.mine.Rotary_TableActivity;
import com.dallaza.xiangread.fragment.mine.WelfareActivity;
import com.dallaza.xiangread.fragment.mine.activity.AccountActivity;
import com.dallaza.xiangread.fragment.mine.activity.MemberActivity;
import com.dallaza.xiangread.fragment.mine.activity.MemberXieYiActivity;
import com.dallaza.xiangread.fragment.mine.fragment.GolduseFragment;
import com.dallaza.xiangread.fragment.mine.fragment.RechargeFragment;
import com.dallaza.xiangread.util.gailv.CommonRandomActivity;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Mine side: coin and gold records, recharge and membership (never paid), welfare, draws, exchange. */
public class RewardsTest extends JobTest {

    static View page(FragmentManager fm, Class<? extends Fragment> type) {
        // The search is depth-first. The first fragment of the requested type ends it, even if
        // that fragment has no view yet. Child managers are searched only for added fragments,
        // since getChildFragmentManager throws on a fragment that is not attached. No match
        // anywhere gives null.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f.getView();
            View inner = f.isAdded() ? page(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The Mine tab once the user's data has arrived (its gold shown). */
    static MainActivity mine(String gold) {
        // Waiting for a known gold figure also proves earlier api calls took effect. For example,
        // twelve one-coin exchanges take 12000 to 10800, at 100 gold per coin.
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("mine", "1"));
        waitFor("the user's data", () -> text(main, R.id.mine_gold_jine).equals(gold));
        return main;
    }

    static <T extends Activity> T open(Activity from, int entry, Class<T> screen) {
        from.findViewById(entry).performClick();
        return follow(from, screen);
    }

    @Test
    public void coinAndGoldRecordsPage() throws Exception {
        int uid = loginAs("13800000001");
        // Twelve exchanges leave 12 gold records and a coin balance of 312 (300 + 12). The list
        // must show 10 records first and all 12 after loading more. The one charge request gives
        // the coin page its single record.
        for (int i = 0; i < 12; i++) api("exchangecoins", "userid", "" + uid, "bookcoin", "1");
        api("chargeBookCoin", "type", "aliPayApp", "uid", "" + uid, "charge_id", "1");
        BookCurrencyActivity records = open(mine("10800"), R.id.mine_gold, BookCurrencyActivity.class);
        assertEquals("312", text(records, R.id.bookcurrency_yue));
        waitFor("the gold pages", () -> page(records.getSupportFragmentManager(), GolduseFragment.class) != null);
        View used = page(records.getSupportFragmentManager(), GolduseFragment.class);
        list(used, R.id.gold_get_recycle, 10);
        ((SmartRefreshLayout) used.findViewById(R.id.gold_get_smart)).autoLoadMore();
        list(used, R.id.gold_get_recycle, 12);

        ((ViewPager) records.findViewById(R.id.bookcurrency_viewpager)).setCurrentItem(0);
        waitFor("the coin pages", () -> page(records.getSupportFragmentManager(), RechargeFragment.class) != null);
        list(page(records.getSupportFragmentManager(), RechargeFragment.class), R.id.recharge_recycle, 1);
    }

    @Test
    public void rechargeAndMembershipStayUnpaid() throws Exception {
        int uid = loginAs("13800000001");
        MainActivity main = mine("12000");
        BookCurrencyActivity records = open(main, R.id.mine_book_currency, BookCurrencyActivity.class);
        AccountActivity account = open(records, R.id.bookcurrency_chongzhi, AccountActivity.class);
        // The account screen is ready once it shows the 300-coin balance with two decimals.
        waitFor("the balance", () -> text(account, R.id.account_remaining).equals("300.00"));
        // Row 1 of the six packages must be priced ￥12 in the payment popup. Both the Alipay and
        // the WeChat attempt create an order, making two.
        row(list(account.getWindow().getDecorView(), R.id.account_recycle, 6), 1).performClick();
        account.findViewById(R.id.account_recharge_button).performClick();
        assertEquals("￥12", text(popup(), R.id.account_pop_price));
        popup().findViewById(R.id.alipay_cons).performClick();
        waitFor("the unpaid answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        account.findViewById(R.id.account_recharge_button).performClick();
        popup().findViewById(R.id.wechat_cons).performClick();
        waitFor("the WeChat order", () -> StubServer.orderCount(uid) == 2);

        MemberActivity member = open(main, R.id.mine_member, MemberActivity.class);
        assertEquals("书友甲", text(member, R.id.member_user_name));
        row(list(member.getWindow().getDecorView(), R.id.member_recycle, 3), 0).performClick();
        assertEquals("￥6", text(popup(), R.id.account_pop_price));
        // The toast is cleared so that the earlier payment-failure toast cannot end the membership
        // wait too soon.
        ShadowToast.reset();
        popup().findViewById(R.id.alipay_cons).performClick();
        waitFor("the unpaid answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Three orders in all, with coins still at 300. None of the attempts changed the balance,
        // and the user info is checked for "vip":1.
        assertEquals(3, StubServer.orderCount(uid));
        assertEquals(300, StubServer.coins(uid));
        assertTrue(api("getusercenterinfo", "userid", "" + uid).contains("\"vip\":1"));
        row(list(member.getWindow().getDecorView(), R.id.member_recycle, 3), 1).performClick();
        // The second membership row's popup must show the price with two decimals, as the row
        // itself does.
        assertEquals("￥14.90", text(popup(), R.id.account_pop_price));   // as the row shows it
        MemberXieYiActivity terms = open(member, R.id.member_xieyi, MemberXieYiActivity.class);
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.member_web)).getLastLoadedUrl().endsWith("/vipmember.html"));
    }

    @Test
    public void welfareCentreAndLuckyDraw() {
        int uid = loginAs("13800000001");
        WelfareActivity welfare = open(mine("12000"), R.id.mine_fuli, WelfareActivity.class);
        list(welfare.getWindow().getDecorView(), R.id.welfare_recycle, 6);
        // A new day's welfare shows 0 minutes read and a sign streak of 0 days. The streak arrives
        // later, hence the wait.
        assertEquals("今日已读0分钟", text(welfare, R.id.welfare_read_time));
        waitFor("the sign streak", () -> text(welfare, R.id.welfare_con_sign).equals("0天"));
        CommonRandomActivity draw = open(welfare, R.id.welfare_lucky, CommonRandomActivity.class);
        // The prize board counts as loaded once its first cell shows 10金币. Clicking lucky_img4
        // starts a draw.
        waitFor("the prizes", () -> text(draw, R.id.lucky_img).equals("10金币"));
        draw.findViewById(R.id.lucky_img4).performClick();
        waitFor("the prize", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("恭喜获得"));
        list(draw.getWindow().getDecorView(), R.id.common_recycle, 1); // the server's draw record
        // substring(4) removes the four-character prefix of the prize toast. A toast ending "20金币"
        // would give 12000 - 100 + 20 = 11900, and a non-gold prize gives 11900 as well, since the
        // draw costs 100 gold.
        String prize = ShadowToast.getTextOfLatestToast().substring(4);
        assertEquals(12000 - 100 + (prize.endsWith("金币") ? Integer.parseInt(prize.replace("金币", "")) : 0), StubServer.gold(uid));
    }

    @Test
    public void exchangeGoldForBookCoins() throws Exception {
        int uid = loginAs("13800000001");
        api("exchangecoins", "userid", "" + uid, "bookcoin", "20"); // 10000 gold left
        // Exchanging 20 coins first leaves 10000 gold. "All" then fills in 10000 / 100 = 100
        // coins, which ends at 300 + 20 + 100 = 420 coins and 0 gold.
        ExchangeActivity exchange = open(mine("10000"), R.id.mine_exchange, ExchangeActivity.class);
        waitFor("the gold", () -> text(exchange, R.id.exchange_jinbi).equals("10000"));
        exchange.findViewById(R.id.exchange_all).performClick();
        assertEquals("100", text(exchange, R.id.exchange_edit_text));
        exchange.findViewById(R.id.exchange_but).performClick();
        waitFor("the exchange", () -> popupTitle().startsWith("兑换成功"));
        assertEquals(420, StubServer.coins(uid));
        assertEquals(0, StubServer.gold(uid));
    }

    @Test
    public void tooLittleGoldIsRefused() {
        // With 500 gold, "all" would make only 5 coins, so it is refused with a toast. The amount
        // is then checked in order: empty, below 100, and finally 100, which goes to the server
        // and is refused because it would need 10000 gold.
        int uid = loginAs("13800000003"); // 500 gold, 50 coins
        ExchangeActivity exchange = open(mine("500"), R.id.mine_exchange, ExchangeActivity.class);
        waitFor("the gold", () -> text(exchange, R.id.exchange_jinbi).equals("500"));
        exchange.findViewById(R.id.exchange_all).performClick();
        assertEquals("金币数量不满足兑换条件", ShadowToast.getTextOfLatestToast());
        EditText amount = exchange.findViewById(R.id.exchange_edit_text);
        exchange.findViewById(R.id.exchange_but).performClick();
        assertEquals("兑换数量不能为空", ShadowToast.getTextOfLatestToast());
        amount.setText("50");
        exchange.findViewById(R.id.exchange_but).performClick();
        assertEquals("至少兑换100书币", ShadowToast.getTextOfLatestToast());
        amount.setText("100");
        exchange.findViewById(R.id.exchange_but).performClick();
        waitFor("the refusal", () -> popupTitle().startsWith("金币不足"));
        assertEquals(50, StubServer.coins(uid));

        // With 80 gold, less than the 100 a draw costs, the draw is refused and the gold stays at
        // 80.
        int poor = loginAs("13800000002"); // 80 gold
        WelfareActivity welfare = open(mine("80"), R.id.mine_fuli, WelfareActivity.class);
        CommonRandomActivity draw = open(welfare, R.id.welfare_lucky, CommonRandomActivity.class);
        waitFor("the prizes", () -> text(draw, R.id.lucky_img).equals("10金币"));
        draw.findViewById(R.id.lucky_img4).performClick();
        waitFor("the refusal", () -> "金币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(80, StubServer.gold(poor));
    }

    @Test
    public void anAmountTooLongForAnIntIsRefused() {
        int uid = loginAs("13800000001");
        ExchangeActivity exchange = open(mine("12000"), R.id.mine_exchange, ExchangeActivity.class);
        ((EditText) exchange.findViewById(R.id.exchange_edit_text)).setText("99999999999");
        exchange.findViewById(R.id.exchange_but).performClick();
        assertEquals("至少兑换100书币", ShadowToast.getTextOfLatestToast());
        assertEquals(12000, StubServer.gold(uid));
    }

    static String popupTitle() {
        try {
            return text(popup(), R.id.exchange_pop_title);
        } catch (RuntimeException e) {
            return "";
        }
    }

    @Test
    public void rotaryWheelSpinsWithoutAnAdAndStopsAfterTenADay() {
        loginAs("13800000001");
        // The wheel is launched directly, and settle lets its start-up work finish before the
        // start button is clicked.
        Rotary_TableActivity wheel = launch(Rotary_TableActivity.class);
        settle();
        wheel.findViewById(R.id.rotary_start).performClick();
        View lucky = wheel.findViewById(R.id.lucky_view);
        settle();
        // A lone ACTION_UP at (5, 5) on the wheel view starts the spin. Five seconds of
        // main-looper time are then run so the spin can finish and report its prize.
        lucky.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The daily count is stored under today's LocalDate text followed by a colon, so the test
        // relies on the day not changing while it runs.
        String key = LocalDate.now() + ":";
        assertEquals("1", SharedPreUtils.getInstance().getString(key));
        // After one spin the count is 1, and the button shows the 9 spins left out of ten.
        assertEquals("看视频得抽奖机会(9)", text(wheel, R.id.rotary_start));
        assertTrue(ShadowToast.getTextOfLatestToast().matches(".*(金币|谢谢参与)"));

        // Setting the count to 10 by hand puts the wheel at its daily limit, so the next start
        // gives the used-up toast.
        SharedPreUtils.getInstance().putString(key, "10");
        wheel.findViewById(R.id.rotary_start).performClick();
        assertEquals("当日次数已用尽", ShadowToast.getTextOfLatestToast());
    }
}

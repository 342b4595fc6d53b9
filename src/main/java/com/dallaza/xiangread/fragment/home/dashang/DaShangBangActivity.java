/*
 * Shows the reward ranking for the book named in the launching intent and lets the user send gifts
 * to it from a bottom popup. initData reads bookid and book_type from the intent, signs them and
 * loads the ranking into DSBangAdapter. initLiWuData keeps the gift list in liwudata. The popup
 * reads the user id from preferences, fetches the balance, and binds the plus, minus and reward
 * buttons to the currently chosen gift. After a successful reward, the popup reloads the ranking,
 * gifts and balance. All requests run on the io scheduler and deliver their results on the main
 * thread.
 */
package com.dallaza.xiangread.fragment.home.dashang;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.DSBangBean;
import com.dallaza.xiangread.bean.LiJiDaShangBean;
import com.dallaza.xiangread.bean.LiWuBean;
import com.dallaza.xiangread.databinding.ActivityDashangbangBinding;
import com.dallaza.xiangread.fragment.mine.activity.AccountActivity;
import com.dallaza.xiangread.interfaces.BalanceData;
import com.dallaza.xiangread.login.AuthActivity;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.util.Md5Encrypt;
import com.t.y.mvp.base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class DaShangBangActivity extends BaseActivity {
    private ActivityDashangbangBinding binding;
    private DSBangAdapter dsBangAdapter;
    /**
     * This is the ranking list, replaced on each response from initData.
     */
    private List<DSBangBean.DataBean> data;
    /**
     * This is the most recent gift list. It stays null until the first successful response and
     * keeps its old value if a later request fails.
     */
    private List<LiWuBean.DataBean> liwudata;
    /**
     * This and book_type are set from the intent at the start of initData, before its request is
     * sent, so they are already filled when the popup binds the reward button.
     */
    private String bookid;
    private String book_type;
    /**
     * The popup's constructor creates this adapter, so it is replaced each time a popup is built.
     */
    private LiWuAdapter liWuAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dashangbang;
    }

    @Override
    protected void bindingView(View contentView) {
        super.bindingView(contentView);
        binding = ActivityDashangbangBinding.bind(contentView);
    }

    @Override
    protected void initView() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.daFinish.setOnClickListener(v -> {
            finish();
        });
        // initData runs first so that bookid and book_type are assigned before anything can use
        // them.
        initData();
        initLiWuData();

        // The fetch started here is asynchronous, so the popup is built from the list of an
        // earlier response. If no list has arrived yet, showPopWindow returns and nothing opens.
        binding.dsWds.setOnClickListener(v -> {
            initLiWuData();
            showPopWindow(v);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The gift list is fetched again whenever the screen resumes, for example after returning
        // from AccountActivity.
        initLiWuData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initLiWuData() {
        // The gift-list request carries only a sign, built from the constant key alone; the other
        // requests sign their parameter map with CreateSign.
        String md5 = Md5Encrypt.md5("secret");
        HashMap<String, String> map = new HashMap<>();
        map.put("sign", md5);
        RetrofitHelper.getInstance(DaShangBangActivity.this).getServer().getLiWuData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<LiWuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LiWuBean liWuBean) {
                        // Only this callback stores data, and errors are ignored.
                        liwudata = liWuBean.getData();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showPopWindow(View v) {
        // With no gifts there is nothing to choose, and the constructor reads element 0, so the
        // popup is not created.
        if (liwudata == null || liwudata.isEmpty()) return;

        DSPopWindow dsPopWindow = new DSPopWindow(this, liwudata);
        // The popup is anchored to the dashang_layout view and placed at the bottom of the window.
        dsPopWindow.showAtLocation((View) findViewById(R.id.dashang_layout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * This is an inner class so that it can use the activity's preferences, startActivity,
     * initData, initLiWuData and the bookid and book_type fields.
     */
    private class DSPopWindow extends PopupWindow {
        private final View inflate;
        private final TextView chongzhi_title;
        private final RecyclerView recyclerview;
        private final TextView leiji_title;
        private Context context;
        private List<LiWuBean.DataBean> dataBeans;
        /**
         * The gift count is shared by the plus and minus listeners and by the reward request. It
         * starts at 1 and is not reset when another gift is chosen.
         */
        private int liwu_count = 1;
        /**
         * This holds the unit price of the chosen gift, rounded up to a whole number. The total
         * shown in leiji_title is the count times this value.
         */
        private int liwu_jine;
        private final ImageView img_jia;
        private final ImageView img_jian;
        private final TextView jinbibuzu;
        private final TextView pop_liwu_shuliang;
        private final TextView lijidashang;

        public DSPopWindow(Context context, List<LiWuBean.DataBean> liwudata) {
            this.context = context;
            this.dataBeans = liwudata;
            inflate = LayoutInflater.from(context).inflate(R.layout.pop_item, null);
            chongzhi_title = inflate.findViewById(R.id.liwu_pop);
            recyclerview = inflate.findViewById(R.id.recycle_pop);
            leiji_title = inflate.findViewById(R.id.leiji_pop);
            img_jia = inflate.findViewById(R.id.pop_jia);
            img_jian = inflate.findViewById(R.id.pop_jian);
            jinbibuzu = inflate.findViewById(R.id.jinbibuzu_pop);
            pop_liwu_shuliang = inflate.findViewById(R.id.pop_liwu_shuliang);
            lijidashang = inflate.findViewById(R.id.dashang_pop);
            // A user id of "0", the default when none is stored, is treated by DSLiwu as not
            // logged in.
            SharedPreferences sp = getSharedPreferences("login_token", 0);
            String userid = sp.getString("uid", "0");
            recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
            liWuAdapter = new LiWuAdapter(liwudata, context);
            recyclerview.setAdapter(liWuAdapter);
            // The first gift in the list supplies the initial price and id, before the user taps
            // any gift.
            String liwu_per_price = liwudata.get(0).getPrice();
            final int liwu_id = liwudata.get(0).getId();
            pop_liwu_shuliang.setText(liwu_count + "");
            Double aDouble = Double.valueOf(liwu_per_price);
            // The price string is parsed and rounded up: "2.5" becomes 3, so with a count of 1 the
            // total shows 3. A price that is not a number makes Double.valueOf throw
            // NumberFormatException.
            liwu_jine = (int) Math.ceil(aDouble);
            leiji_title.setText(liwu_count * liwu_jine + "");
            // Yue binds the plus and minus buttons once the balance arrives, and DSLiwu binds the
            // reward button to this gift's id.
            Yue(liwu_per_price);
            DSLiwu(bookid, userid, book_type, liwu_id);
//          礼物点击事件的回调
            liWuAdapter.setLiWuClickItem(new LiWuAdapter.LiWuClickItem() {
                @Override
                public void liWuClickitem(int liwu_id, String liwu_per_price, int position) {
                    // Only the tapped position gets the yuanjiao_liwu frame and all others get 0,
                    // so at most one gift shows as selected after the refresh below.
                    int a = 0;
                    for (LiWuBean.DataBean dataBean : liwudata) {
                        if (a == position) {
                            liwudata.get(a).setKuang(R.drawable.yuanjiao_liwu);
                        } else {
                            liwudata.get(a).setKuang(0);
                        }
                        a++;
                    }
                    // The count is kept and only the unit price changes. With a count of 4 and a
                    // new price of "2.5", the total becomes 4 × 3 = 12.
                    pop_liwu_shuliang.setText(liwu_count + "");
                    Double aDouble = Double.valueOf(liwu_per_price);
                    liwu_jine = (int) Math.ceil(aDouble);
                    leiji_title.setText(liwu_count * liwu_jine + "");
                    liWuAdapter.setDataBeans(liwudata);
                    liWuAdapter.notifyDataSetChanged();

                    // These calls set new listeners on the plus, minus and reward buttons. Because
                    // each view keeps a single click listener, the listeners for the previous gift
                    // are replaced.
                    Yue(liwu_per_price);
                    DSLiwu(bookid, userid, book_type, liwu_id);
                }
            });

            chongzhi_title.setOnClickListener(v -> {
                Intent intent = new Intent(DaShangBangActivity.this, AccountActivity.class);
                startActivity(intent);
            });
            setOutsideTouchable(true);
            inflate.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The top of pop_layout is measured in the inflated view's coordinates. A
                    // release above it counts as a tap outside the panel, which refreshes the gift
                    // list and closes the popup.
                    int height = v.findViewById(R.id.pop_layout).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            initLiWuData();
                            dismiss();
                        }
                    }
                    // Every touch on the inflated view is consumed, including touches inside the
                    // panel that reach this listener.
                    return true;
                }
            });

            setContentView(inflate);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);
            // The background colour is drawn behind the inflated content.
            setBackgroundDrawable(new ColorDrawable(0xb0000000));
            setAnimationStyle(R.style.pop_anim);
        }

        /**
         * Jia is called from Yue after each balance response. It captures that balance and price,
         * so the plus and minus buttons compare totals against the balance as it was when they
         * were bound.
         */
        public void Jia(int balance, String liwu_per_price) {
            img_jia.setOnClickListener(v -> {
                liwu_count++;
                /**自增之后更新贡献金币数量*/
                Double aDouble = Double.valueOf(liwu_per_price);
                liwu_jine = (int) Math.ceil(aDouble);
                leiji_title.setText(liwu_count * liwu_jine + "");
                /**自增之后更新余额显示情况*/
                pop_liwu_shuliang.setText(liwu_count + "");
                // With a balance of 10, a count of 4 and a rounded price of 3, the total is 12,
                // which exceeds 10, so the insufficient-balance hint is shown.
                if (balance < liwu_count * liwu_jine)
                    jinbibuzu.setVisibility(View.VISIBLE);
                else jinbibuzu.setVisibility(View.GONE);
            });
            /**自减的点击事件: set with the current gift's price, like the "+" above*/
            img_jian.setOnClickListener(v1 -> {
                // The count never drops below 1; a tap at 1 changes nothing.
                if (liwu_count > 1) {
                    liwu_count--;
                    /**自减之后更新贡献金币数量*/
                    Double aDouble1 = Double.valueOf(liwu_per_price);
                    liwu_jine = (int) Math.ceil(aDouble1);
                    leiji_title.setText(liwu_count * liwu_jine + "");
                    /**自减之后更新余额显示情况*/
                    pop_liwu_shuliang.setText(liwu_count + "");
                    if (balance < liwu_count * liwu_jine)
                        jinbibuzu.setVisibility(View.VISIBLE);
                    else jinbibuzu.setVisibility(View.GONE);
                }
            });
        }

        /**
         * The button listeners are bound only on a code-200 response, or on a request error. A
         * response with another code leaves the previously bound listeners in place.
         */
        public void Yue(String liwu_per_price) {
            SharedPreferences sp = getSharedPreferences("login_token", 0);
            String userid = sp.getString("uid", "0");
            HashMap<String, String> map = new HashMap<>();
            map.put("userid", userid);
            // Only the user id is signed here; the sign goes in a separate map from the
            // parameters.
            String sign = CreateSign.createSign(map, "secret");
            HashMap<String, String> signmap = new HashMap<>();
            signmap.put("sign", sign);
            RetrofitHelper.getInstance(DaShangBangActivity.this).getServer().getBalanceData(map, signmap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new Observer<BalanceData>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BalanceData balanceData) {
                            if (balanceData.getCode() == 200) {
                                int balance = balanceData.getData();
                                Jia(balance, liwu_per_price);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(context, "余额获取失败", Toast.LENGTH_SHORT).show();
                            // The balance is unknown, so the quantity still changes without the
                            // hint and the server judges the reward.
                            Jia(Integer.MAX_VALUE, liwu_per_price);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        /**
         * This binds the reward button to one gift id and user. It reads liwu_count when the
         * button is clicked, so the request carries the quantity chosen by then.
         */
        public void DSLiwu(String bookid, final String userid, String book_type, final int liwu_id) {
            lijidashang.setOnClickListener(v -> {
                // A user id of "0" opens AuthActivity instead of sending a request.
                if (!"0".equals(userid)) {
                    /**点击立即打赏的事件*/
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("userid", userid);
                    map1.put("gift_id", liwu_id + "");
                    map1.put("gift_count", liwu_count + "");
                    map1.put("bookid", bookid);
                    map1.put("book_type", book_type);
                    String sign1 = CreateSign.createSign(map1, "secret");
                    HashMap<String, String> signmap1 = new HashMap<>();
                    signmap1.put("sign", sign1);
                    RetrofitHelper.getInstance(context).getServer().getLiJiDSData(map1, signmap1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new Observer<LiJiDaShangBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(LiJiDaShangBean liJiDaShangBean) {
                                    // After a successful reward, the code reloads the ranking and
                                    // gifts and fetches the balance again. The price passed to Yue
                                    // is the rounded liwu_jine, so for "2.5" the buttons are
                                    // rebound with "3".
                                    if (liJiDaShangBean.getCode() == 200) {
                                        initData();
                                        initLiWuData();
                                        liWuAdapter.notifyDataSetChanged();
                                        Yue(liwu_jine + "");
                                        Toast.makeText(context, "打赏成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // For any other code, the server's own message is shown.
                                        Toast.makeText(context, liJiDaShangBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(context, "打赏失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else startActivity(new Intent(DaShangBangActivity.this, AuthActivity.class));
            });
        }
    }

    /**
     * initData loads the ranking for the book named in the intent extras. It is called at startup
     * and again after each successful reward.
     */
    private void initData() {
        Intent intent = getIntent();
        bookid = intent.getStringExtra("bookid");
        book_type = intent.getStringExtra("book_type");
        HashMap<String, String> map = new HashMap<>();
        map.put("bookid", bookid);
        map.put("book_type", book_type);
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("sign", sign);
        RetrofitHelper.getInstance(DaShangBangActivity.this).getServer().getDSBangData(map, strmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<DSBangBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DSBangBean dsBangBean) {
                        // Each response builds a new adapter over the new list instead of updating
                        // the existing one.
                        data = dsBangBean.getData();
                        // Nested scrolling is turned off on the list.
                        binding.dsRecycle.setNestedScrollingEnabled(false);
                        binding.dsRecycle.setLayoutManager(new LinearLayoutManager(DaShangBangActivity.this));
                        dsBangAdapter = new DSBangAdapter(data, DaShangBangActivity.this);
                        binding.dsRecycle.setAdapter(dsBangAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

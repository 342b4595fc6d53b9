/*
 * Runs a weighted lucky-draw wheel of eight text cells. At setup it logs an analytics event, loads
 * the prize list and draw records from the server, and builds cumulative weights from the prize
 * weights. A tap on the start cell asks the server whether a draw is allowed. If it is, a
 * background thread picks a prize by weight, steps a highlight around the ring and posts each
 * frame to the main thread. When the highlight lands, the main thread reports the prize to the
 * server and then reloads the prize list and records; the start tap is ignored until the weights
 * exist and while a spin thread is set.
 */
package com.dallaza.xiangread.util.gailv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.NetUtil;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.adapter.CommonAdapter;
import com.dallaza.xiangread.bean.HisRotaryBean;
import com.dallaza.xiangread.bean.LotteryBean;
import com.dallaza.xiangread.bean.RotaryBean;
import com.dallaza.xiangread.databinding.CommonLayoutBinding;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the Runnable run by the spin thread, so run() reads and writes the same
 * fields that the UI callbacks set.
 */
public class CommonRandomActivity extends BaseActivity implements Runnable {
    private TextView img1, img2,  img4, img5, img6, img7, img8,img3,img;
    private ConstraintLayout cons;
    private static final String TAG = "CommonRandomActivity";
    private Context mContext;
    private boolean currentVolumeOn;
    private String currentPosId;
    private boolean isLoadSuccess;
    /**
     * Created while the activity is constructed, so it posts to the thread that built the
     * activity; run() sends every view change through it instead of touching views from the spin
     * thread.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable;
    /**
     * Prize list from the server. Entry i is the prize whose running total is propSum[i], and the
     * eight cells show entries 0 to 7.
     */
    private List<RotaryBean.DataBean.PrizeinfoBean> prizeinfo;
    /**
     * Loop flag of run(). It is set true just before the thread starts, and run() clears it itself
     * once the stop position is reached.
     */
    private boolean isRun;
    /**
     * Non-null only while a spin thread exists. The start tap and the lottery response both read
     * non-null as a spin in progress, and run() sets it back to null when the wheel stops.
     */
    private Thread mThread;
    private String uid;
    /**
     * Milliseconds each highlight step stays lit before run() moves on.
     */
    private long mSpeed = 300;
    /**
     * Step counter of the current spin; position % 8 picks the lit cell. run() resets it to 0
     * after each spin, so every spin starts from the same cell.
     */
    private int position = 0;
    private int prop;
    /**
     * Sum of all prize weights, which is the upper end of the random draw in run().
     */
    private int prizeProCount;
    /**
     * Index into prizeinfo of the drawn prize. It starts at 1 and keeps its last value when no
     * running total covers the draw.
     */
    private int pros = 1;
    private int coins;
    private String time_data;
    private int ranInt;
    /**
     * propSum[i] is the sum of the weights of prizes 0..i, so weights 10, 20 and 70 give 10, 30
     * and 100. It stays null until the first prize list arrives, and that null is what blocks the
     * start tap.
     */
    private int propSum[];
    private CommonAdapter commonAdapter;
    private CommonLayoutBinding binding;

    /**
     * Binds the view-binding object to the inflated layout. initData reaches the close button and
     * the record list through binding, so it has to be set before initView runs.
     */
    @Override
    protected void bindingView(View inflate) {
        super.bindingView(inflate);
        binding = CommonLayoutBinding.bind(inflate);
    }



    @Override
    protected void initView() {
        // The stored reading-minutes value is sent with the page-entry event, and 0 is sent when
        // nothing is stored. A stored value that is not an integer makes parseInt throw.
        String welf_time = SharedPreUtils.getInstance().getString("welf_time");
        if (welf_time != null) {
            int welfTime = Integer.parseInt(welf_time);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("今日已读分钟", welfTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ZhugeSDK.getInstance().track(this, "进入福利中心-幸运大转盘页", jsonObject);
        }else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("今日已读分钟", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ZhugeSDK.getInstance().track(this, "进入福利中心-幸运大转盘页", jsonObject);
        }
        // The spin thread is created from this reference when the lottery request is approved.
        mRunnable = this;
        img = findViewById(R.id.lucky_img);
        img1 = findViewById(R.id.lucky_img1);
        img2 = findViewById(R.id.lucky_img2);
        img3 = findViewById(R.id.lucky_img3);
        img4 = findViewById(R.id.lucky_img4);
        img5 = findViewById(R.id.lucky_img5);
        img6 = findViewById(R.id.lucky_img6);
        img7 = findViewById(R.id.lucky_img7);
        img8 = findViewById(R.id.lucky_img8);
        // Container that run() invalidates after every highlight step.
        cons = findViewById(R.id.common_cons);
        initData();
    }

    /**
     * Wires the close and start cells and requests the prize list. Starting a draw has two stages:
     * first a lottery request, then the spin thread, which starts only if the server approves.
     */
    private void initData() {
        binding.welfareFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The user id falls back to "0" when no login id is stored. It is the only parameter
        // signed in the lottery and prize-list requests.
        uid = getSharedPreferences("login_token", MODE_PRIVATE).getString("uid", "0");
        img4.setText("开始抽奖\n100金币/次");
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing while a spin thread exists or before the first prize list has
                // built propSum. No request is sent in either of those states.
                if (mThread != null || propSum == null) {
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("消耗金币", 100);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(CommonRandomActivity.this, "福利中心-幸运大转盘-点击开始抽奖", jsonObject);
                // The request parameters are signed with CreateSign, and the signature travels in
                // a separate map; every request in this class follows this pattern.
                HashMap<String, String> tempMap = new HashMap<>();
                tempMap.put("userid", uid);
                String sign = CreateSign.createSign(tempMap, "secret");
                HashMap<String, String> signMap = new HashMap<>();
                signMap.put("sign", sign);
                // The request runs on the IO scheduler and its result arrives on the main thread.
                // The subscription is registered through addDisposable.
                RetrofitHelper.getInstance(CommonRandomActivity.this).getServer().getLotteryData(tempMap, signMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new Observer<LotteryBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(LotteryBean lotteryBean) {
                                // Only code 200 is handled. Flag 1 goes on to start the spin, any
                                // other flag shows the low-balance toast, and other codes are
                                // dropped with no feedback.
                                if (lotteryBean.getCode() == 200) {
                                    if (lotteryBean.getFlag() == 1) {
                                        int netWorkState = NetUtil.getNetWorkState(CommonRandomActivity.this);
                                        if (netWorkState != NetUtil.NETWORK_NONE) {
                                            // Checked again here because two taps made before the
                                            // first response both pass the guard above. The second
                                            // approval then finds a thread and starts nothing.
                                            // isRun is set before start() so that the loop in
                                            // run() executes.
                                            if (mThread == null) {
                                                mThread = new Thread(mRunnable);
                                                isRun = true;
                                                mThread.start();
                                            }
                                        } else {
                                            showToast("请检查网络");
                                        }
                                    } else {
                                        showToast("金币余额不足");
                                    }
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed lottery request only shows the error text; no spin
                                // starts.
                                showToast(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });
        HashMap<String, String> tempMap = new HashMap<>();
        tempMap.put("userid", uid);
        String sign = CreateSign.createSign(tempMap, "secret");
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("sign", sign);
        // Loads the prize list and draw records once at startup. initRotary repeats the same
        // request after every win.
        RetrofitHelper.getInstance(this).getServer().getRotaryData(tempMap, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<RotaryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RotaryBean rotaryBean) {
                        // Totals are reset because this callback rebuilds them from scratch.
                        prizeProCount = 0;
                        prop = 0;
                        int i = 0;
                        if (rotaryBean.getCode() == 200) {
                            prizeinfo = rotaryBean.getData().getPrizeinfo();
                            // Sized to the prize list, so each prize gets exactly one running
                            // total.
                            propSum = new int[prizeinfo.size()];
                            // running totals of the prize weights
                            for (RotaryBean.DataBean.PrizeinfoBean prize : prizeinfo) {
                                prizeProCount += prize.getPr();
                                propSum[i] = prizeProCount;
                                i++;
                            }
                            // The cells are placed so that prizes 0 to 7 go around the ring in
                            // highlight order: img, img1, img2, img5, img8, img7, img6, img3. The
                            // list needs at least eight entries, since index 7 is read.
                            img.setText(prizeinfo.get(0).getPrizename());
                            img1.setText(prizeinfo.get(1).getPrizename());
                            img2.setText(prizeinfo.get(2).getPrizename());
                            img3.setText(prizeinfo.get(7).getPrizename());
                            img5.setText(prizeinfo.get(3).getPrizename());
                            img6.setText(prizeinfo.get(6).getPrizename());
                            img7.setText(prizeinfo.get(5).getPrizename());
                            img8.setText(prizeinfo.get(4).getPrizename());

                            // Each load installs a new adapter over the draw records rather than
                            // updating the previous one.
                            binding.commonRecycle.setLayoutManager(new LinearLayoutManager(CommonRandomActivity.this));
                            commonAdapter = new CommonAdapter(rotaryBean.getData().getDrawinfo(), CommonRandomActivity.this);
                            binding.commonRecycle.setAdapter(commonAdapter);
                            commonAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs on the spin thread. It draws a weighted prize index, then moves the highlight one cell
     * per mSpeed until it lands on that prize. Every view change is posted through mHandler, and
     * the result is finally handed to the main thread.
     */
    @Override
    public void run() {
        // The cast applies to the whole sum, so the draw falls in 1..prizeProCount. With a total
        // of 100, a random value of 0.2499 gives 25. With running totals 10, 30 and 100, a draw of
        // 25 stops at index 1.
        ranInt = (int) (Math.random() * prizeProCount+1);

        // pick the prize whose cumulative weight first covers the random value
        for (int i = 0;i<propSum.length;i++) {
            prop = propSum[i];
            if (ranInt <= prop) {
                pros = i;
                break;
            }
        }

        // Each pass advances one cell, lights it and then sleeps. A spin therefore takes pros + 9
        // passes, each lasting mSpeed.
        while (isRun) {
            position = position + 1;
            // For the lit cell, position % 8 equals (prize index + 1) % 8. For example, 1 lights
            // img (prize 0) and 0 lights img3 (prize 7).
            switch (position % 8) {
                // Every case sets all eight backgrounds, so after each step only one cell shows
                // lucky_kai whatever was lit before.
                case 0:
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            img.setBackgroundResource(R.drawable.lucky_mo);
                            img1.setBackgroundResource(R.drawable.lucky_mo);
                            img2.setBackgroundResource(R.drawable.lucky_mo);
                            img3.setBackgroundResource(R.drawable.lucky_kai);
                            img5.setBackgroundResource(R.drawable.lucky_mo);
                            img6.setBackgroundResource(R.drawable.lucky_mo);
                            img7.setBackgroundResource(R.drawable.lucky_mo);
                            img8.setBackgroundResource(R.drawable.lucky_mo);

                        }
                    });
                    break;
                case 1:
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            img.setBackgroundResource(R.drawable.lucky_kai);
                            img1.setBackgroundResource(R.drawable.lucky_mo);
                            img2.setBackgroundResource(R.drawable.lucky_mo);
                            img3.setBackgroundResource(R.drawable.lucky_mo);
                            img5.setBackgroundResource(R.drawable.lucky_mo);
                            img6.setBackgroundResource(R.drawable.lucky_mo);
                            img7.setBackgroundResource(R.drawable.lucky_mo);
                            img8.setBackgroundResource(R.drawable.lucky_mo);
                        }
                    });
                    break;
                case 2:
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            img.setBackgroundResource(R.drawable.lucky_mo);
                            img1.setBackgroundResource(R.drawable.lucky_kai);
                            img2.setBackgroundResource(R.drawable.lucky_mo);
                            img3.setBackgroundResource(R.drawable.lucky_mo);
                            img5.setBackgroundResource(R.drawable.lucky_mo);
                            img6.setBackgroundResource(R.drawable.lucky_mo);
                            img7.setBackgroundResource(R.drawable.lucky_mo);
                            img8.setBackgroundResource(R.drawable.lucky_mo);
                        }
                    });
                    break;
                case 3:
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            img.setBackgroundResource(R.drawable.lucky_mo);
                            img1.setBackgroundResource(R.drawable.lucky_mo);
                            img2.setBackgroundResource(R.drawable.lucky_kai);
                            img3.setBackgroundResource(R.drawable.lucky_mo);
                            img5.setBackgroundResource(R.drawable.lucky_mo);
                            img6.setBackgroundResource(R.drawable.lucky_mo);
                            img7.setBackgroundResource(R.drawable.lucky_mo);
                            img8.setBackgroundResource(R.drawable.lucky_mo);
                        }
                    });
                    break;
                case 4:
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            img.setBackgroundResource(R.drawable.lucky_mo);
                            img1.setBackgroundResource(R.drawable.lucky_mo);
                            img2.setBackgroundResource(R.drawable.lucky_mo);
                            img3.setBackgroundResource(R.drawable.lucky_mo);
                            img5.setBackgroundResource(R.drawable.lucky_kai);
                            img6.setBackgroundResource(R.drawable.lucky_mo);
                            img7.setBackgroundResource(R.drawable.lucky_mo);
                            img8.setBackgroundResource(R.drawable.lucky_mo);
                        }
                    });
                    break;
                case 5:
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            img.setBackgroundResource(R.drawable.lucky_mo);
                            img1.setBackgroundResource(R.drawable.lucky_mo);
                            img2.setBackgroundResource(R.drawable.lucky_mo);
                            img3.setBackgroundResource(R.drawable.lucky_mo);
                            img5.setBackgroundResource(R.drawable.lucky_mo);
                            img6.setBackgroundResource(R.drawable.lucky_mo);
                            img7.setBackgroundResource(R.drawable.lucky_mo);
                            img8.setBackgroundResource(R.drawable.lucky_kai);
                        }
                    });
                    break;
                case 6:
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            img.setBackgroundResource(R.drawable.lucky_mo);
                            img1.setBackgroundResource(R.drawable.lucky_mo);
                            img2.setBackgroundResource(R.drawable.lucky_mo);
                            img3.setBackgroundResource(R.drawable.lucky_mo);
                            img5.setBackgroundResource(R.drawable.lucky_mo);
                            img6.setBackgroundResource(R.drawable.lucky_mo);
                            img7.setBackgroundResource(R.drawable.lucky_kai);
                            img8.setBackgroundResource(R.drawable.lucky_mo);
                        }
                    });
                    break;
                case 7:
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            img.setBackgroundResource(R.drawable.lucky_mo);
                            img1.setBackgroundResource(R.drawable.lucky_mo);
                            img2.setBackgroundResource(R.drawable.lucky_mo);
                            img3.setBackgroundResource(R.drawable.lucky_mo);
                            img5.setBackgroundResource(R.drawable.lucky_mo);
                            img6.setBackgroundResource(R.drawable.lucky_kai);
                            img7.setBackgroundResource(R.drawable.lucky_mo);
                            img8.setBackgroundResource(R.drawable.lucky_mo);
                        }
                    });
                    break;
            }

            try {
                // postInvalidate may be called from this non-UI thread; it asks the container to
                // redraw.
                cons.postInvalidate();
                Thread.sleep(mSpeed);
                // one full lap, then stop on the chosen prize
                isRun = position < (pros + 1) + 8;
                // The stop test runs after the sleep. For pros 2 the loop ends at position 11, and
                // 11 % 8 = 3 lights img2, which shows prize 2; at 300 ms per step that spin lasts
                // 3.3 s.
                if (!isRun) {
                    // Interrupting the current thread only sets its interrupt flag. The loop ends
                    // anyway because isRun is now false.
                    mThread.interrupt();
                    // Clearing the field lets the start tap and the lottery response launch the
                    // next spin.
                    mThread = null;
                    // Reset here so the next spin again counts its lap from position 0 and the
                    // stop formula still lands on the drawn prize.
                    position = 0;
                    // The result is handled on the main thread. The prize id goes to initRotary,
                    // then a toast and an analytics event name the prize.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (prizeinfo != null) {
                                initRotary(prizeinfo.get(pros).getId() + "");
                                showToast("恭喜获得" + prizeinfo.get(pros).getPrizename());
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("消耗金币", 100);
                                    jsonObject.put("获得物品", prizeinfo.get(pros).getPrizename());
                                    jsonObject.put("获得数量", 1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(CommonRandomActivity.this, "福利中心-幸运大转盘-抽奖结果", jsonObject);
                            }
                        }
                    });
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports a won prize id together with the user id. On code 200 it re-reads the user id, then
     * reloads the prize list and records, which rebuilds the weights that later spins draw from.
     */
    private void initRotary(String prizeid) {
        HashMap<String, String> tempMap = new HashMap<>();
        tempMap.put("userid", uid);
        tempMap.put("prizeid", prizeid);
        String sign = CreateSign.createSign(tempMap, "secret");
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("sign", sign);
        // The prize id is signed together with the user id, so the signature covers both
        // parameters.
        RetrofitHelper.getInstance(this).getServer().getHistoryRotaryData(tempMap, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<HisRotaryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HisRotaryBean hisRotaryBean) {
                        if (hisRotaryBean.getCode() == 200) {

                            SharedPreferences loginPre = getSharedPreferences("login_token", MODE_PRIVATE);
                            // The user id is read again from the login preferences before the
                            // reload, so the reload uses whatever id is stored at that moment.
                            uid = loginPre.getString("uid", "0");
                            HashMap<String, String> tempMap = new HashMap<>();
                            tempMap.put("userid", uid);
                            String sign = CreateSign.createSign(tempMap, "secret");
                            HashMap<String, String> signMap = new HashMap<>();
                            signMap.put("sign", sign);
                            RetrofitHelper.getInstance(CommonRandomActivity.this).getServer().getRotaryData(tempMap, signMap)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new Observer<RotaryBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            addDisposable(d);
                                        }

                                        @Override
                                        public void onNext(RotaryBean rotaryBean) {
                                            if (rotaryBean.getCode() == 200) {
                                                prizeinfo = rotaryBean.getData().getPrizeinfo();
                                                int count = 0;
                                                // The running totals are built in a local array.
                                                // propSum and prizeProCount are replaced only after
                                                // the loop has finished.
                                                int[] sums = new int[prizeinfo.size()];
                                                for (int k = 0; k < prizeinfo.size(); k++) {
                                                    count += prizeinfo.get(k).getPr();
                                                    sums[k] = count;
                                                }
                                                propSum = sums;
                                                prizeProCount = count;
                                                // Same cell-to-index mapping as in initData, so
                                                // again at least eight prizes are needed.
                                                img.setText(prizeinfo.get(0).getPrizename());
                                                img1.setText(prizeinfo.get(1).getPrizename());
                                                img2.setText(prizeinfo.get(2).getPrizename());
                                                img3.setText(prizeinfo.get(7).getPrizename());
                                                img5.setText(prizeinfo.get(3).getPrizename());
                                                img6.setText(prizeinfo.get(6).getPrizename());
                                                img7.setText(prizeinfo.get(5).getPrizename());
                                                img8.setText(prizeinfo.get(4).getPrizename());
                                                binding.commonRecycle.setLayoutManager(new LinearLayoutManager(CommonRandomActivity.this));
                                                commonAdapter = new CommonAdapter(rotaryBean.getData().getDrawinfo(), CommonRandomActivity.this);
                                                binding.commonRecycle.setAdapter(commonAdapter);
                                                commonAdapter.notifyDataSetChanged();
                                            }
                                        }

                                        // Errors from this reload are ignored; the other requests
                                        // here show the error text in a toast.
                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Layout resource for this screen. It has to contain the lucky_img cells and the common_cons
     * container looked up in initView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.common_layout;
    }
}

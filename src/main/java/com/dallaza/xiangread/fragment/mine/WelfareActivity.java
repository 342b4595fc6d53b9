/*
 * Builds the welfare center screen for the user id passed in the intent. It shows a sign-in streak
 * summary, today's reading minutes with a six-row reward list, and buttons that open the sign-in
 * details and a lottery screen. initView runs these steps in a fixed order, and once the sign
 * summary has loaded it is fetched again on every resume. Each request signs its parameters, runs
 * on the io scheduler, updates views on the main thread and passes its subscription to
 * addDisposable. Reading minutes from the duration reply are kept in i_time and handed to the
 * lottery screen through shared preferences.
 */
package com.dallaza.xiangread.fragment.mine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.ContinuousSignBean;
import com.dallaza.xiangread.bean.DurationBean;
import com.dallaza.xiangread.bean.TimeBean;
import com.dallaza.xiangread.databinding.WelfareActivityBinding;
import com.dallaza.xiangread.fragment.bookshelf.SignInActivity;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.util.Md5Encrypt;
import com.dallaza.xiangread.util.gailv.CommonRandomActivity;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WelfareActivity extends BaseActivity {

    private static final String TAG = "WelfActivity";
    private WelfareActivityBinding binding;
    /**
     * Read from the intent extra "userid", null if absent; the sign and duration requests both
     * send it.
     */
    private String userid;
    private CountDownTimer timer;
    /**
     * Set by the first initContinuousSign call so that onResume refreshes only after the screen
     * has been set up.
     */
    private boolean timer_true =false;
    private boolean video_true =false;
    /**
     * Set true by initContinuousSign; onResume re-runs the sign summary only when it is true.
     */
    private boolean sign_true =false;
    private String time_data;
    /**
     * Today's reading minutes truncated to an int; 0 until a duration reply arrives with code 200.
     */
    private int i_time;
    private boolean isLoadSuccess;
    private String currentPosId;
    private boolean currentVolumeOn;


    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = WelfareActivityBinding.bind(view);
    }

    @Override
    protected void initView() {
        // userid must be read first, since both requests that follow put it into their signed
        // maps.
        userid = getIntent().getStringExtra("userid");
        initContinuousSign();
        // initData runs after initContinuousSign and sets welfareSignBut again. The later
        // listener replaces the earlier one, so the kept listener starts SignInActivity without
        // tracking.
        initRecycle();
        initData();
        initLucky();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing happens until initContinuousSign has run once. After that, each resume re-sends
        // the request and tracks the entry event again on a 200 reply. It also puts the tracking
        // listener back on welfareSignBut, replacing the one initData set.
        if(sign_true) {
            initContinuousSign();
        }
    }

    private void initContinuousSign() {
        sign_true =true;
        binding.welfareSignBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tracks the click before opening the sign-in detail screen.
                ZhugeSDK.getInstance().track(WelfareActivity.this,"福利中心-点击签到详情");
                startActivity(new Intent(WelfareActivity.this, SignInActivity.class));
            }
        });

        HashMap<String,String> map = new HashMap<>();
        // The signature covers only userid and travels in a separate map under "sign".
        map.put("userid",userid);
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sign",sign);
        RetrofitHelper.getInstance(this).getServer()
                .getCon_SignData(map,hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ContinuousSignBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(ContinuousSignBean continuousSignBean) {
                           // Only code 200 updates the labels and tracks the entry event; other
                           // codes leave the previous text in place.
                           if (continuousSignBean.getCode() == 200){
                               binding.welfareConSign.setText(continuousSignBean.getData().getSigncon()+"天");
                               // Example: signdays 3 and goldcoin 50 give "再连签3天可获得50金币".
                               binding.welfareConSignMoney.setText("再连签"+continuousSignBean.getData().getSigndays()+"天可获得"+continuousSignBean.getData().getGoldcoin()+"金币");

                               JSONObject jsonObject = new JSONObject();
                               try {
                                   // The streak day count is attached as the event's property; a
                                   // put failure only prints the trace.
                                   jsonObject.put("连续签到天数",continuousSignBean.getData().getSigncon());
                               } catch (JSONException e) {
                                   e.printStackTrace();
                               }
                               ZhugeSDK.getInstance().track(WelfareActivity.this,"进入福利中心页",jsonObject);
                           }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "sign summary request failed", e);
                        // The error message goes to a toast as well as to the log.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }

    private void initLucky() {
        binding.welfareLucky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent( WelfareActivity.this, CommonRandomActivity.class));
                // The minutes are saved under "welf_time" as a decimal string, so a read time
                // still at 0 before the duration reply arrives is stored as "0".
                SharedPreUtils.getInstance().putString("welf_time",i_time+"");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("今日已读分钟",i_time);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(WelfareActivity.this,"福利中心-日常福利-点击去抽奖",jsonObject);
            }
        });
    }


    private void initData() {
        // The back button closes the screen.
        binding.welfareFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the same sign-in detail screen as the listener it replaces, without the tracking
        // call.
        binding.welfareSignBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent( WelfareActivity.this, SignInActivity.class));
            }
        });




    }

    private void initVideo() {
        String sign = Md5Encrypt.md5("secret");
        HashMap<String, String> map = new HashMap<>();
        map.put("sign",sign);
        RetrofitHelper.getInstance(this).getServer()
                .getTimeData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TimeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TimeBean timeBean) {
                        if (timeBean.getCode() == 200){
                            String curdate = timeBean.getCurdate();
                            time_data = curdate;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initRecycle() {

        // Same signing scheme as the sign summary: a signature over the userid map, sent beside
        // it.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid",userid);
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("sign",sign);

        RetrofitHelper.getInstance(this).getServer()
                .getDurationData(map,signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<DurationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DurationBean durationBean) {
                        // On a non-200 code, the list and label are not built and i_time keeps its
                        // previous value.
                        if (durationBean.getCode() == 200) {
                            double readtime = durationBean.getData().getReadtime();
                             // intValue truncates toward zero, so 12.9 minutes becomes 12 for both
                             // the label and the lottery hand-off.
                             i_time = new Double(readtime).intValue();
                            binding.welfareReadTime.setText("今日已读"+i_time+"分钟");
                            // The layout manager and adapter are set on each successful reply,
                            // replacing any earlier adapter with one over the new data.
                            binding.welfareRecycle.setLayoutManager(new LinearLayoutManager(WelfareActivity.this));
                            // The adapter gets the whole data object and draws its rows from the
                            // colon-separated fields inside it.
                            WelfareAdapter welfareAdapter = new WelfareAdapter(WelfareActivity.this, durationBean.getData());
                            binding.welfareRecycle.setAdapter(welfareAdapter);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "duration request failed", e);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }




    @Override
    protected int getLayoutId() {
        return R.layout.welfare_activity;
    }
}

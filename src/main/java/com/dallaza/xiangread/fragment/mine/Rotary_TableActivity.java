/*
 * Runs a daily prize wheel capped at ten spins per date, where each press of start also loads a
 * reward video. initData fetches the server date into time_data. The label, the spin-end handler
 * and the start button then all read and write one shared preferences count keyed by that date
 * plus ":". Pressing start loads a reward video when fewer than ten spins are recorded and makes
 * the wheel clickable; each finished spin shows the prize, raises the count and refreshes the
 * label. getRewardVideoAD creates one ad object and reuses it while its placement and volume
 * settings match.
 */
package com.dallaza.xiangread.fragment.mine;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.TimeBean;
import com.dallaza.xiangread.databinding.RotaryTableActivityBinding;
import com.dallaza.xiangread.util.LuckyView;
import com.dallaza.xiangread.util.Md5Encrypt;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.t.y.mvp.base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class Rotary_TableActivity extends BaseActivity implements RewardVideoADListener {
    private RotaryTableActivityBinding binding;

    private static final String TAG = "Rotary_TableActivity";
    private RewardVideoAD rewardVideoAD;
    /**
     * Reset to false before every load request.
     */
    private boolean isLoadSuccess;
    /**
     * Placement id and volume flag of the cached ad; getRewardVideoAD reuses rewardVideoAD only
     * when both still match.
     */
    private String currentPosId;
    private boolean currentVolumeOn;
    /**
     * The server's current date. It stays null until getTimeData replies with code 200; a failed request uses the device date.
     */
    private String time_data;

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = RotaryTableActivityBinding.bind(view);
    }

    @Override
    protected void initView() {

        initData();
    }

    private void initData() {
        // The signature is the MD5 of a fixed string, so it does not vary with any request
        // parameter.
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
                        // Only a 200 code stores the date, but showRemainingDraws runs either way;
                        // a non-200 reply leaves time_data null, so the count is read under the
                        // key "null:".
                        if (timeBean.getCode() == 200){
                            String curdate = timeBean.getCurdate();
                            time_data = curdate;

                        }
                        showRemainingDraws();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falls back to the device date in yyyy-MM-dd form, so spins are still
                        // counted per day when the request fails.
                        time_data = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                        showRemainingDraws();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Each finished spin raises the count stored under date plus ":" and shows the draws left.
        // The first spin writes "1", and the count stops at 10: "9" becomes "10", while "10" stays
        // "10".
        binding.luckyView.setLuckAnimationEndListener(new LuckyView.OnLuckAnimationEndListener() {
            @Override
            public void onLuckAnimationEnd(int index, String prize) {
                // The prize text comes from LuckyView's callback and is shown as a short toast
                // before the count changes.
                Toast.makeText(getApplicationContext(), prize, Toast.LENGTH_SHORT).show();
                // The button label and click check below read the same key.
                String string = SharedPreUtils.getInstance().getString(time_data + ":");
                if (!string.equals("")){
                    // parseInt expects digits here, which matches what this class writes: i+1 or
                    // "1".
                    int i = Integer.parseInt(string);
                    if (i<10){
                        // i+1+"" evaluates left to right, so a count of 4 is stored as "5", not
                        // "41".
                        SharedPreUtils.getInstance().putString(time_data+":",i+1+"");
                    }
                } else{
                    SharedPreUtils.getInstance().putString(time_data+":","1");
                }
                showRemainingDraws();
            }
        });
        binding.rotaryStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = SharedPreUtils.getInstance().getString(time_data + ":");
                if (!string.equals("")){
                    int i = Integer.parseInt(string);
                    // Ten spins a day: a count of 10 blocks the wheel.
                    if (i < 10){
                        // Below ten, the press loads a reward video and leaves the wheel
                        // clickable.
                        initFull_screen();
                        binding.luckyView.setClickable(true);

                    }else {
                        showToast("当日次数已用尽");
                        // The wheel is made unclickable once the count has reached ten.
                        binding.luckyView.setClickable(false);
                    }
                }else{
                    // No count yet means no spin recorded for this date, so this path matches the
                    // under-ten branch.
                    initFull_screen();
                    binding.luckyView.setClickable(true);
                }


            }
        });

    }
    /**
     * Shows the remaining draws for the day held in time_data.
     */
    private void showRemainingDraws() {
        // This runs once the date request has replied and after each spin, so time_data holds the
        // date for the key unless the reply was not 200.
        String string = SharedPreUtils.getInstance().getString(time_data + ":");

        if (!string.equals("")){
            int i = Integer.parseInt(string);

            // Examples: stored "3" shows 7, stored "10" shows 0, and no value shows 10; a count
            // above 10 matches neither branch and leaves the label as it was.
            if (i < 10){
                binding.rotaryStart.setText("看视频得抽奖机会("+(10-i)+")");
            } else if (i == 10){
                binding.rotaryStart.setText("看视频得抽奖机会("+0+")");
            }
        }else{
            binding.rotaryStart.setText("看视频得抽奖机会("+10+")");
        }
    }

    private void initFull_screen() {
            // Landscape screens are switched to portrait before the ad loads; any other
            // orientation is left alone.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // The returned object is kept in the field so the next press can reuse it.
            rewardVideoAD = getRewardVideoAD();
            // Cleared before loadAD so it does not keep a value from an earlier load.
            isLoadSuccess = false;
            rewardVideoAD.loadAD();
    }

    protected RewardVideoAD getRewardVideoAD() {
        RewardVideoAD rewardVideoAD;
        // Reuse needs an existing object, the same placement id and volume on; after the first
        // build all three hold, so later calls return the cached ad.
        if (this.rewardVideoAD != null
                && "YOUR_REWARD_VIDEO_POS_ID".equals(currentPosId)
                && true == currentVolumeOn) {
            rewardVideoAD = this.rewardVideoAD;
        } else {

            // The last argument turns video volume on, which currentVolumeOn records below.
            rewardVideoAD = new RewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID", (RewardVideoADListener) this, true);
            // 设置激励的奖励信息
            rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions
                    .Builder()
                    .setCustomData("APP's custom data")
                    .setUserId("APP's user id for server verify")
                    .build());
            // Recording these settings is what lets the reuse check above pass on the next call.
            currentPosId = "YOUR_REWARD_VIDEO_POS_ID";
            currentVolumeOn = true;
        }
        return rewardVideoAD;
    }

    /** No ad to show: the wheel stays usable. */
    @Override
    public void onError(AdError error) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rotary_table_activity;
    }

}

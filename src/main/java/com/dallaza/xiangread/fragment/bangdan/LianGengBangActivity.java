/*
 * Shows one ranked list of books: it reads a ranking type from the launching intent, sets the
 * header, makes two star images flicker, then loads the list from the server. initData builds a
 * request from the type, signs it, runs it on a background thread and hands the result to the main
 * thread, where the RecyclerView gets a BangDanAdapter over the returned list. The disposable
 * saved when the request subscribes is shared with onDestroy, which disposes it so no result
 * reaches the views after the screen closes.
 */
package com.dallaza.xiangread.fragment.bangdan;

import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.LianGengBean;
import com.dallaza.xiangread.databinding.ActivityLianGengBangBinding;
import com.dallaza.xiangread.fragment.bangdan.adapter.BangDanAdapter;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LianGengBangActivity extends BaseActivity {

    /**
     * Ranking type taken from the "type" intent extra; it is sent as a request parameter, and the
     * value "2" switches the header to the 原创PK榜 variant.
     */
    private String type;
    private ActivityLianGengBangBinding binding;
    /**
     * Set in onSubscribe so that onDestroy can cancel a request that is still running.
     */
    private Disposable disposable;

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = ActivityLianGengBangBinding.bind(view);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops onNext from being delivered to a binding whose
        // views are being torn down; it is null if no request ever subscribed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Clears the full-screen window flag so the status bar is shown on this page.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        type=getIntent().getStringExtra("type");
        //这是诸葛io统计功能
        ZhugeSDK.getInstance().track(this,"进入书城-推荐-连更榜页");
        binding.liangengbangFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The launching intent must supply the extra, because equals is called on it directly; any
        // value other than "2" keeps the image and titles from the layout.
        if (type.equals("2")){
            binding.liangengbangImg.setImageResource(R.drawable.yuanchuang);
            binding.bangdanToolbarTitle.setText("原创PK榜");
            binding.bangdanImgTitle.setText("原创PK榜");

        }
        setFlickerAnimation(binding.bangdanXingImg1, binding.bangdanXingImg2);

        initData();
    }



    private void setFlickerAnimation(ImageView img1, ImageView img2)
    {
        // One shared animation object makes both stars flicker in step: a 1000 ms linear fade from
        // opaque to transparent, repeated twice in reverse, gives three passes (out, in, out) over
        // about 3 s.
        Animation animation = new AlphaAnimation(1, 0);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(2);
        animation.setRepeatMode(Animation.REVERSE);
        img1.setAnimation(animation);
        img2.setAnimation(animation);

    }

    /**
     * Request parameters are userid "0" plus the ranking type; the signature over them travels as
     * a "sign" header.
     */
    private void initData(){
        Map<String, String> params = new HashMap<>();
        params.put("userid","0");
        params.put("type",type);
        // The signature covers only what is already in params at this point, so any parameter
        // added to the map later would be sent unsigned.
        String s = CreateSign.createSign(params, "secret");
        Map<String, String> headers = new HashMap<>();
        headers.put("sign",s);
        RetrofitHelper.getInstance(this).getServer().getLianGengData(params,headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<LianGengBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull LianGengBean liangengbeans) {
                        List<LianGengBean.DataBean> data = liangengbeans.getData();
                        // The divider is shown only when the list is non-null, but the adapter is
                        // still built on the next lines; a null list gives it zero rows.
                        if (data != null){
                            binding.xian.setVisibility(View.VISIBLE);
                        }


                        binding.lianggengbangRecycle.setLayoutManager(new LinearLayoutManager(LianGengBangActivity.this));
                        // With nested scrolling off, the list does not hand its scroll events to
                        // an enclosing scrolling parent.
                        binding.lianggengbangRecycle.setNestedScrollingEnabled(false);
                        BangDanAdapter bangDanAdapter = new BangDanAdapter(LianGengBangActivity.this,data);
                        binding.lianggengbangRecycle.setAdapter(bangDanAdapter);

                    }

                    // A failed request only ends the stream: the divider stays in its layout state
                    // and no adapter is set.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lian_geng_bang;
    }
}

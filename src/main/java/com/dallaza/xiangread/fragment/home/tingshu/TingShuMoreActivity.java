/*
 * Shows the audiobook categories as tabs, each page a MoreFragment for one category id. initView
 * calls ininData, which reads the "catid" extra, signs it together with page 1 and runs the
 * request on the io scheduler. The pager and tabs are built on the main thread only when the reply
 * has code 200 and non-null data; any other reply shows a toast.
 */
package com.dallaza.xiangread.fragment.home.tingshu;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.TingShuMoreBean;
import com.dallaza.xiangread.databinding.ActivityTingShuMoreBinding;
import com.dallaza.xiangread.fragment.home.tingshu.fragment.MoreFragment;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TingShuMoreActivity extends BaseActivity {

    private ActivityTingShuMoreBinding binding;

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = ActivityTingShuMoreBinding.bind(view);
        // A limit of 2 keeps two pages on each side of the current tab alive.
        binding.tingshuMoreVp.setOffscreenPageLimit(2);
        binding.tingshuMoreBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ting_shu_more;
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
    protected void initView() {
        ininData();
    }

    private void ininData() {
        String catid = getIntent().getStringExtra("catid");
        Map<String, String> map1 = new HashMap<>();
        map1.put("catid", catid);
        map1.put("page", "1");
        // The sign covers only the entries in map1; map2 carries just the sign.
        String sign = CreateSign.createSign(map1, "secret");
        Map<String, String> map2 = new HashMap<>();
        map2.put("sign", sign);
        RetrofitHelper.getInstance(this).getServer().getTSMoreData(map1, map2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TingShuMoreBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull TingShuMoreBean tingShuMoreBean) {
                        // Both checks must pass: a 200 reply with null data, or data with another
                        // code, shows "暂无数据" instead.
                        if (tingShuMoreBean.getData() != null && tingShuMoreBean.getCode() == 200) {
                            List<TingShuMoreBean.DataBean.AudiocatBean> audiocat = tingShuMoreBean.getData().getAudiocat();
                            // A null category list gives the adapter zero pages, so the tab row
                            // stays empty.
                            TingShuMorePagerAdapter adapter = new TingShuMorePagerAdapter(getSupportFragmentManager(),audiocat);
                            binding.tingshuMoreVp.setAdapter(adapter);
                            binding.tingshuMoreTablayout.setupWithViewPager(binding.tingshuMoreVp);
                        } else {
                            showToast("暂无数据");
                        }
                    }

                    // Network errors are logged and shown as a toast, and the pager keeps no adapter.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("TingShuMoreActivity", "Failed to load category list", e);
                        showToast("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private class TingShuMorePagerAdapter extends FragmentStatePagerAdapter {
        List<TingShuMoreBean.DataBean.AudiocatBean> audiocat;
        public TingShuMorePagerAdapter(@NonNull FragmentManager fm, List<TingShuMoreBean.DataBean.AudiocatBean> audiocat) {
            super(fm);
            this.audiocat = audiocat;
        }

        public List<TingShuMoreBean.DataBean.AudiocatBean> getAudiocat() {
            return audiocat;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The category id is passed to MoreFragment as a string.
            return MoreFragment.newInstance(audiocat.get(position).getId()+"");
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return audiocat == null ? 0 : audiocat.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return audiocat.get(position).getTitle();
        }
    }
}

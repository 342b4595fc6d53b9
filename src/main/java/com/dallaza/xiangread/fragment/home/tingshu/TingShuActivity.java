/*
 * Loads the audiobook home page with one signed request and fills a category tab pager and three
 * book sections from the reply. initView sets the window to draw under a transparent status bar
 * and wires the close button, then calls initData. initData signs catid 1 and the stored uid, runs
 * the request on the io scheduler and delivers the result on the main thread. onNext only stores
 * parts of the reply in fields, and onComplete reads those fields to build the pager, the
 * featured-book header, the new-book block and grid, and the hot and progress lists. Tab changes
 * are sent to analytics and the chosen tab title is saved to shared preferences.
 */
package com.dallaza.xiangread.fragment.home.tingshu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.TingShuShouYeBean;
import com.dallaza.xiangread.databinding.ActivityTingShuBinding;
import com.dallaza.xiangread.fragment.home.tingshu.adapter.TingGeiNiTingAdapter;
import com.dallaza.xiangread.fragment.home.tingshu.adapter.TingShuHaoTingAdapter;
import com.dallaza.xiangread.fragment.home.tingshu.adapter.TingShuSuDiAdapter;
import com.dallaza.xiangread.fragment.home.tingshu.fragment.PublicFragment;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//听书
public class TingShuActivity extends BaseActivity {

    /**
     * Set in bindingView, and every later view access in this class goes through it.
     */
    private ActivityTingShuBinding binding;

    /**
     * These fields are written in onNext and read in onComplete, which the Observer contract calls
     * after the last onNext.
     */
    private TingShuShouYeBean.DataBean data;
    private TingShuShouYeBean.DataBean.TopbookBean topbook;
    private List<TingShuShouYeBean.DataBean.AudiocatBean> audiocatdata;
    /**
     * One-element list that wraps topbook, so the header-filling loop below runs exactly once.
     */
    private ArrayList<TingShuShouYeBean.DataBean.TopbookBean> topbookBeans;

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = ActivityTingShuBinding.bind(view);
        // A limit of 1 keeps one page on each side of the current tab alive; pages further away
        // are destroyed by FragmentStatePagerAdapter, which keeps their saved state.
        binding.tingshuViewpager.setOffscreenPageLimit(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ting_shu;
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
        // Records an analytics event each time this screen is set up.
        ZhugeSDK.getInstance().track(this, "进入书城-推荐-听书页");
        // Clearing fullscreen brings the status bar back, and the layout flags below let the
        // content draw behind it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setStatusBarColor exists only from Lollipop on, so it stays inside the version
            // check.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        binding.tingshuFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The request starts only after the window and the close button are set up.
        initData();
    }

    private void initData() {
        // A missing uid falls back to "0", so a user who is not logged in still gets a request.
        SharedPreferences login_token = getSharedPreferences("login_token", Context.MODE_PRIVATE);
        String uid = login_token.getString("uid", "0");
        Map<String, String> map1 = new HashMap<>();
        map1.put("catid", "1");
        map1.put("userid", uid);
        // The sign covers only the entries already in map1, so any new parameter has to be added
        // to map1 before this line.
        String sign = CreateSign.createSign(map1, "secret");
        Map<String, String> map2 = new HashMap<>();
        map2.put("sign", sign);
        RetrofitHelper.getInstance(this).getServer().getTSshouyeData(map1, map2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TingShuShouYeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to the base class through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull TingShuShouYeBean tingShuShouYeBean) {
                        // Nothing is drawn here; the views are filled in onComplete once the
                        // stream ends.
                        audiocatdata = tingShuShouYeBean.getData().getAudiocat();
                        topbook = tingShuShouYeBean.getData().getTopbook();
                        data = tingShuShouYeBean.getData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // After onError, onComplete is not called, so the pager and all sections
                        // stay empty.
                        Log.e("TingShuActivity", "Failed to load audiobook home", e);
                        showToast("加载失败");
                    }

                    @Override
                    public void onComplete() {
                        //第一个界面适配器
                        if (audiocatdata != null && audiocatdata.size() > 0) {
                            // The list is non-empty in this branch, so tab 0 exists and can be
                            // selected.
                            TingShuPagerAdapter adapter = new TingShuPagerAdapter(getSupportFragmentManager(), audiocatdata);
                            binding.tingshuViewpager.setAdapter(adapter);
                            binding.tingshuTablayout.setupWithViewPager(binding.tingshuViewpager);
                            binding.tingshuTablayout.getTabAt(0).select();
                        } else {
                            // With a null or empty list getCount returns 0, so no tabs are created
                            // and nothing is selected.
                            TingShuPagerAdapter adapter = new TingShuPagerAdapter(getSupportFragmentManager(), audiocatdata);
                            binding.tingshuViewpager.setAdapter(adapter);
                            binding.tingshuTablayout.setupWithViewPager(binding.tingshuViewpager);
                        }
                        // The listener is attached after tab 0 is selected, so that first
                        // selection is neither tracked nor saved; only later user changes are.
                        binding.tingshuTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("类型",tab.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(TingShuActivity.this,"书城-推荐-听书页-点击切换类型",jsonObject);
                                // The selected tab title is stored under the key "听书tab".
                                SharedPreUtils.getInstance().putString("听书tab",tab.getText().toString());
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });


                        //今日人气推荐界面数据填充
                        topbookBeans = new ArrayList<>();
                        topbookBeans.add(topbook);
                        // Returns before any view or Glide work if the activity is closing, since
                        // Glide.with rejects a destroyed activity.
                        if (TingShuActivity.this.isDestroyed() || TingShuActivity.this.isFinishing()) {
                            return;
                        }
                        for (TingShuShouYeBean.DataBean.TopbookBean book : topbookBeans) {
                            // RoundedCorners takes its radius in pixels, here 20.
                            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
                            binding.tingshuBackBookname.setText(book.getTitle());
                            binding.tingshuBackDu.setText(book.getAnchorname());
                            binding.tingshuBackJianjie.setText(book.getDetails());
                            // The cover is drawn with rounded corners, and R.drawable.fengmian is
                            // shown if loading fails.
                            Glide.with(TingShuActivity.this).load(book.getPic()).error(R.drawable.fengmian).apply(requestOptions).into(binding.tingshuBackImg);
                            // The same picture is loaded again, blurred, into the background view
                            // behind the header.
                            Glide.with(TingShuActivity.this).load(book.getPic()).apply(RequestOptions.bitmapTransform(new BlurTransformation(TingShuActivity.this, 25, 3))).into(binding.tingshuImgBack);
                            binding.tingshuBackImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The details screen receives the book id as a string under
                                    // the key "id", and the click is then sent to analytics with
                                    // the id, title and anchor name.
                                    Intent intent = new Intent(TingShuActivity.this, TingShuDetailsActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", book.getBookid() + "");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("书号",book.getBookid() + "");
                                        jsonObject.put("书名",book.getTitle());
                                        jsonObject.put("作者名称",book.getAnchorname());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    ZhugeSDK.getInstance().track(TingShuActivity.this,"书城-推荐-听书页-点击今日人气推荐",jsonObject);
                                }
                            });
                        }
                        //新书榜单界面数据填充
                        List<TingShuShouYeBean.DataBean.NewbookBean> data3 = data.getNewbook();
                        // A single RequestOptions object is shared by every cover load in the
                        // loop.
                        RequestOptions demo = RequestOptions.bitmapTransform(new RoundedCorners(20));
                        // The block has a single set of views, so each pass overwrites the
                        // previous one. With four new books, the block ends up showing index 3
                        // together with its click targets.
                        for (int i = 0; i < data3.size(); i++) {
                            binding.bookNameThreeItem.setText(data3.get(i).getTitle());
                            binding.zuozheNameThreeItem.setText(data3.get(i).getAnchorname());
                            binding.briefintroThreeItem.setText(data3.get(i).getDetails());
                            binding.tagsThreeItem.setText(data3.get(i).getKeyword());
                            Glide.with(TingShuActivity.this).load(data3.get(i).getPic()).error(R.drawable.fengmian).apply(demo).into(binding.imageThreeItem);
                            // An anonymous class can only capture an effectively final local, so
                            // the loop index is copied.
                            int finalI = i;
                            // The cover, title, intro, anchor name and tags all open the details
                            // screen for the same book, using the same "id" extra.
                            binding.imageThreeItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(TingShuActivity.this, TingShuDetailsActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", data3.get(finalI).getBookid() + "");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                            binding.bookNameThreeItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(TingShuActivity.this, TingShuDetailsActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", data3.get(finalI).getBookid() + "");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                            binding.briefintroThreeItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(TingShuActivity.this, TingShuDetailsActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", data3.get(finalI).getBookid() + "");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                            binding.zuozheNameThreeItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(TingShuActivity.this, TingShuDetailsActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", data3.get(finalI).getBookid() + "");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                            binding.tagsThreeItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(TingShuActivity.this, TingShuDetailsActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", data3.get(finalI).getBookid() + "");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        }
                        // The same new-book list also fills a three-column grid.
                        binding.publicRecycleThree.setLayoutManager(new GridLayoutManager(TingShuActivity.this, 3));
                        TingShuSuDiAdapter adapter = new TingShuSuDiAdapter(TingShuActivity.this, data3);
                        binding.publicRecycleThree.setAdapter(adapter);

                        //好听榜单
                        List<TingShuShouYeBean.DataBean.HotbookBean> data4 = data.getHotbook();
                        // The hot list and the progress list below are each shown as a vertical
                        // list with their own adapter.
                        binding.publicRecycleFour.setLayoutManager(new LinearLayoutManager(TingShuActivity.this));
                        TingShuHaoTingAdapter adapter1 = new TingShuHaoTingAdapter(data4, TingShuActivity.this);
                        binding.publicRecycleFour.setAdapter(adapter1);

                        //给你听听
                        List<TingShuShouYeBean.DataBean.ProgressbookBean> data5 = data.getProgressbook();
                        binding.publicRecycleFives.setLayoutManager(new LinearLayoutManager(TingShuActivity.this));
                        TingGeiNiTingAdapter adapter2 = new TingGeiNiTingAdapter(data5, TingShuActivity.this);
                        binding.publicRecycleFives.setAdapter(adapter2);
                    }
                });
    }

    /**
     * Builds one PublicFragment per category, with the category title as the tab label.
     */
    private class TingShuPagerAdapter extends FragmentStatePagerAdapter {

        List<TingShuShouYeBean.DataBean.AudiocatBean> audiocat;

        public TingShuPagerAdapter(@NonNull FragmentManager fm, List<TingShuShouYeBean.DataBean.AudiocatBean> audiocat) {
            super(fm);
            this.audiocat = audiocat;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The category id is passed to the fragment as a string.
            return PublicFragment.newInstance(audiocat.get(position).getId() + "");
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, so the pager can hold this adapter even when the
            // reply has no categories.
            return audiocat == null ? 0 : audiocat.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return audiocat.get(position).getTitle();
        }
    }


}

/*
 * Shows a book list filtered by category, word count and serialization status, with one row of
 * choices per filter and paged loading at the bottom. The filter fields words, vip, progress and
 * catid are shared state. Every choice handler changes one of them and calls initDetailsData,
 * which starts again at page 1, stores readable labels for the current choices, sends a signed
 * request with sex "1", and rebuilds the list. The category row comes from a separate request
 * started in initData. The word-count and status rows are built locally, and choosing an entry in
 * them maps its label text to a code.
 */
package com.dallaza.xiangread.fragment.home.fenlei;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.adapter.FLAdapter;
import com.dallaza.xiangread.adapter.FLBoyAdapter;
import com.dallaza.xiangread.adapter.FLlianzaiAdapter;
import com.dallaza.xiangread.adapter.FenLeiAdapter;
import com.dallaza.xiangread.bean.FLBean;
import com.dallaza.xiangread.bean.FLListBean;
import com.dallaza.xiangread.databinding.FenleiLayoutBinding;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.util.Md5Encrypt;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.t.y.mvp.base.BaseFragment;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */

public class FLBoysFragment extends BaseFragment {
    /**
     * Assigned in bindView and used by every request callback and click handler below.
     */
    private FenleiLayoutBinding binding;
    /**
     * Page number of the list request. Each new choice starts again at 1; load-more grows it.
     */
    private int page = 1;
    /**
     * "all" means no filter. Otherwise words holds "0" to "4" for the five word-count bands, and
     * progress holds "0" for ongoing or "1" for finished.
     */
    private String words = "all";//字数
    /**
     * Sent unchanged with every list request.
     */
    private String vip = "all";//是否收费
    private String progress = "all";//进度
    /**
     * Either "all" or the catid of the chosen category, turned into a string.
     */
    private String catid = "all";
    /**
     * false shows the categories as a single fixed row, true shows them wrapped in a grid; the
     * expand arrow switches between the two.
     */
    private boolean z_true = false;//分类标签是否展开

    @Override
    protected void bindView(View v) {
        super.bindView(v);
        binding = FenleiLayoutBinding.bind(v);
    }

    @Override
    protected void initView() {
        super.initView();
        initData();
        // Sends this tracking event each time initView runs.
        ZhugeSDK.getInstance().track(getActivity(), "进入分类-男生页");
        initDetailsData();
    }

    /**
     * Every call starts a fresh list: page goes back to 1, and the list, adapter and load-more
     * listener are all rebuilt when the reply completes.
     */
    private void initDetailsData() {
        page = 1;
        // Turns the word-count code back into its label, for example "2" into "50万-100万". A code
        // outside "all" and "0" to "4" leaves zishu null.
        String zishu = null;
        if (words.equals("all")) {
            zishu = "全部";
        } else if (words.equals("0")) {
            zishu = "30万以下";
        } else if (words.equals("1")) {
            zishu = "30万-50万";
        } else if (words.equals("2")) {
            zishu = "50万-100万";
        } else if (words.equals("3")) {
            zishu = "100万-200万";
        } else if (words.equals("4")) {
            zishu = "200万以上";
        }

        String lianzai = null;
        if (progress.equals("all")) {
            lianzai = "全部";
        } else {
            if (progress.equals("0")) {
                lianzai = "连载中";
            } else if (progress.equals("1")) {
                lianzai = "已完结";
            }
        }

        // Stores the labels of the current choices under the keys "zishu" and "lianzai_class".
        SharedPreUtils.getInstance().putString("zishu", zishu);
        SharedPreUtils.getInstance().putString("lianzai_class", lianzai);

        HashMap<String,String> map = new HashMap<>();
        map.put("page",""+page);
        map.put("words",words);
        map.put("vip",vip);
        map.put("progress",progress);
        map.put("catid",catid);
        map.put("sex","1");
        // The sign is computed before "sign" itself is put into the map, so it covers only page,
        // words, vip, progress, catid and sex. The second argument to getFLListData is an empty
        // map.
        String sign = CreateSign.createSign(map,"secret");
        HashMap<String, String> hashMap = new HashMap<>();
        map.put("sign", sign);
        RetrofitHelper.getInstance(getActivity()).
                getServer().
                getFLListData(map,hashMap).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new Observer<FLListBean>() {
                    // Holds the first page's books; it stays null unless a reply arrives with code
                    // 200.
                    private List<FLListBean.DataBean> data;

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                            public void onNext(FLListBean flListBean) {
                        // A reply with any other code leaves data null, so onComplete shows an
                        // empty list.
                        if (flListBean.getCode() == 200) {
                            data = flListBean.getData();
                        } else {
                            showToast("暂无数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("暂无数据");
                        // The first load-more then asks for page 1 again.
                        page--;
                        // RxJava does not call onComplete after onError, so it is called here to
                        // still build the empty list and the load-more footer.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // An empty list keeps the adapter and the later addAll working on a real
                        // list.
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // The load-more listener set below replaces the previous one, so only the
                        // latest filters, page and data list feed load-more.
                        binding.fenleiRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                        FenLeiAdapter fenLeiAdapter = new FenLeiAdapter(data, getActivity());
                        binding.fenleiRecycle.setAdapter(fenLeiAdapter);

                        // 上拉加载
                        BallPulseFooter footer02 = new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale);
                        footer02.setMinimumHeight(100);
                        binding.fenleiSmart.setRefreshFooter(footer02);
                        binding.fenleiSmart.setEnableRefresh(false);
                        binding.fenleiSmart.setEnableLoadMore(true);
                        binding.fenleiSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
                            @Override
                            public void onLoadMore(RefreshLayout refreshLayout) {
                                // finishLoadMore(5000) closes the footer after 5 s at the latest;
                                // the reply or the error closes it sooner.
                                refreshLayout.finishLoadMore(5000);
                                // Advanced before the request. After the first page, page is 1, so
                                // the first load-more asks for page 2. A non-200 reply or an error
                                // lowers it back to 1, and the next attempt asks for page 2 again.
                                page++;
                                HashMap<String,String> map = new HashMap<>();
                                map.put("page",""+page);
                                map.put("words",words);
                                map.put("vip",vip);
                                map.put("progress",progress);
                                map.put("catid",catid);
                                map.put("sex","1");
                                // Signed the same way as the first request: over the map before
                                // "sign" is added.
                                String sign = CreateSign.createSign(map,"secret");
                                HashMap<String, String> hashMap = new HashMap<>();
                                map.put("sign", sign);
                                RetrofitHelper.getInstance(getActivity()).
                                        getServer().
                                        getFLListData(map,hashMap).
                                        subscribeOn(Schedulers.io()).
                                        observeOn(AndroidSchedulers.mainThread()).
                                        subscribeWith(new Observer<FLListBean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                addDisposable(d);
                                            }

                                            @Override
                                            public void onNext(FLListBean flListBean) {
                                                if (flListBean.getCode() == 200) {
                                                    // Appends to the same list the adapter was built
                                                    // with, then redraws. A non-200 reply adds nothing.
                                                    data.addAll(flListBean.getData());
                                                    fenLeiAdapter.notifyDataSetChanged();
                                                } else {
                                                    showToast("没有更多了");
                                                    page--;
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // Undoes the increment and closes the footer right
                                                // away, since onComplete will not follow an error.
                                                page--;
                                                refreshLayout.finishLoadMore();
                                            }

                                            @Override
                                            public void onComplete() {
                                                refreshLayout.finishLoadMore();
                                            }
                                        });
                            }
                        });
                    }
                });
    }

    private void initData() {
        // The category request carries only this sign, derived from the fixed key.
        String sign = Md5Encrypt.md5("secret");
        HashMap<String, String> map = new HashMap<>();
        map.put("sign", sign);
        //----------------分类标签-------------
        RetrofitHelper.getInstance(getActivity()).
                getServer().
                getFLData(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new Observer<FLBean>() {
                    // Holds the category data; it stays null unless a reply arrives with code 200.
                    private FLBean.DataBean data;

                    @Override
                            public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                            public void onNext(FLBean flBean) {
                                if (flBean.getCode() == 200) {
                                    data = flBean.getData();
                                }
                            }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete is not called after an error, so the category row and the
                        // expand arrow are never set up.
                        showToast("暂无数据");
                            }

                    @Override
                    public void onComplete() {
                        // A non-200 reply also leaves the category row empty and the arrow without
                        // a handler.
                        if (data == null) {
                            return;
                        }
                        // One horizontal row whose scrolling is turned off.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
                            @Override
                            public boolean canScrollHorizontally() {//  禁止滑动
                                return false;
                            }
                        };
                        binding.tabRecycle.setLayoutManager(linearLayoutManager);
                        FLBoyAdapter flBoyAdapter = new FLBoyAdapter(getActivity(), data);
                        // Inserts an entry named "  全部  " with no catid at index 0 of the male
                        // list. Position 0 in every category handler therefore means all
                        // categories, and the entry is recognized by its padded name.
                        FLBean.DataBean.MaleBean maleBean = new FLBean.DataBean.MaleBean();
                        maleBean.setCatname("  全部  ");
                        data.getMale().add(0,maleBean);
                        binding.tabRecycle.setAdapter(flBoyAdapter);
                        flBoyAdapter.setOnItemListener(new FLAdapter.OnItemListener() {
                            @Override
                            public void onClick(View v, int pos, String str) {

                                flBoyAdapter.setDefSelect(pos);
                                // Example: pos 0 has the name "  全部  ", so catid becomes "all";
                                // any other pos sets catid to that category's catid as text. The
                                // name must match exactly, spaces included.
                                String cat_id = data.getMale().get(pos).getCatid() + "";
                                String cat_name = data.getMale().get(pos).getCatname();
                                if (cat_name.equals("  全部  ")) {
                                    catid = "all";
                                } else {
                                    catid = cat_id;
                                }
                                // Stores the chosen category name under the key "Flboy" before
                                // reloading.
                                SharedPreUtils.getInstance().putString("Flboy", cat_name);
                                initDetailsData();
                            }
                        });
                        // arrow_top marks the collapsed state, matching z_true being false.
                        binding.zhankaiFenlei.setBackgroundResource(R.mipmap.arrow_top);
                        binding.zhankaiFenlei.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each toggle builds a new layout manager and a new adapter over
                                // the same data, so the "  全部  " entry is still at index 0 and is
                                // not inserted again.
                                if (z_true == false) {
                                    z_true = true;
                                    binding.zhankaiFenlei.setBackgroundResource(R.mipmap.arrow_down);
                                    // Wraps the categories into rows, with vertical scrolling
                                    // turned off.
                                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP) {
                                        @Override
                                        public boolean canScrollVertically() {//  禁止滑动
                                            return false;
                                        }
                                    };
                                    binding.tabRecycle.setLayoutManager(flexboxLayoutManager);
                                    FLBoyAdapter flBoyAdapter = new FLBoyAdapter(getActivity(), data);
                                    binding.tabRecycle.setAdapter(flBoyAdapter);
                                    flBoyAdapter.setOnItemListener(new FLAdapter.OnItemListener() {
                                        @Override
                                        public void onClick(View v, int pos, String str) {
                                            flBoyAdapter.setDefSelect(pos);
                                            String cat_id = data.getMale().get(pos).getCatid() + "";
                                            String cat_name = data.getMale().get(pos).getCatname();
                                            if (cat_name.equals("  全部  ")) {
                                                catid = "all";
                                            } else {
                                                catid = cat_id;
                                            }
                                            // Reloads from page 1 with the other filters kept.
                                            initDetailsData();
                                        }
                                    });
                                } else if (z_true == true) {
                                    // Returns to the single fixed row with arrow_top.
                                    z_true = false;
                                    binding.zhankaiFenlei.setBackgroundResource(R.mipmap.arrow_top);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
                                        @Override
                                        public boolean canScrollHorizontally() {//  禁止滑动
                                            return false;
                                        }
                                    };
                                    binding.tabRecycle.setLayoutManager(linearLayoutManager);
                                    FLBoyAdapter flBoyAdapter = new FLBoyAdapter(getActivity(), data);
                                    binding.tabRecycle.setAdapter(flBoyAdapter);
                                    flBoyAdapter.setOnItemListener(new FLAdapter.OnItemListener() {
                                        @Override
                                        public void onClick(View v, int pos, String str) {

                                            flBoyAdapter.setDefSelect(pos);
                                            String cat_id = data.getMale().get(pos).getCatid() + "";
                                            String cat_name = data.getMale().get(pos).getCatname();
                                            if (cat_name.equals("  全部  ")) {
                                                catid = "all";
                                            } else {
                                                catid = cat_id;
                                            }
                                            // Reloads from page 1 with the other filters kept.
                                            initDetailsData();
                                        }
                                    });
                                }
                            }
                        });
                    }
                });


        // Label order matches the codes: pos 0 means "all" and pos 1 to 5 mean "0" to "4". These
        // labels must match the strings used in initDetailsData, apart from its unpadded "全部".
        List<String> string_zishu = new ArrayList<>();
        string_zishu.add("  全部  ");
        string_zishu.add("30万以下");
        string_zishu.add("30万-50万");
        string_zishu.add("50万-100万");
        string_zishu.add("100万-200万");
        string_zishu.add("200万以上");
        //字数
        binding.flRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        FLAdapter flAdapter = new FLAdapter(string_zishu, getActivity());
        binding.flRecycle.setAdapter(flAdapter);
        flAdapter.setOnItemListener(new FLAdapter.OnItemListener() {
            @Override
            public void onClick(View v, int pos, String str) {
                flAdapter.setDefSelect(pos);
                // Maps the label text to its code, for example pos 3, "50万-100万", to words "2".
                String word = string_zishu.get(pos);
                if (word.equals("  全部  ")) {
                    words = "all";
                } else if (word.equals("30万以下")) {
                    words = "0";
                } else if (word.equals("30万-50万")) {
                    words = "1";
                } else if (word.equals("50万-100万")) {
                    words = "2";
                } else if (word.equals("100万-200万")) {
                    words = "3";
                } else if (word.equals("200万以上")) {
                    words = "4";
                }
                // Reloads from page 1 with the category and status filters kept.
                initDetailsData();
            }
        });

        // pos 0 means "all", pos 1 ("连载中") means progress "0", and pos 2 ("已完结") means progress
        // "1".
        List<String> string_lianzai = new ArrayList<>();
        string_lianzai.add("  全部  ");
        string_lianzai.add("连载中");
        string_lianzai.add("已完结");
        //连载
        binding.flLianzaiRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        FLlianzaiAdapter fllianzaiAdapter = new FLlianzaiAdapter(string_lianzai, getActivity());
        binding.flLianzaiRecycle.setAdapter(fllianzaiAdapter);
        fllianzaiAdapter.setOnItemListener(new FLlianzaiAdapter.OnItemListener() {
            @Override
            public void onClick(View v, int pos, String str) {

                fllianzaiAdapter.setDefSelect(pos);
                String lianzai = string_lianzai.get(pos);
                if (lianzai.equals("  全部  ")) {
                    progress = "all";
                } else if (lianzai.equals("连载中")) {
                    progress = "0";
                } else if (lianzai.equals("已完结")) {
                    progress = "1";
                }
                // Reloads from page 1 with the category and word-count filters kept.
                initDetailsData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fenlei_layout;
    }

}

/*
 * Shows a filterable list of books for the female channel. On start it loads the category data
 * and, in parallel, the first page of books. The category data builds three rows of filters:
 * category, word count and serialization status. Each filter tap rewrites one of the filter fields
 * and calls initDetailsData, which signs the query, reloads page one and installs a load-more
 * handler that appends further pages to the same list. The filter fields, page and z_true are
 * shared by every callback, all of which run on the main thread.
 */
package com.dallaza.xiangread.fragment.home.fenlei;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.adapter.FLAdapter;
import com.dallaza.xiangread.adapter.FLGirlsAdapter;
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
import java.util.Map;

/**
 * Every filter field holds a server code or "all". A tap changes one field and leaves the others,
 * so filters combine: the category, word-count and status choices are all sent together on each
 * reload.
 */
public class FLGirlsFragment extends BaseFragment {
    /**
     * Assigned in bindView and used by every request callback, so it must be bound before initView
     * starts any request.
     */
    private FenleiLayoutBinding binding;

    /**
     * Each new filter starts again at 1 for the first request; load-more increments it.
     */
    private int page = 1;
    /**
     * Word-count code, "all" or "0" to "4". The word-count row turns a label into this code, and
     * initDetailsData turns the code back into a label.
     */
    private String words = "all";
    /**
     * Nothing here assigns it, so every request sends "all".
     */
    private String vip = "all";
    /**
     * "all", "0" for serializing or "1" for finished, set by the status row.
     */
    private String progress = "all";
    /**
     * "all" or the catid of the chosen female category, written as a string.
     */
    private String catid = "all";
    /**
     * True while the category row is expanded into a wrapping flexbox; false while it is a single
     * non-scrolling horizontal row.
     */
    private boolean z_true = false;

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        // Binds the view passed in after super.bindView has run, so the binding wraps the
        // fragment's inflated layout.
        binding = FenleiLayoutBinding.bind(view);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both requests are asynchronous and are started back to back, so the book list may arrive
        // before the filter rows are built.
        initData();
        ZhugeSDK.getInstance().track(getActivity(),"进入分类-女生页");
        initDetailsData();
    }

    /**
     * Starts a fresh first-page load for the current filters and replaces the list when it
     * completes. For example, after tapping "已完结", progress is "1", "lianzai_class" is stored as
     * "已完结", and the request carries progress=1 and page=1.
     */
    private void initDetailsData() {
        page = 1;
        // A words value outside "all" and "0" to "4" leaves the label null, and null is what gets
        // stored under "zishu".
        String string_zishu = null;
        if (words.equals("all")) {
            string_zishu = "全部";
        } else if (words.equals("0")) {
            string_zishu = "30万以下";
        } else if (words.equals("1")) {
            string_zishu = "30万-50万";
        } else if (words.equals("2")) {
            string_zishu = "50万-100万";
        } else if (words.equals("3")) {
            string_zishu = "100万-200万";
        } else if (words.equals("4")) {
            string_zishu = "200万以上";

        }

        String string_lianzai = null;

        if (progress.equals("all")) {
            string_lianzai = "全部";
        } else if (progress.equals("0")) {
            string_lianzai = "连载中";
        } else if (progress.equals("1")) {
            string_lianzai = "已完结";
        }

        // The labels are saved before the request is sent, so they reflect the chosen filters even
        // if the load fails.
        SharedPreUtils.getInstance().putString("zishu", string_zishu);
        SharedPreUtils.getInstance().putString("lianzai_class", string_lianzai);

        // The six query fields. sex is fixed at "0" for this fragment.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("words", words);
        map.put("vip", vip);
        map.put("progress", progress);
        map.put("catid", catid);
        map.put("sex", "0");
        // The signature is computed before "sign" is put into the map, so it covers only the six
        // query fields. Putting sign in first would change what gets signed.
        String qianming = CreateSign.createSign(map, "secret");
        // Sent empty. No header is added on this path.
        Map<String, String> headers = new HashMap<>();
        map.put("sign", qianming);
        RetrofitHelper.getInstance(getActivity()).getServer().getFLListData(map, headers).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new Observer<FLListBean>() {

                    // Carries the page from onNext to onComplete. After a successful load the same
                    // list object is shared by the adapter and by the load-more appends.
                    private List<FLListBean.DataBean> data;

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(FLListBean bean) {
                        // A non-200 code leaves data null, so onComplete builds an empty adapter
                        // and skips setting up load-more.
                        if (bean.getCode() == 200) {
                            data = bean.getData();
                        } else {
                            showToast("暂无数据");
                        }
                    }

                    // On failure onComplete never runs, so the previous list is cleared here and
                    // load-more stays off until a later load succeeds.
                    @Override
                    public void onError(Throwable e) {
                        binding.fenleiRecycle.setAdapter(new FenLeiAdapter(data, getActivity()));
                        binding.fenleiSmart.setEnableLoadMore(false);
                    }

                    @Override
                    public void onComplete() {
                        // Each completed load installs a new layout manager and adapter, so rows
                        // from earlier pages or earlier filters are dropped.
                        binding.fenleiRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                        FenLeiAdapter fenLeiAdapter = new FenLeiAdapter(data, getActivity());
                        binding.fenleiRecycle.setAdapter(fenLeiAdapter);

                        // Load-more is only wired when the first page returned data.
                        if (data != null) {
                            BallPulseFooter ballPulseFooter = new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale);
                            ballPulseFooter.setMinimumHeight(100);
                            binding.fenleiSmart.setRefreshFooter(ballPulseFooter);
                            // Pull-to-refresh is turned off, so the footer's load-more is the only
                            // gesture this list responds to.
                            binding.fenleiSmart.setEnableRefresh(false);
                            binding.fenleiSmart.setEnableLoadMore(true);
                            // The listener captures this load's data list and fenLeiAdapter, so
                            // appended pages go to the list that this particular load put on
                            // screen.
                            binding.fenleiSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
                                @Override
                                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                    // Schedules the footer to close after 5000 ms as a fallback.
                                    // onComplete or onError closes it sooner.
                                    refreshLayout.finishLoadMore(5000);
                                    // The page number advances before the request, and onError
                                    // steps it back. For example, page 1 becomes 2; if that fails,
                                    // it returns to 1 so the next pull asks for page 2 again.
                                    page++;
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("page", "" + page);
                                    map.put("words", words);
                                    map.put("vip", vip);
                                    map.put("progress", progress);
                                    map.put("catid", catid);
                                    map.put("sex", "0");
                                    String qianming = CreateSign.createSign(map, "secret");
                                    Map<String, String> headers = new HashMap<>();
                                    // Same signing order as the first-page request, now using the
                                    // advanced page number.
                                    map.put("sign", qianming);
                                    RetrofitHelper.getInstance(getActivity()).getServer().getFLListData(map, headers)
                                            .subscribeOn(Schedulers.io()).
                                            observeOn(AndroidSchedulers.mainThread()).
                                            subscribeWith(new Observer<FLListBean>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    addDisposable(d);
                                                }

                                                @Override
                                                public void onNext(FLListBean flListBean) {
                                                    if (flListBean.getCode() == 200) {
                                                        // Appends to the shared list and redraws the whole
                                                        // adapter. Rows already shown keep their positions.
                                                        data.addAll(flListBean.getData());
                                                        fenLeiAdapter.notifyDataSetChanged();
                                                    } else {
                                                        // Any non-200 reply is treated as the end of the
                                                        // data, and the page number stays advanced.
                                                        showToast("没有更多了");
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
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
                    }
                });

    }

    /**
     * Fetches the category data, signed with an MD5 of a fixed string rather than of the
     * parameters. It then builds the three filter rows. onError is empty, so a failed request
     * leaves all filter rows unbuilt.
     */
    private void initData() {
        String qianming = Md5Encrypt.md5("secret");
        HashMap<String, String> map = new HashMap<>();
        map.put("sign", qianming);
        RetrofitHelper.getInstance(getActivity()).getServer().
                getFLData(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new Observer<FLBean>() {

                    private FLBean.DataBean data;

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(FLBean flBean) {
                        // A non-200 reply leaves data null, and onComplete then returns before
                        // building anything.
                        if (flBean.getCode() == 200) {
                            data = flBean.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (data == null) {
                            return;
                        }
                        // A horizontal row with scrolling turned off. Categories that don't fit
                        // stay hidden until the row is expanded.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                        binding.tabRecycle.setLayoutManager(linearLayoutManager);
                        // The adapter is created before the placeholder is inserted, but it is
                        // given the same data object, so it sees the placeholder at position 0
                        // once it is attached.
                        FLGirlsAdapter flGirlsAdapter = new FLGirlsAdapter(getActivity(), data);

                        // The placeholder sets only a catname, padded with two spaces on each
                        // side. Selection code recognises it by that exact text, not by its catid.
                        FLBean.DataBean.FemaleBean dataBean = new FLBean.DataBean.FemaleBean();
                        dataBean.setCatname("  全部  ");
                        // Inserted once per successful response. Every adapter built later from
                        // data, in either layout, shows it first.
                        data.getFemale().add(0, dataBean);
                        binding.tabRecycle.setAdapter(flGirlsAdapter);
                        //条目监听事件
                        flGirlsAdapter.setOnItemListener(new FLAdapter.OnItemListener() {
                            @Override
                            public void onClick(View view, int position, String text) {
                                // Position maps straight into getFemale(). Position 0, the
                                // placeholder, sets catid to "all"; position 2 sets catid to the
                                // catid of that bean, turned into a string.
                                flGirlsAdapter.setDefSelect(position);
                                String id = "" + data.getFemale().get(position).getCatid();
                                String names = data.getFemale().get(position).getCatname();
                                if (names.equals("  全部  ")) {
                                    catid = "all";
                                } else {
                                    catid = id;
                                }
                                // Only this collapsed-row listener stores the chosen name. The
                                // listeners built when the row is toggled don't.
                                SharedPreUtils.getInstance().putString("Flboy",names);
                                //数据更新
                                initDetailsData();
                            }
                        });

                        // Starting icon for the collapsed state.
                        binding.zhankaiFenlei.setBackgroundResource(R.mipmap.arrow_top);
                        //展开分类
                        binding.zhankaiFenlei.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Expands the row. Each toggle creates a new adapter, so a choice
                                // made through setDefSelect on the previous adapter object is not
                                // passed on to the new one.
                                if (!z_true) {
                                    z_true = true;
                                    binding.zhankaiFenlei.setBackgroundResource(R.mipmap.arrow_down);
                                    binding.zhankaiFenlei.setBackgroundResource(R.mipmap.arrow_down);

                                    // 创建 FlexboxLayoutManager 对象，并设置水平流式布局方向
                                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return false;
                                        }
                                    };
                                    binding.tabRecycle.setLayoutManager(flexboxLayoutManager);
                                    FLGirlsAdapter flGirlsAdapter = new FLGirlsAdapter(getActivity(), data);
                                    binding.tabRecycle.setAdapter(flGirlsAdapter);
                                    //条目监听事件
                                    flGirlsAdapter.setOnItemListener(new FLAdapter.OnItemListener() {
                                        @Override
                                        public void onClick(View view, int position, String text) {
                                            // Same category-to-catid rule as the collapsed
                                            // listener: the padded placeholder name maps to "all".
                                            flGirlsAdapter.setDefSelect(position);

                                            String id = "" + data.getFemale().get(position).getCatid();

                                            String names = data.getFemale().get(position).getCatname();
                                            if (names.equals("  全部  ")) {
                                                catid = "all";
                                            } else {
                                                catid = id;
                                            }

                                            //数据更新
                                            initDetailsData();
                                        }
                                    });

                                } else if (z_true) {
                                    // Collapses back to a single non-scrolling horizontal row,
                                    // again with a new adapter over the same data.
                                    z_true = false;
                                    binding.zhankaiFenlei.setBackgroundResource(R.mipmap.arrow_top);

                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
                                        @Override
                                        public boolean canScrollHorizontally() {
                                            return false;
                                        }
                                    };
                                    binding.tabRecycle.setLayoutManager(linearLayoutManager);
                                    FLGirlsAdapter flGirlsAdapter = new FLGirlsAdapter(getActivity(), data);
                                    binding.tabRecycle.setAdapter(flGirlsAdapter);
                                    //条目监听事件
                                    flGirlsAdapter.setOnItemListener(new FLAdapter.OnItemListener() {
                                        @Override
                                        public void onClick(View view, int position, String text) {
                                            // Tapping here reloads the books page 1 with the new
                                            // catid through initDetailsData.
                                            flGirlsAdapter.setDefSelect(position);
                                            String id = "" + data.getFemale().get(position).getCatid();
                                            String names = data.getFemale().get(position).getCatname();
                                            if (names.equals("  全部  ")) {
                                                catid = "all";
                                            } else {
                                                catid = id;
                                            }

                                            //数据更新
                                            initDetailsData();
                                        }
                                    });
                                }
                            }
                        });


                        //字数
                        List<String> string_zishu = new ArrayList<>();
                        // The order here matches the codes: index 0 maps to "all" and indexes 1 to
                        // 5 map to "0" to "4". For example, tapping "50万-100万" at index 3 sets
                        // words to "2".
                        string_zishu.add("  全部  ");
                        string_zishu.add("30万以下");
                        string_zishu.add("30万-50万");
                        string_zishu.add("50万-100万");
                        string_zishu.add("100万-200万");
                        string_zishu.add("200万以上");
                        // Unlike the category row, this row keeps the default scrolling behaviour.
                        binding.flRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        FLAdapter flAdapter = new FLAdapter(string_zishu, getActivity());
                        binding.flRecycle.setAdapter(flAdapter);
                        //条目监听事件
                        flAdapter.setOnItemListener(new FLAdapter.OnItemListener() {
                            @Override
                            public void onClick(View view, int position, String text) {
                                // Matching is done on the label text, so these strings must stay
                                // equal to the comparisons below and to the labels written back in
                                // initDetailsData.
                                flAdapter.setDefSelect(position);
                                String name = string_zishu.get(position);
                                if (name.equals("  全部  ")) {
                                    words = "all";
                                } else if (name.equals("30万以下")) {
                                    words = "0";
                                } else if (name.equals("30万-50万")) {
                                    words = "1";
                                } else if (name.equals("50万-100万")) {
                                    words = "2";
                                } else if (name.equals("100万-200万")) {
                                    words = "3";
                                } else if (name.equals("200万以上")) {
                                    words = "4";
                                }
                                //数据更新
                                initDetailsData();
                            }
                        });

                        // Status labels: "  全部  " maps to "all", "连载中" to "0" and "已完结" to "1".
                        List<String> string_lianzai = new ArrayList<>();
                        string_lianzai.add("  全部  ");
                        string_lianzai.add("连载中");
                        string_lianzai.add("已完结");
                        binding.flLianzaiRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        FLlianzaiAdapter fllianzaiAdapter = new FLlianzaiAdapter(string_lianzai, getActivity());
                        binding.flLianzaiRecycle.setAdapter(fllianzaiAdapter);
                        //条目监听事件
                        fllianzaiAdapter.setOnItemListener(new FLlianzaiAdapter.OnItemListener() {
                            @Override
                            public void onClick(View view, int position, String text) {
                                // Selection is by label text, as in the word-count row. A label
                                // matching none of the three leaves progress unchanged but still
                                // triggers a reload.
                                fllianzaiAdapter.setDefSelect(position);
                                String name = string_lianzai.get(position);
                                if (name.equals("  全部  ")) {
                                    progress = "all";
                                } else if (name.equals("连载中")) {
                                    progress = "0";
                                } else if (name.equals("已完结")) {
                                    progress = "1";
                                }
                                //数据更新
                                initDetailsData();

                            }
                        });

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // This layout's views are what FenleiLayoutBinding exposes, so it must contain tabRecycle,
        // flRecycle, flLianzaiRecycle, fenleiRecycle, fenleiSmart and zhankaiFenlei.
        return R.layout.fenlei_layout;
    }
}

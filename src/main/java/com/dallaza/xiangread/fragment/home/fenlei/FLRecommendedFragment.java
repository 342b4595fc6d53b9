/*
 * Shows a book category browser: rows of filters for category, word count and serialization status
 * sit above a paged book list. initView first calls initData, which starts the category request
 * and builds the two fixed filter rows, and then calls initDetailsData to load page 1. Each filter
 * tap updates one of the shared filter fields and calls initDetailsData again. That method reports
 * the current filters to analytics, sends one signed request carrying all filters, and rebuilds
 * the list adapter. Once a page-1 result arrives, a load-more listener fetches later pages by
 * advancing the shared page counter and appending to the same list.
 */
package com.dallaza.xiangread.fragment.home.fenlei;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.adapter.FLAdapter;
import com.dallaza.xiangread.adapter.FLRecommendAdapter;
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
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The filter fields below are shared by every click handler and by both the first-page and
 * load-more requests, so a request always carries whatever selections are current when it is
 * built.
 */
public class FLRecommendedFragment extends BaseFragment {
    private FenleiLayoutBinding binding;
    /**
     * One-based page number. initDetailsData resets it to 1, and the load-more handler moves it up
     * or back.
     */
    private int page = 1;
    /**
     * Request codes for the filters: "all" means no filter, and words takes "0" to "4" from the
     * word-count row. vip is never reassigned, so it is always sent as "all".
     */
    private String words = "all",
            vip = "all";
    /**
     * "all", "0" (ongoing) or "1" (finished), set from the serialization row.
     */
    private String progress = "all";
    /**
     * Category id sent to the server, or "all" when the padded "全部" entry is tapped.
     */
    private String catid = "all";
    /**
     * Display name of the chosen category, used only in analytics properties. It keeps its "all"
     * value until a category is tapped.
     */
    private String catid_name_a = "all";

    @Override
    protected int getLayoutId() {
        return R.layout.fenlei_layout;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding = FenleiLayoutBinding.bind(view);
    }

    /**
     * Expanded state of the category row: false means a single horizontal line, true means
     * wrapping flexbox rows.
     */
    private boolean z_true = false;

    @Override
    protected void initView() {
        super.initView();
        // initData only starts the category request and wires up the fixed rows, so the page-1
        // load below runs alongside the category fetch.
        initData();
        initDetailsData();
    }

    /**
     * Reports the selected filters to analytics and loads the first page of the book list,
     * enabling paged loading of further results.
     */
    private void initDetailsData() {
        // Any reload, including one triggered by a filter tap, starts again from the first page.
        page = 1;
        // Name of the category tab, read from shared preferences and passed to analytics as-is.
        String class_tab = SharedPreUtils.getInstance().getString("class_tab");
        // Turns the word-count code back into its label, e.g. words "2" gives "50万-100万". A code
        // outside "all" and "0" to "4" leaves the label null.
        String str_zishu = null;
        if (words.equals("all")) {
            str_zishu = "全部";
        } else if (words.equals("0")) str_zishu = "30万以下";
        else if (words.equals("1")) str_zishu = "30万-50万";
        else if (words.equals("2")) str_zishu = "50万-100万";
        else if (words.equals("3")) str_zishu = "100万-200万";
        else if (words.equals("4")) str_zishu = "200万以上";
        String str_progress = null;
        if (progress.equals("all")) {
            str_progress = "全部";
        } else if (progress.equals("0")) {
            str_progress = "连载中";
        } else if (progress.equals("1")) {
            str_progress = "已完结";
        }
        // In each of the three if/else pairs below, both branches send the same event with the
        // same four properties. Each reload therefore tracks exactly three events, one per filter
        // dimension, whatever is selected.
        if (!catid_name_a.equals("全部")) {
            JSONObject properties5 = new JSONObject();
            try {
                properties5.put("分类页", class_tab);
                properties5.put("书籍分类", catid_name_a);
                properties5.put("作品字数", str_zishu);
                properties5.put("连载状态", str_progress);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ZhugeSDK.getInstance().track(getActivity(), "分类-点击切换书籍分类", properties5);
        } else {
            JSONObject properties5 = new JSONObject();
            try {
                properties5.put("分类页", class_tab);
                properties5.put("书籍分类", catid_name_a);
                properties5.put("作品字数", str_zishu);
                properties5.put("连载状态", str_progress);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ZhugeSDK.getInstance().track(getActivity(), "分类-点击切换书籍分类", properties5);
        }
        if (!str_zishu.equals("全部")) {
            JSONObject properties5 = new JSONObject();
            try {
                properties5.put("分类页", class_tab);
                properties5.put("书籍分类", catid_name_a);
                properties5.put("作品字数", str_zishu);
                properties5.put("连载状态", str_progress);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ZhugeSDK.getInstance().track(getActivity(), "分类-点击切换作品字数", properties5);
        } else {
            JSONObject properties5 = new JSONObject();
            try {
                properties5.put("分类页", class_tab);
                properties5.put("书籍分类", catid_name_a);
                properties5.put("作品字数", str_zishu);
                properties5.put("连载状态", str_progress);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ZhugeSDK.getInstance().track(getActivity(), "分类-点击切换作品字数", properties5);
        }
        if (!str_progress.equals("全部")) {
            JSONObject properties5 = new JSONObject();
            try {
                properties5.put("分类页", class_tab);
                properties5.put("书籍分类", catid_name_a);
                properties5.put("作品字数", str_zishu);
                properties5.put("连载状态", str_progress);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ZhugeSDK.getInstance().track(getActivity(), "分类-点击切换连载状态", properties5);
        } else {
            JSONObject properties5 = new JSONObject();
            try {
                properties5.put("分类页", class_tab);
                properties5.put("书籍分类", catid_name_a);
                properties5.put("作品字数", str_zishu);
                properties5.put("连载状态", str_progress);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ZhugeSDK.getInstance().track(getActivity(), "分类-点击切换连载状态", properties5);
        }
        // Builds the query from all current filters. sex is fixed at "2" for this screen.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("words", words);
        map.put("vip", vip);
        map.put("progress", progress);
        map.put("catid", catid);
        map.put("sex", "2");
        // The signature is computed over the parameter map before "sign" is added, so the sign
        // entry itself is not part of the signed content.
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> map12 = new HashMap<>();
        map.put("sign", sign);
        // The network call runs on the io scheduler and the results are delivered on the main
        // thread, so the callbacks below can touch views directly.
        RetrofitHelper.getInstance(getActivity()).getServer().getFLListData(map, map12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<FLListBean>() {
            // Holds page-1 results for this request only. Each reload creates a new observer, so
            // an older result set is never mixed into a newer one.
            private List<FLListBean.DataBean> data;

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull FLListBean flListBean) {
                // A response code other than 200 leaves data null. The adapter then gets null in
                // onComplete and load-more is not enabled.
                if (flListBean.getCode() == 200) {
                    data = flListBean.getData();
                } else {
                    showToast("暂无数据");
                }
            }

            // RxJava does not call onComplete after onError, so a failed request clears the list
            // here and load-more stays off until a later load succeeds.
            @Override
            public void onError(@NonNull Throwable e) {
                showToast("暂无数据");
                binding.fenleiRecycle.setAdapter(new FenLeiAdapter(data, getActivity()));
                binding.fenleiSmart.setEnableLoadMore(false);
            }

            @Override
            public void onComplete() {
                // A new layout manager and adapter are installed on every reload, so the list
                // shows only the current filter's first page.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setAutoMeasureEnabled(false);
                binding.fenleiRecycle.setLayoutManager(linearLayoutManager);
                FenLeiAdapter fenLeiAdapter = new FenLeiAdapter(data, getActivity());
                binding.fenleiRecycle.setAdapter(fenLeiAdapter);
                // Load-more is set up only when page 1 returned data. The listener captures this
                // observer's data list and adapter.
                if (data != null) {
                    // Configures the footer shown while the next page is loading. Pull-to-refresh
                    // is turned off because reloads come only from filter taps.
                    BallPulseFooter footer = new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale);
                    footer.setMinimumHeight(100);
                    binding.fenleiSmart.setRefreshFooter(footer);
                    binding.fenleiSmart.setEnableRefresh(false);
                    binding.fenleiSmart.setEnableLoadMore(true);
                    binding.fenleiSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(RefreshLayout refreshLayout) {
                            // The request below is asynchronous, so the footer is closed only when
                            // the response or error arrives.
                            // The page number is advanced before the request is sent. A failed page
                            // is rolled back; an empty page is not, so the next scroll asks for the
                            // page after it.
                            page++;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("page", page + "");
                            map.put("words", words);
                            map.put("vip", vip);
                            map.put("progress", progress);
                            map.put("catid", catid);
                            map.put("sex", "2");
                            String sign = CreateSign.createSign(map, "secret");
                            HashMap<String, String> map12 = new HashMap<>();
                            map.put("sign", sign);
                            RetrofitHelper.getInstance(getActivity()).getServer().getFLListData(map, map12).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<FLListBean>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    addDisposable(d);
                                }

                                @Override
                                public void onNext(@NonNull FLListBean flListBean) {
                                    if (flListBean.getCode() == 200) {
                                        // Appends the next page to the list handed to the adapter,
                                        // then asks the adapter to redraw all items.
                                        data.addAll(flListBean.getData());
                                        Log.i("123123", data.size() + "");
                                        fenLeiAdapter.notifyDataSetChanged();
                                    } else {
                                        showToast("没有更多了");
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    page--;
                                    showToast("加载失败");
                                    refreshLayout.finishLoadMore();
                                }

                                @Override
                                public void onComplete() {
                                    // Runs after onNext, including when onNext showed "没有更多了", so
                                    // the footer closes on every non-error outcome.
                                    refreshLayout.finishLoadMore();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    private void initData() {
        // The category request carries only a signature; it has no filter parameters.
        String sign = Md5Encrypt.md5("secret");
        HashMap<String, String> map12 = new HashMap<>();
        map12.put("sign", sign);
        RetrofitHelper.getInstance(getActivity()).getServer().getFLData(map12).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<FLBean>() {
            // Category data, kept so that the click handlers and the expand toggle can index into
            // it after the request finishes.
            private FLBean.DataBean flData;

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull FLBean flBean) {
                if (flBean.getCode() == 200) {
                    flData = flBean.getData();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                showToast("暂无数据");
            }

            @Override
            public void onComplete() {
                // If the request failed or returned a code other than 200, the category row stays
                // empty and no toggle listener is registered.
                if (flData == null) {
                    return;
                }
                // The first collapsed layout blocks horizontal scrolling, so only the items that
                // fit on one line are reachable until the row is expanded.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };

                binding.tabRecycle.setLayoutManager(linearLayoutManager);
                FLRecommendAdapter flRecommendAdapter = new FLRecommendAdapter(getActivity(), flData);
                binding.tabRecycle.setAdapter(flRecommendAdapter);
                // pos indexes flData.getAll(), which has the synthetic "  全部  " entry at index 0
                // (inserted below), so real categories start at position 1.
                flRecommendAdapter.setOnItemListener(new FLAdapter.OnItemListener() {
                    @Override
                    public void onClick(View view, int pos, String s) {
                        flRecommendAdapter.setDefSelect(pos);
                        String s1 = flData.getAll().get(pos).getCatid() + "";
                        String name = flData.getAll().get(pos).getCatname();
                        // The synthetic entry has only a name and no catid, so it is detected by
                        // its padded name and mapped to "all".
                        if (name.equals("  全部  ")) {
                            catid = "all";
                        } else {
                            catid = s1;
                        }
                        // Each handler records the category name for analytics.
                        catid_name_a = name;
                        initDetailsData();
                    }
                });
                // The entry is inserted after the adapter is built, but on the same list object,
                // so the adapter and the click handlers both see it at index 0.
                FLBean.DataBean.AllBean all = new FLBean.DataBean.AllBean();
                all.setCatname("  全部  ");
                flData.getAll().add(0, all);
                // arrow_top marks the collapsed state that matches z_true being false.
                binding.zhankaiFenlei.setBackgroundResource(R.mipmap.arrow_top);
                binding.zhankaiFenlei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each toggle builds a fresh adapter over the same flData with an
                        // identical click handler, and only the layout manager changes.
                        if (!z_true) {
                            binding.zhankaiFenlei.setBackgroundResource(R.mipmap.arrow_down);
                            z_true = true;
                            binding.zhankaiFenlei.setBackgroundResource(R.mipmap.arrow_down);
                            FlexboxLayoutManager flexboxLayoutManager;
                            // Wrapping flex rows show every category at once. Vertical scrolling
                            // is disabled so the row grows to fit its items instead of scrolling
                            // inside itself.
                            flexboxLayoutManager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            binding.tabRecycle.setLayoutManager(flexboxLayoutManager);
                            FLRecommendAdapter flRecommendAdapter = new FLRecommendAdapter(getActivity(), flData);
                            binding.tabRecycle.setAdapter(flRecommendAdapter);
                            flRecommendAdapter.setOnItemListener(new FLAdapter.OnItemListener() {
                                @Override
                                public void onClick(View view, int pos, String s) {
                                    flRecommendAdapter.setDefSelect(pos);
                                    String s1 = flData.getAll().get(pos).getCatid() + "";
                                    String name = flData.getAll().get(pos).getCatname();
                                    if (name.equals("  全部  ")) {
                                        catid = "all";
                                    } else {
                                        catid = s1;
                                    }
                                    catid_name_a = name;
                                    initDetailsData();
                                }
                            });
                        } else if (z_true) {
                            // Collapsing restores a horizontal line. Unlike the first layout
                            // manager, this one keeps the default horizontal scrolling.
                            z_true = false;
                            binding.zhankaiFenlei.setBackgroundResource(R.mipmap.arrow_top);
                            LinearLayoutManager linearLayoutManagerG = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);

                            binding.tabRecycle.setLayoutManager(linearLayoutManagerG);
                            FLRecommendAdapter flRecommendAdapterG = new FLRecommendAdapter(getActivity(), flData);
                            binding.tabRecycle.setAdapter(flRecommendAdapterG);
                            flRecommendAdapterG.setOnItemListener(new FLAdapter.OnItemListener() {
                                @Override
                                public void onClick(View view, int pos, String s) {
                                    flRecommendAdapterG.setDefSelect(pos);
                                    String s1 = flData.getAll().get(pos).getCatid() + "";
                                    String name = flData.getAll().get(pos).getCatname();
                                    if (name.equals("  全部  ")) {
                                        catid = "all";
                                    } else {
                                        catid = s1;
                                    }
                                    catid_name_a = name;
                                    initDetailsData();
                                }
                            });
                        }
                    }
                });
            }

        });

        // 添加书籍字数的数据 recycler
        List<String> string_zishu = new ArrayList<>();
        // The labels must match the strings tested in the click handler below exactly, including
        // the spaces around "全部", or the tap leaves words unchanged.
        string_zishu.add("  全部  ");
        string_zishu.add("30万以下");
        string_zishu.add("30万-50万");
        string_zishu.add("50万-100万");
        string_zishu.add("100万-200万");
        string_zishu.add("200万以上");

        binding.flRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        FLAdapter flAdapter = new FLAdapter(string_zishu, getActivity());
        binding.flRecycle.setAdapter(flAdapter);
        flAdapter.setOnItemListener(new FLAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int pos, String s) {
                flAdapter.setDefSelect(pos);
                // Maps the tapped label to the request code, e.g. "100万-200万" gives words "3".
                // initDetailsData maps that code back to the label for analytics.
                String s1 = string_zishu.get(pos);
                if (s1.equals("  全部  ")) {
                    words = "all";
                } else if (s1.equals("30万以下")) {
                    words = "0";
                } else if (s1.equals("30万-50万")) {
                    words = "1";
                } else if (s1.equals("50万-100万")) {
                    words = "2";
                } else if (s1.equals("100万-200万")) {
                    words = "3";
                } else if (s1.equals("200万以上")) {
                    words = "4";
                }
                // Every selection reloads the list with all current filters combined, from page 1.
                initDetailsData();
            }
        });

        // Serialization filter: "  全部  ", "连载中" and "已完结" map to progress codes "all", "0" and
        // "1".
        List<String> string_lianzai = new ArrayList<>();
        string_lianzai.add("  全部  ");
        string_lianzai.add("连载中");
        string_lianzai.add("已完结");
        binding.flLianzaiRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        FLlianzaiAdapter fllianzaiAdapter = new FLlianzaiAdapter(string_lianzai, getActivity());
        binding.flLianzaiRecycle.setAdapter(fllianzaiAdapter);
        fllianzaiAdapter.setOnItemListener(new FLlianzaiAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int pos, String s) {
                fllianzaiAdapter.setDefSelect(pos);
                String s1 = string_lianzai.get(pos);
                // Any label that matches none of the three strings leaves progress unchanged, yet
                // the list is still reloaded.
                if (s1.equals("  全部  ")) {
                    progress = "all";
                } else if (s1.equals("连载中")) {
                    progress = "0";
                } else if (s1.equals("已完结")) {
                    progress = "1";
                }
                initDetailsData();
            }
        });


    }
}

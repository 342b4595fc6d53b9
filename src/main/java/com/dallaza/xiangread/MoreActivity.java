/*
 * Shows a paged list of books for one section, identified by the "secid", "homepageid" and
 * "userid" extras. Each load-more from the SmartRefreshLayout requests the next page through
 * RetrofitHelper, passing a signature computed by CreateSign over the request parameters.
 * Successful pages are appended to one shared DataBean that MoreAdapter displays; the first page
 * also creates the adapter and sets the toolbar title. The page counter advances only when a
 * request completes, and a response code other than 200 ends paging.
 */
package com.dallaza.xiangread;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.adapter.MoreAdapter;
import com.dallaza.xiangread.bean.MoreBean;
import com.dallaza.xiangread.databinding.ActivityMoreBinding;
import com.dallaza.xiangread.util.CreateSign;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.t.y.mvp.base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreActivity extends BaseActivity {

    private ActivityMoreBinding binding;
    private MoreAdapter moreAdapter;
    /**
     * Page number sent with the next request; set from the "page" extra in initPager (1 if absent)
     * and incremented in onComplete.
     */
    private int pagei = 0;
    private List<MoreBean.DataBean.BookinfoBean> bookinfo;
    /**
     * Collects the books of every loaded page; initView gives it an empty list before paging
     * starts so that addAll in onNext has a list to append to.
     */
    private MoreBean.DataBean data = new MoreBean.DataBean();
    private MoreBean.DataBean moreBeanData;
    private HashMap<String, String> hashMap;
    private HashMap<String, String> hashMapm;
    private Map<String, String> signMap;

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = ActivityMoreBinding.bind(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initPager() {
        Bundle extras = getIntent().getExtras();
        String secid = extras.getString("secid");
        String homepageid = extras.getString("homepageid");
        String userid = extras.getString("userid");
        String page = extras.getString("page");

        hashMap = new HashMap<>();
        hashMap.put("secid", secid);
        hashMap.put("homepageid", homepageid);
        hashMap.put("userid", userid);
        hashMap.put("page", page);
        if (page != null) {
            // Integer.valueOf throws NumberFormatException if the extra is not a decimal integer.
            pagei = Integer.valueOf(page);
        } else {
            pagei = 1;
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.moreRecycle.setLayoutManager(manager);
        // The first page is fetched through the same load-more listener as later pages, not
        // through a separate request.
        binding.moreSmartRefreshLayout.autoLoadMore();
        binding.moreSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // A new map on each load, so its page value is pagei at the moment of this
                // request.
                hashMapm = new HashMap<>();
                hashMapm.put("secid", secid);
                hashMapm.put("homepageid", homepageid);
                hashMapm.put("userid", userid);
                hashMapm.put("page", pagei + "");

                Log.v("pagepage", pagei + "");

                // The signature is computed over the parameter map and sent in its own map;
                // getMore receives both.
                String sign = CreateSign.createSign(hashMapm, "secret");
                signMap = new HashMap<>();
                signMap.put("sign", sign);

                RetrofitHelper.getInstance(MoreActivity.this).getServer().getMore(hashMapm, signMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new Observer<MoreBean>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(@NonNull MoreBean moreBean) {
                                if (moreBean.getCode()==200) {
                                    moreBeanData = moreBean.getData();
                                    List<MoreBean.DataBean.BookinfoBean> bookinfo = moreBean.getData().getBookinfo();
                                    // Appending keeps earlier pages in the list, since the adapter
                                    // always shows the accumulated data.
                                    data.getBookinfo().addAll(bookinfo);
                                    // Page 1 creates the adapter and sets the title from
                                    // getSectitle; later pages reuse the existing adapter.
                                    if (pagei == 1) {
                                        binding.toolbarTitle.setText(moreBeanData.getSectitle());
                                        moreAdapter = new MoreAdapter(data, MoreActivity.this);
                                        binding.moreRecycle.setAdapter(moreAdapter);
                                    } else {
                                        moreAdapter.setDataBean(data);
                                        moreAdapter.notifyDataSetChanged();
                                    }
                                    refreshlayout.finishLoadMore();
                                    moreAdapter.notifyDataSetChanged();
                                } else {
                                    // Any code other than 200 is taken as the end of the list, and
                                    // no further load-more is offered.
                                    refreshlayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e("MoreActivity", "load page " + pagei + " failed", e);
                                // pagei is not incremented on error, so the next load-more asks
                                // for the same page again.
                                refreshlayout.finishLoadMore();
                            }

                            @Override
                            public void onComplete() {
                                // Runs when the request completes, after onNext; for example,
                                // after page 1 loads, the next request sends "2".
                                pagei++;

                            }
                        });
            }
        });
    }

    @Override
    protected void initView() {

        // Must come before initPager, which may begin loading pages.
        data.setBookinfo(new ArrayList<>());
        initPager();
        binding.toolbarFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }


}

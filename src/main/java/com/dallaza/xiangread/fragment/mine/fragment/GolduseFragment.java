/*
 * Shows one user's GoldGetBean records through GoldUseAdapter as a paged list in a RecyclerView
 * inside a SmartRefresh layout. It reuses the gold_get_fragment layout and binding and the
 * getGoldGetData request. initView passes the type and userid arguments to initData. initData
 * sends a signed request for the first page and sets up the list in onNext on a 200 response. The
 * first load-more adds page 2 to the shared data list; the next one turns loading off and shows
 * the xian view. The page counter is shared by initData, the listener and stopLoad.
 */
package com.dallaza.xiangread.fragment.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.GoldGetBean;
import com.dallaza.xiangread.databinding.GoldGetFragmentBinding;
import com.dallaza.xiangread.fragment.mine.adapter.GoldUseAdapter;
import com.dallaza.xiangread.util.CreateSign;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.t.y.mvp.base.BaseFragment;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GolduseFragment extends BaseFragment {
    /**
     * initData reads this field straight away, so bindView must have run before initView.
     */
    private GoldGetFragmentBinding binding;
    /**
     * A GoldUseAdapter despite the field name. It is replaced whenever the list has to be rebuilt.
     */
    private GoldUseAdapter goldGetAdapter;
    /**
     * Holds the rows from the first page plus the rows from page 2, and is given to the adapter.
     */
    private List<GoldGetBean.DataBean> data;
    /**
     * Last page number requested, starting at 1. onLoadMore raises it before it checks the limit
     * of 2.
     */
    private int page=1;
    @Override
    protected void bindView(@NonNull @NotNull View view) {
        super.bindView(view);
        binding= GoldGetFragmentBinding.bind(view);
    }

    @Override
    protected void initView() {
        super.initView();
        // getArguments is used without a null check, so the fragment needs a Bundle that holds
        // type and userid.
        Bundle arguments = getArguments();
        String type = arguments.getString("type");
        String userid = arguments.getString("userid");
        initData(type,userid);
    }

    private void initData(final String type, final String userid) {
        HashMap<String,String>getMap=new HashMap<>();
        getMap.put("type",type);
        getMap.put("userid",userid);
        getMap.put("page",""+page);
        // The sign is computed from the finished type, userid and page map, and is sent as a
        // separate sign parameter.
        String sign=CreateSign.createSign(getMap,"secret");
        HashMap<String,String>signToMap=new HashMap<>();
        signToMap.put("sign",sign);
        // The request runs on an IO thread and the callbacks run on the main thread, so they can
        // update the binding and adapter directly.
        RetrofitHelper.getInstance(getActivity()).getServer()
                .getGoldGetData(getMap,signToMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<GoldGetBean>() {
                    @Override
                    public void onSubscribe(@NonNull @NotNull Disposable d) {
                    addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull @NotNull GoldGetBean goldGetBean) {
                        // On code 200, data becomes the response list and a new layout manager and
                        // adapter are set at once.
                        if (goldGetBean.getCode()==200){
                            data = goldGetBean.getData();
                            binding.goldGetRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                            goldGetAdapter = new GoldUseAdapter(getActivity(), data);
                            binding.goldGetRecycle.setAdapter(goldGetAdapter);
                            goldGetAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull @NotNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Only load-more is used, so stopLoad's finishRefresh branch applies only while page is 1.
        binding.goldGetSmart.setEnableRefresh(false);
        binding.goldGetSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Example: the first load-more raises page from 1 to 2 and fetches page 2; the
                // second raises it to 3 and takes the else branch.
                page++;
                if (page<=2){
                    HashMap<String,String>moreMap=new HashMap<>();
                    moreMap.put("userid",userid);
                    // Load-more requests send the same type argument as the first request; only
                    // page changes.
                    moreMap.put("type",type);
                    moreMap.put("page",""+page);
                    String moreSign=CreateSign.createSign(moreMap,"secret");
                    HashMap<String,String>signToMap=new HashMap<>();
                    signToMap.put("sign",moreSign);
                    RetrofitHelper.getInstance(getActivity()).getServer()
                            .getGoldGetData(moreMap,signToMap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new Observer<GoldGetBean>() {
                                @Override
                                public void onSubscribe(@NonNull @NotNull Disposable d) {
                                    addDisposable(d);
                                }

                                @Override
                                public void onNext(@NonNull @NotNull GoldGetBean goldGetBean) {
                                // Page is at least 2 here, so this ends the load-more animation,
                                // even when the response is rejected.
                                stopLoad();
                                    if (goldGetBean.getCode()==200&&goldGetBean.getData()!=null) {
                                        List<GoldGetBean.DataBean> data1 = goldGetBean.getData();
                                        // rebuild is read before data is filled. It is true when
                                        // the first load gave no list or no adapter, and then a
                                        // layout manager and adapter are set over the filled list.
                                        // Example: 8 rows from page 1 plus 8 from page 2 gives 16
                                        // rows on the existing adapter.
                                        boolean rebuild = data == null || goldGetAdapter == null;
                                        if (data == null) {
                                            // A fresh ArrayList gives addAll a list to add to when
                                            // the first load left data null.
                                            data = new ArrayList<>();
                                        }
                                        data.addAll(data1);
                                        if (rebuild) {
                                            LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
                                            binding.goldGetRecycle.setLayoutManager(linearLayout);
                                            goldGetAdapter = new GoldUseAdapter(getActivity(), data);
                                            binding.goldGetRecycle.setAdapter(goldGetAdapter);
                                        }
                                       // Both paths leave an adapter in place by this point.
                                       goldGetAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(@NonNull @NotNull Throwable e) {
                                    // Ends the load-more animation directly. Page is at least 2
                                    // here, so this matches what stopLoad would do, and the next
                                    // load-more goes to the else branch.
                                    binding.goldGetSmart.finishLoadMore();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }else {
                    // Reached once page passes 2: loading is turned off, xian is shown, and a
                    // scroll listener is added that shows or hides it.
                    binding.goldGetSmart.setEnableLoadMore(false);
                    binding.xian.setVisibility(View.VISIBLE);
                    binding.goldGetRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        // Direction of the latest scroll step. It is written in onScrolled and
                        // read when scrolling stops.
                        boolean isSlidingToLast=false;
                        @Override
                        public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // The null check skips the logic while the RecyclerView has no layout
                            // manager.
                            LinearLayoutManager linearLayout = (LinearLayoutManager) recyclerView.getLayoutManager();
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayout != null) {
                                int lastVisibleItemPosition = linearLayout.findLastVisibleItemPosition();
                                int itemCount = linearLayout.getItemCount();
                                // Example: with 12 items, a downward scroll that stops at position
                                // 11 shows xian. Stopping after an upward scroll hides it. A
                                // downward stop before the end leaves it unchanged.
                                if (lastVisibleItemPosition == itemCount - 1 && isSlidingToLast) {
                                    if (data != null) {
                                        binding.xian.setVisibility(View.VISIBLE);

                                    }
                                } else if (!isSlidingToLast){
                                    binding.xian.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // A positive dy means the content moved toward the end of the list;
                            // zero or a negative value counts as not moving down.
                            if (dy>0){
                                //向下滑动
                                isSlidingToLast=true;
                            }else {
                                //未向下滑动
                                isSlidingToLast=false;
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Picks which animation to end from page: 1 ends a refresh, and any higher value ends a
     * load-more.
     */
    private void stopLoad(){
        if (page==1){
            binding.goldGetSmart.finishRefresh();
        }else {
            binding.goldGetSmart.finishLoadMore();
        }
    }
    /**
     * Layout id given to BaseFragment; it must match the GoldGetFragmentBinding used in bindView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.gold_get_fragment;
    }
}

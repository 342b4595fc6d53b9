/*
 * Shows one user's consumption records as a paged list in a RecyclerView inside a SmartRefresh
 * layout. initView reads the type and userid arguments and passes them to initData. initData sends
 * a signed request for the first page, then builds the layout manager and adapter on the main
 * thread once the stream completes. Pull-to-refresh is off. The first load-more fetches page 2 and
 * adds it to the shared data list; the next one turns loading off and shows the xian view. The
 * page counter is shared by initData, the load-more listener and stopLoad.
 */
package com.dallaza.xiangread.fragment.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.ConsumptionBean;
import com.dallaza.xiangread.databinding.FragmentConsumptionBinding;
import com.dallaza.xiangread.fragment.mine.adapter.ConsumptionAdapter;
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

public class ConsumptionFragment extends BaseFragment {
    /**
     * initData reads this field straight away, so bindView must have run before initView.
     */
    private FragmentConsumptionBinding binding;
    private ConsumptionAdapter consumptionAdapter;
    /**
     * Holds the rows from the first load and from page 2. Later pages are added to this list with
     * addAll and then shown with notifyDataSetChanged.
     */
    private List<ConsumptionBean.DataBean> data;
    /**
     * Set only when page 2 has to build the list because the first load left data null.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Last page number requested, starting at 1. onLoadMore raises it before it checks the limit,
     * so any value above 2 means no further requests.
     */
    private int page=1;

    @Override
    protected void bindView(@NonNull @NotNull View view) {
        super.bindView(view);
        binding=FragmentConsumptionBinding.bind(view);
    }

    @Override
    protected void initView() {
        super.initView();
        // getArguments is used without a null check, so the fragment must be created with a Bundle
        // that holds type and userid.
        Bundle arguments = getArguments();
        String type = arguments.getString("type");
        String userid = arguments.getString("userid");
        initData(type,userid);
    }

    private void initData(final String type,final String userid) {
        HashMap<String,String> stringToMap=new HashMap<>();
        stringToMap.put("type",type);
        stringToMap.put("userid",userid);
        // On the first call page is still 1, so this request asks for page 1.
        stringToMap.put("page",page+"");
        // CreateSign is given the finished parameter map, so every parameter that is sent is put
        // into the map before this call.
        String sign=CreateSign.createSign(stringToMap,"secret");
        HashMap<String,String>signToMap=new HashMap<>();
        signToMap.put("sign",sign);
        // The request runs on an IO thread and the observer callbacks run on the main thread, so
        // they can touch binding and the adapter directly.
        RetrofitHelper.getInstance(getActivity()).getServer()
                .getConsumptionData(stringToMap,signToMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ConsumptionBean>() {
                    @Override
                    public void onSubscribe(@NonNull @NotNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull @NotNull ConsumptionBean consumptionBean) {
                        // A response with a code other than 200, or with null data, leaves data
                        // unchanged, which is null on the first load.
                        if (consumptionBean.getCode()==200&&consumptionBean.getData()!=null) {
                            data = consumptionBean.getData();
                        }
                    }

                    // No UI change on failure; RxJava does not call onComplete after onError, so
                    // no adapter is created in that case.
                    @Override
                    public void onError(@NonNull @NotNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The list is set up once the stream completes, after onNext has delivered
                        // the single response.
                        binding.consumptionRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                        consumptionAdapter = new ConsumptionAdapter(getActivity(), data);
                        binding.consumptionRecycle.setAdapter(consumptionAdapter);
                        consumptionAdapter.notifyDataSetChanged();
                    }
                });
        // Only load-more is used, so stopLoad's finishRefresh branch is reached only while page is
        // 1.
        binding.consumptionSmart.setEnableRefresh(false);
        binding.consumptionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Example: the first load-more raises page from 1 to 2 and fetches page 2; the
                // next raises it to 3 and takes the else branch.
                page++;
                if (page<=2){
                    // Same parameters as the first request, but with the new page value, and a
                    // fresh sign computed over them.
                    HashMap<String,String> gmap=new HashMap<>();
                    gmap.put("userid",userid);
                    gmap.put("type",type);
                    gmap.put("page",""+page);
                    String gsign=CreateSign.createSign(gmap,"secret");
                    HashMap<String,String>gsignMap=new HashMap<>();
                    gsignMap.put("sign",gsign);
                    RetrofitHelper.getInstance(getActivity()).getServer()
                            .getConsumptionData(gmap,gsignMap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new Observer<ConsumptionBean>() {
                                @Override
                                public void onSubscribe(@NonNull @NotNull Disposable d) {
                                    addDisposable(d);
                                }

                                @Override
                                public void onNext(@NonNull @NotNull ConsumptionBean consumptionBean) {
                                    // Stops the footer animation before the code is checked, so it
                                    // stops even for a rejected response. Page is at least 2 here,
                                    // so stopLoad calls finishLoadMore.
                                    stopLoad();
                                    if (consumptionBean.getCode()==200&&consumptionBean.getData()!=null) {
                                        List<ConsumptionBean.DataBean> data1 = consumptionBean.getData();
                                        // If the first load gave no list, the list, layout manager
                                        // and adapter are built here from a copy of page 2.
                                        // Otherwise page 2 is added to the existing list.
                                        if (data == null) {
                                            data = new ArrayList<>(data1);
                                            linearLayoutManager = new LinearLayoutManager(getActivity());
                                            binding.consumptionRecycle.setLayoutManager(linearLayoutManager);
                                            consumptionAdapter = new ConsumptionAdapter(getActivity(), data);
                                            binding.consumptionRecycle.setAdapter(consumptionAdapter);
                                        } else {
                                            data.addAll(data1);
                                        }
                                        // Both branches leave an adapter in place by this point.
                                        consumptionAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(@NonNull @NotNull Throwable e) {
                                    // Page keeps its raised value after a failure, so the next
                                    // load-more goes straight to the else branch.
                                    stopLoad();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                }else {
                    // Reached once page passes 2: loading is turned off, xian is shown, and a
                    // scroll listener is added that shows or hides it.
                    binding.consumptionSmart.setEnableLoadMore(false);
                    binding.xian.setVisibility(View.VISIBLE);

                    binding.consumptionRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        // Direction of the latest scroll step. It is set in onScrolled and read
                        // when scrolling stops.
                        boolean isSlidingToLast=false;
                        @Override
                        public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // The null check covers a RecyclerView that has no layout manager yet,
                            // for example when no page was ever accepted.
                            LinearLayoutManager linearLayout = (LinearLayoutManager) recyclerView.getLayoutManager();
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayout != null) {
                                int lastVisibleItemPosition = linearLayout.findLastVisibleItemPosition();
                                int itemCount = linearLayout.getItemCount();
                                // Example: with 20 items, a downward scroll that stops at position
                                // 19 shows xian. Stopping after an upward scroll hides it. A
                                // downward scroll that stops before the end leaves it unchanged.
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
    * Picks which animation to end from the shared page value: 1 ends a refresh, and any higher
    * value ends a load-more.
    */
   private void stopLoad(){
       if (page==1){
           binding.consumptionSmart.finishRefresh();
       }else {
           binding.consumptionSmart.finishLoadMore();
       }
   }
    /**
     * Layout id given to BaseFragment; bindView binds FragmentConsumptionBinding, so it must match
     * this layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consumption;
    }
}

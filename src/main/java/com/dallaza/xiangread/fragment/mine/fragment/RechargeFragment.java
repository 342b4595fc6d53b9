/*
 * Loads recharge records page by page and appends them to a list. Pulling down to refresh is off;
 * pulling up requests the page after the last one that loaded. Each request sends type, userid,
 * and page as parameters, with a signature of those parameters in a separate map. A response with
 * code 200 and a non-empty list appends its rows and advances the page counter. Any other response
 * turns load-more off for good, and a network error leaves everything as it was so the next pull
 * retries.
 */
package com.dallaza.xiangread.fragment.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.ConsumptionBean;
import com.dallaza.xiangread.databinding.FragmentRechargeBinding;
import com.dallaza.xiangread.fragment.mine.adapter.RechargeAdapter;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 充值记录（书币记录的第一页）。参数 type（"1"）和 userid；上拉一页页加载，没有更多时关掉上拉。
 */
public class RechargeFragment extends BaseFragment {
    private FragmentRechargeBinding binding;
    private RechargeAdapter rechargeAdapter;
    /**
     * Shared with the adapter, which holds this same list, so the adapter must be notified of
     * every change.
     */
    private final List<ConsumptionBean.DataBean> data = new ArrayList<>();
    private String type;
    private String userid;
    /**
     * The last page that loaded successfully; it only advances in onNext.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding = FragmentRechargeBinding.bind(view);
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle arguments = getArguments();
        // Missing arguments or keys fall back to type "1" and userid "0".
        type = arguments == null ? "1" : arguments.getString("type", "1");
        userid = arguments == null ? "0" : arguments.getString("userid", "0");
        // Resets paging and rows so running initView again starts from page 1 with an empty list.
        page = 1;
        data.clear();
        binding.rechargeRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        rechargeAdapter = new RechargeAdapter(getActivity(), data);
        binding.rechargeRecycle.setAdapter(rechargeAdapter);
        // Only pull-up loading is used; refresh stays off.
        binding.rechargeSmart.setEnableRefresh(false);
        binding.rechargeSmart.setEnableLoadMore(true);
        // Because page only advances on success, a failed load leaves it unchanged, and the next
        // pull asks for the same page again.
        binding.rechargeSmart.setOnLoadMoreListener(refreshLayout -> initData(page + 1));
        initData(1);
    }

    private void initData(final int which) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("userid", userid);
        // The page number travels as a string, like the other parameters.
        map.put("page", which + "");
        // The signature covers exactly these three parameters. It is sent in its own map, separate
        // from the signed ones.
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("sign", sign);
        RetrofitHelper.getInstance(getActivity()).getServer()
                .getConsumptionData(map, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ConsumptionBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription goes to the base fragment's addDisposable rather than
                        // being kept here.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ConsumptionBean bean) {
                        // Stops the load-more indicator first, whatever the response holds.
                        binding.rechargeSmart.finishLoadMore();
                        List<ConsumptionBean.DataBean> list = bean.getData();
                        if (bean.getCode() == 200 && list != null && !list.isEmpty()) {
                            // Recorded only here, so an empty or failed page never moves the
                            // counter.
                            page = which;
                            // Inserts at the old end: with 20 rows and 10 new ones, positions 20
                            // to 29 are announced.
                            int start = data.size();
                            data.addAll(list);
                            rechargeAdapter.notifyItemRangeInserted(start, list.size());
                        } else {
                            // 没有更多了（或还没有记录）：关掉上拉
                            binding.rechargeSmart.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only stops the indicator. Load-more stays on and page is unchanged, so
                        // pulling again retries the same page.
                        binding.rechargeSmart.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

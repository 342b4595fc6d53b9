/*
 * Shows the first page of audiobooks in one category, whose id arrives as the "catid" argument.
 * newInstance packs the id into a Bundle, and the overridden setArguments copies it into catid.
 * initView then sends one signed request for page 1. On code 200 with a non-empty catbook list, it
 * sets a MoreFragmentAdapter on the RecyclerView. The request's Disposable is kept so
 * onDestroyView can cancel it before the view goes.
 */
package com.dallaza.xiangread.fragment.home.tingshu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.TingShuMoreBean;
import com.dallaza.xiangread.databinding.MoreFragmentBinding;
import com.dallaza.xiangread.fragment.home.tingshu.adapter.MoreFragmentAdapter;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 听书更多页面中某一分类的书籍列表
 */
public class MoreFragment extends BaseFragment {
    private MoreFragmentBinding binding;
    private static final String KEY = "catid";
    private String catid;
    /**
     * Read back from saved state in onCreate; both stay 0 when there is none.
     */
    private int targetPosition;
    private int targetOffset;
    private Disposable disposable;

    /**
     * 设置参数时读取分类id
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // A null bundle leaves catid as it was; any path that sets arguments, newInstance
        // included, fills catid here.
        if (bundle != null) {
            catid = bundle.getString(KEY);
        }
    }

    public static MoreFragment newInstance(String catid) {
        MoreFragment fragment = new MoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, catid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Bundle.getInt gives 0 for a missing "position" or "offset" key.
            targetPosition = savedInstanceState.getInt("position");
            targetOffset = savedInstanceState.getInt("offset");
        }
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding = MoreFragmentBinding.bind(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.more_fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.moreFragmentRecycle.getLayoutManager();
    }

    @Override
    protected void initView() {
        super.initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Disposing first keeps onNext and onError from reaching binding after the view is gone;
        // setting null makes a second call do nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroyView();
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        // catid is null when no argument was set; only page 1 is ever requested.
        map.put("catid", catid);
        map.put("page", "1");
        String sign = CreateSign.createSign(map, "secret");
        Map<String, String> map1 = new HashMap<>();
        map1.put("sign", sign);
        RetrofitHelper.getInstance(getActivity()).getServer()
                .getTSMoreData(map, map1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TingShuMoreBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull TingShuMoreBean tingShuMoreBean) {
                        // A code other than 200, null data or an empty catbook list leaves the
                        // RecyclerView without an adapter, so the list stays blank with no
                        // message.
                        if (tingShuMoreBean.getCode() == 200) {
                            TingShuMoreBean.DataBean data = tingShuMoreBean.getData();
                            if (data != null) {
                                if (data.getCatbook().size() > 0) {
                                    binding.moreFragmentRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    //更多适配器
                                    MoreFragmentAdapter moreFragmentAdapter = new MoreFragmentAdapter(data, getActivity());
                                    binding.moreFragmentRecycle.setAdapter(moreFragmentAdapter);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("MoreFragment", "Failed to load more books", e);
                        showToast("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Shows a ranked book list for one of three time ranges chosen by three tabs, and logs analytics
 * events for entering the screen and switching tabs. initView disables the week tab, logs the
 * entry and wires one listener per tab; each listener restyles the tabs, stores a type code and
 * calls initData. initData signs the parameters, requests the list off the main thread and
 * replaces the RecyclerView adapter when the response arrives. The disposable field ties the steps
 * together: each new request cancels the previous one, and onDestroyView cancels the last one.
 */
package com.dallaza.xiangread.fragment.classification;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.LianGengBean;
import com.dallaza.xiangread.databinding.TotalfragmentLayoutBinding;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseFragment;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RenQiFragment extends BaseFragment {
    /**
     * Starts at "9", the code for the week tab that initView disables first; the clicks set "9",
     * "10" or "11", and initData sends whichever is current.
     */
    private String type = "9";
    /**
     * Bound in bindView and used by initView and the response callbacks, so it is null before
     * bindView runs.
     */
    private TotalfragmentLayoutBinding binding;
    /**
     * Latest request's subscription, swapped in onSubscribe and disposed in onDestroyView.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.totalfragment_layout;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding = TotalfragmentLayoutBinding.bind(view);
    }

    @Override
    protected void initView() {
        // Disabling the selected tab makes a second click on it do nothing, so the current list is
        // not fetched twice.
        binding.totalZhou.setEnabled(false);
        binding.totalYue.setEnabled(true);
        binding.totalZong.setEnabled(true);
        // The category is captured once by the listeners below, so later changes to the preference
        // are not reflected in their events.
        String fenlei_bangdan = SharedPreUtils.getInstance().getString("榜单_分类");
        JSONObject properties2 = new JSONObject();
        try {
            properties2.put("分类页", fenlei_bangdan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Entry event for this screen; it sends only the category, while the click events add the
        // list name and range.
        ZhugeSDK.getInstance().track(getActivity(), "进入书城-人气榜页", properties2);
        binding.totalZhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked tab becomes white and disabled, and the other two become grey and
                // enabled; every listener does this, so exactly one tab is disabled at a time.
                binding.totalZhou.setTextColor(getResources().getColor(R.color.white));
                binding.totalYue.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalZong.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalZhou.setEnabled(false);
                binding.totalYue.setEnabled(true);
                binding.totalZong.setEnabled(true);
                // Set before initData because that method builds its request from this field
                // alone.
                type = "9";
                initData();
                // Written after the request starts; nothing in this file reads it back.
                SharedPreUtils.getInstance().putString("推荐_时间划分", "周榜");
                JSONObject properties2 = new JSONObject();
                try {
                    properties2.put("榜单", "人气榜");
                    properties2.put("时间划分", "周榜");
                    properties2.put("分类页", fenlei_bangdan);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Shared event name for all three tabs, told apart by the 时间划分 property.
                ZhugeSDK.getInstance().track(getActivity(), "书城-榜单-点击榜单时间划分", properties2);
            }
        });
        binding.totalYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.totalYue.setTextColor(getResources().getColor(R.color.white));
                binding.totalZhou.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalZong.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalZhou.setEnabled(true);
                binding.totalYue.setEnabled(false);
                binding.totalZong.setEnabled(true);
                // Month tab, same steps with its own code and labels.
                type = "10";
                initData();
                SharedPreUtils.getInstance().putString("推荐_时间划分", "月榜");
                JSONObject properties2 = new JSONObject();
                try {
                    properties2.put("榜单", "人气榜");
                    properties2.put("时间划分", "月榜");
                    properties2.put("分类页", fenlei_bangdan);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(), "书城-榜单-点击榜单时间划分", properties2);
            }
        });
        binding.totalZong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.totalZong.setTextColor(getResources().getColor(R.color.white));
                binding.totalYue.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalZhou.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalZhou.setEnabled(true);
                binding.totalYue.setEnabled(true);
                binding.totalZong.setEnabled(false);
                // Total tab, the third code.
                type = "11";
                initData();
                SharedPreUtils.getInstance().putString("推荐_时间划分", "总榜");
                JSONObject properties2 = new JSONObject();
                try {
                    properties2.put("榜单", "人气榜");
                    properties2.put("时间划分", "总榜");
                    properties2.put("分类页", fenlei_bangdan);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(), "书城-榜单-点击榜单时间划分", properties2);
            }
        });
        // Loads the week list once the listeners are in place.
        initData();
    }

    /**
     * Signs a query of userid "0" plus the current type with CreateSign and sends the signature in
     * a separate map, so map must be complete before signing.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "0");
        map.put("type", type);

        String sign = CreateSign.createSign(map, "secret");

        HashMap<String, String> paperlist = new HashMap<>();
        paperlist.put("sign", sign);

        // The network call runs on io and the callbacks run on the main thread. Every click drops
        // the previous request, so only the latest response decides what the list shows.
        RetrofitHelper.getInstance(getActivity()).getServer().getLianGengData(map, paperlist)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<LianGengBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the older request here means a slow earlier response can never
                        // replace the list for a newer tab; the first request finds the field
                        // null.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(LianGengBean bean) {
                        List<LianGengBean.DataBean> data = bean.getData();
                        // xian is only ever made visible here, never hidden.
                        if (data != null) {
                            binding.xian.setVisibility(View.VISIBLE);
                        }
                        //适配器
                        binding.totalRecycle.setNestedScrollingEnabled(false);
                        // Each response swaps in a fresh layout manager and adapter, rebuilding
                        // the list from the new data; a null data list is passed straight to
                        // TotalAdapter.
                        binding.totalRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                        TotalAdapter adapter = new TotalAdapter(data, getActivity());
                        binding.totalRecycle.setAdapter(adapter);
                    }

                    // A failed request changes nothing on screen, leaving the previous list in
                    // place.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels the outstanding request so a late response does not update views that are gone. The
     * field keeps the disposed subscription, and disposing it again in a later onSubscribe has no
     * effect.
     */
    @Override
    public void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

}

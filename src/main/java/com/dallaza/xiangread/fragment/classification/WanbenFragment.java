/*
 * Shows a ranked list of finished books for one of three periods: week, month or all-time. Each of
 * the three buttons sets its own text to white and the other two to grey, disables itself, stores
 * its period code in type, reloads, saves the period label in SharedPreUtils and sends a Zhuge
 * analytics event. initData signs a userid/type request, runs getLianGengData on an IO thread and
 * rebuilds the list on the main thread. The disposable field links initData with onDestroyView, so
 * only the latest list request is kept alive, and it is dropped when the view goes away.
 */
package com.dallaza.xiangread.fragment.classification;

import android.view.View;

import androidx.core.content.ContextCompat;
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

public class WanbenFragment extends BaseFragment {
    /**
     * Request code for the period: "6" for week, "7" for month and "8" for all-time, as set by
     * the three buttons (the home rows send "6" for 完本榜 too). It starts at "6" to match
     * totalZhou being disabled in initView.
     */
    private String type="6";
    private TotalfragmentLayoutBinding binding;
    /**
     * Subscription of the latest getLianGengData request. It is set in onSubscribe and disposed
     * both before the next request and in onDestroyView.
     */
    private Disposable disposable;
    @Override
    protected void bindView(View v) {
        super.bindView(v);
        // initView, the click handlers and the response callback all reach the views through this
        // binding.
        binding = TotalfragmentLayoutBinding.bind(v);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.totalfragment_layout;
    }

    @Override
    protected void initView() {
        // This initial state matches type "6", so the first initData call below loads the weekly
        // list.
        binding.totalZhou.setEnabled(false);
        binding.totalYue.setEnabled(true);
        binding.totalZong.setEnabled(true);
        //zhugeio埋点
        String fenlei_bangdan = SharedPreUtils.getInstance().getString("榜单_分类");
        JSONObject properties=new JSONObject();
        try {
            properties.put("分类页", fenlei_bangdan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent once per initView call, before any button is tapped.
        ZhugeSDK.getInstance().track(getActivity(),"进入书城-完本榜页",properties);

        binding.totalZhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.totalZhou.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
                binding.totalYue.setTextColor(ContextCompat.getColor(view.getContext(), R.color.totlahui));
                binding.totalZong.setTextColor(ContextCompat.getColor(view.getContext(), R.color.totlahui));
                // A disabled view receives no clicks, so a second tap on the current period cannot
                // send the same request again.
                binding.totalZhou.setEnabled(false);
                binding.totalYue.setEnabled(true);
                binding.totalZong.setEnabled(true);
                // type must be set before initData runs, because initData reads the field when it
                // builds the request map. Swapping these two lines would reload the previous
                // period.
                type="6";
                initData();
                // All three buttons write the same key, so it holds the label of the last one
                // tapped.
                SharedPreUtils.getInstance().putString("推荐_时间划分", "周榜");
                //zhugeio埋点
                JSONObject properties=new JSONObject();
                try {
                    properties.put("榜单","完本榜");
                    properties.put("时间划分","周榜");
                    properties.put("分类页", fenlei_bangdan);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(),"书城-榜单-点击榜单时间划分",properties);
            }
        });
        binding.totalYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.totalYue.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
                binding.totalZhou.setTextColor(ContextCompat.getColor(view.getContext(), R.color.totlahui));
                binding.totalZong.setTextColor(ContextCompat.getColor(view.getContext(), R.color.totlahui));
                binding.totalZhou.setEnabled(true);
                binding.totalYue.setEnabled(false);
                binding.totalZong.setEnabled(true);
                // Same steps as the week button, with code "7" and the month label.
                type="7";
                initData();
                SharedPreUtils.getInstance().putString("推荐_时间划分", "月榜");
                //zhugeio埋点
                JSONObject properties=new JSONObject();
                try {
                    properties.put("榜单","完本榜");
                    properties.put("时间划分","月榜");
                    properties.put("分类页", fenlei_bangdan);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(),"书城-榜单-点击榜单时间划分",properties);

            }
        });
        binding.totalZong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.totalZong.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
                binding.totalZhou.setTextColor(ContextCompat.getColor(view.getContext(), R.color.totlahui));
                binding.totalYue.setTextColor(ContextCompat.getColor(view.getContext(), R.color.totlahui));
                binding.totalZhou.setEnabled(true);
                binding.totalYue.setEnabled(true);
                binding.totalZong.setEnabled(false);
                // Same steps again, with code "8" and the all-time label.
                type="8";
                initData();
                SharedPreUtils.getInstance().putString("推荐_时间划分", "总榜");
                //zhugeio埋点
                JSONObject properties=new JSONObject();
                try {
                    properties.put("榜单","完本榜");properties.put("时间划分","总榜");
                    properties.put("分类页", fenlei_bangdan);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(),"书城-榜单-点击榜单时间划分",properties);

            }
        });
        initData();//刷新数据
    }
    private void initData() {
        // Disposing the earlier subscription keeps a slow response from replacing the list after
        // another period was picked. For example, tapping 月榜 while the 周榜 request is still pending
        // drops the 周榜 result.
        if (disposable != null) {
            disposable.dispose();
        }
        HashMap<String, String> hashMapUid = new HashMap<>();
        // userid is always "0" here; only type changes between requests.
        hashMapUid.put("userid", "0");
        hashMapUid.put("type", type);
        // The signature is computed over the userid/type map and sent as a second map alongside
        // it.
        String sign = CreateSign.createSign(hashMapUid, "secret");
        HashMap<String, String> hashMapSign = new HashMap<>();
        hashMapSign.put("sign", sign);

        RetrofitHelper.getInstance(getActivity()).getServer().getLianGengData(hashMapUid, hashMapSign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<LianGengBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onNext(LianGengBean lianGengBean) {
                        List<LianGengBean.DataBean> data = lianGengBean.getData();
                        // xian becomes visible once a non-null list arrives and is never hidden
                        // again in this class.
                        if (data!=null){
                            binding.xian.setVisibility(View.VISIBLE);
                        }
                        binding.totalRecycle.setNestedScrollingEnabled(false);
                        // Each response builds a new layout manager and a new TotalAdapter,
                        // replacing the previous list instead of updating it. The adapter is
                        // handed data even when data is null.
                        binding.totalRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                        TotalAdapter totalAdapter = new TotalAdapter(data,getActivity());
                        binding.totalRecycle.setAdapter(totalAdapter);
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops onNext from writing to the binding after the
        // view is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

}

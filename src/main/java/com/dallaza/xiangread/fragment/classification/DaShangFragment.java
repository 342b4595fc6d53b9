/*
 * Shows a ranked book list for one of three time ranges, picked with three tabs, and logs
 * analytics events around it. initView disables the first tab, records an entry event, attaches a
 * click listener to each tab and then calls initData for the starting type. Each click recolors
 * the tabs, moves the disabled state to the clicked one, sets type and calls initData again.
 * initData signs the request, fetches the list and rebuilds the RecyclerView adapter from the
 * response. The disposable field holds the newest request so that a later request or onDestroyView
 * can cancel it.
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

public class DaShangFragment extends BaseFragment {
    /**
     * Type code sent to the server. It starts at "15", matching totalZhou, which initView disables
     * first. The clicks set it to "15", "16" or "17", the codes the home rows send for 连更榜.
     */
    private String type = "15";
    /**
     * Null until bindView runs; initView and the response callbacks both read it.
     */
    private TotalfragmentLayoutBinding binding;
    /**
     * Subscription of the most recent request; onSubscribe replaces it and onDestroyView disposes
     * and clears it.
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

    /**
     * Disposing the pending request before the view is torn down keeps a late response from
     * reaching onNext and touching views that no longer exist. Nulling the field lets the next
     * onSubscribe skip disposing it a second time.
     */
    @Override
    public void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        // Only the tab for the starting type is disabled, so clicking it cannot refetch the list
        // that is already loading, because a disabled view does not deliver its click to the
        // listener.
        binding.totalZhou.setEnabled(false);
        binding.totalYue.setEnabled(true);
        binding.totalZong.setEnabled(true);
        // Read once here and captured by all three listeners, so every click event reports the
        // value from when the view was set up, even if the preference changes later.
        String fenlei_bangdan = SharedPreUtils.getInstance().getString("榜单_分类");
        JSONObject properties2 = new JSONObject();
        try {
            properties2.put("分类页", fenlei_bangdan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The entry event carries only the category; the click events below add the list name and
        // the time range.
        ZhugeSDK.getInstance().track(getActivity(), "进入书城-连更榜页", properties2);
        binding.totalZhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener follows the same pattern: the clicked tab turns white and is
                // disabled, and the other two turn grey and become clickable. This keeps exactly
                // one tab disabled at any time.
                binding.totalZhou.setTextColor(getResources().getColor(R.color.white));
                binding.totalYue.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalZong.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalZhou.setEnabled(false);
                binding.totalYue.setEnabled(true);
                binding.totalZong.setEnabled(true);
                // Must be set before initData, which reads only this field to choose the range;
                // the preference written just after is not read anywhere in this file.
                type = "15";
                initData();
                SharedPreUtils.getInstance().putString("推荐_时间划分", "周榜");
                JSONObject properties2 = new JSONObject();
                try {
                    properties2.put("榜单", "连更榜");
                    properties2.put("时间划分", "周榜");
                    properties2.put("分类页", fenlei_bangdan);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // All three tabs send this same event name; only the 时间划分 value tells them apart.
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
                // Month tab: same steps as the week tab, differing only in the code and the
                // labels.
                type = "16";
                initData();
                SharedPreUtils.getInstance().putString("推荐_时间划分", "月榜");
                JSONObject properties2 = new JSONObject();
                try {
                    properties2.put("榜单", "连更榜");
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
                // Total tab, the last of the three codes.
                type = "17";
                initData();
                SharedPreUtils.getInstance().putString("推荐_时间划分", "总榜");
                JSONObject properties2 = new JSONObject();
                try {
                    properties2.put("榜单", "连更榜");
                    properties2.put("时间划分", "总榜");
                    properties2.put("分类页", fenlei_bangdan);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(), "书城-榜单-点击榜单时间划分", properties2);
            }
        });
        // First load for the starting type, made after the listeners are attached.
        initData();
    }

    /**
     * Builds the query from a fixed userid of "0" and the current type, then signs it with
     * CreateSign and sends the signature in a second map. The signature is computed over map, so
     * map must hold its final entries before createSign is called.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "0");
        map.put("type", type);

        String sign = CreateSign.createSign(map, "secret");

        HashMap<String, String> paperlist = new HashMap<>();
        paperlist.put("sign", sign);

        // The request runs on an io thread and the result arrives on the main thread, where the
        // views may be touched. Every click starts another request and drops the previous one, so
        // only the latest response fills the list.
        RetrofitHelper.getInstance(getActivity()).getServer().getLianGengData(map, paperlist)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<LianGengBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the earlier subscription ends a request that may still be in
                        // flight, so its response cannot overwrite the newer one. On the first
                        // call the field is null and nothing is disposed.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(LianGengBean bean) {
                        List<LianGengBean.DataBean> data = bean.getData();
                        // This method only ever shows xian; nothing here hides it again.
                        if (data != null) {
                            binding.xian.setVisibility(View.VISIBLE);
                        }
                        //适配器
                        binding.totalRecycle.setNestedScrollingEnabled(false);
                        // A new layout manager and adapter are installed on each response,
                        // replacing the whole list instead of updating it, so the list starts
                        // again from the top. data is passed on even when it is null.
                        binding.totalRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                        TotalAdapter adapter = new TotalAdapter(data, getActivity());
                        binding.totalRecycle.setAdapter(adapter);
                    }

                    // An error ends the request without touching the views, so the list from the
                    // last successful response stays on screen.
                    @Override
                    public void onError(Throwable e) {

                    }

                    // Nothing is left to do here, since the list was already set in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Shows a book ranking list with three buttons that switch the request type and reload the list.
 * initView marks the totalZhou button as the current choice, sends an entry event, wires the
 * buttons and loads the default type. Each button press updates the shared type field, calls
 * initData, stores a time-division label that TotalAdapter's clicks later read, and sends an
 * analytics event. initData signs the parameters, fetches on an IO thread and builds a new
 * TotalAdapter from the result on the main thread; the stored Disposable is disposed before each
 * new request and again in onDestroyView.
 */
package com.dallaza.xiangread.fragment.classification;

import android.view.View;

import androidx.annotation.NonNull;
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

public class TuiJianFragment extends BaseFragment {


    /**
     * The request type sent with each fetch; it starts as 12 to match the totalZhou button
     * disabled in initView, and the buttons set it to 12, 13 or 14 before initData reads it.
     */
    private String type = "12";
    /**
     * Set in bindView; initView and the request callbacks depend on it being set first.
     */
    private TotalfragmentLayoutBinding binding;
    /**
     * Subscription of the latest request, kept so it can be cancelled when the list is reloaded or
     * the view is destroyed.
     */
    private Disposable disposable;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops the callbacks, which would otherwise touch binding after the view is
        // gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        // Binds to the view that was already inflated from getLayoutId's layout instead of
        // inflating a new one.
        binding = TotalfragmentLayoutBinding.bind(view);
    }

    @Override
    protected void initView() {


        // The disabled button marks the current choice and cannot be pressed again; the other two
        // stay enabled.
        binding.totalZhou.setEnabled(false);
        binding.totalYue.setEnabled(true);
        binding.totalZong.setEnabled(true);

        // Read once here and captured by all three button listeners, so they do not see later
        // changes to this preference.
        String fenlei_bangdan = SharedPreUtils.getInstance().getString("榜单_分类");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("分类页", fenlei_bangdan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ZhugeSDK.getInstance().track(getActivity(), "进入书城-推荐榜页", jsonObject);



        // Each button runs the same steps: turn itself white and the others grey, disable itself,
        // set type, reload, store its label, then send the time-division event.
        binding.totalZhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.totalZhou.setTextColor(getResources().getColor(R.color.white));
                binding.totalYue.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalZong.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalZhou.setEnabled(false);
                binding.totalYue.setEnabled(true);
                binding.totalZong.setEnabled(true);
                type = "12";
                // type has to be set before this call, because initData reads it to build the
                // request.
                initData();
                // TotalAdapter reads this key on every book click and puts it into its event.
                SharedPreUtils.getInstance().putString("推荐_时间划分", "周榜");

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("榜单", "推荐榜");
                    jsonObject.put("时间划分", "周榜");
                    jsonObject.put("分类页", fenlei_bangdan);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(), "书城-榜单-点击榜单时间划分", jsonObject);



            }
        });
        // Same steps as totalZhou, using type 13 and its own label.
        binding.totalYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.totalYue.setTextColor(getResources().getColor(R.color.white));
                binding.totalZhou.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalZong.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalZhou.setEnabled(true);
                binding.totalYue.setEnabled(false);
                binding.totalZong.setEnabled(true);
                type = "13";
                initData();
                SharedPreUtils.getInstance().putString("推荐_时间划分", "月榜");

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("榜单", "推荐榜");
                    jsonObject.put("时间划分", "月榜");
                    jsonObject.put("分类页", fenlei_bangdan);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(), "书城-榜单-点击榜单时间划分", jsonObject);



            }
        });
        // Same steps as totalZhou, using type 14 and its own label.
        binding.totalZong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.totalZong.setTextColor(getResources().getColor(R.color.white));
                binding.totalZhou.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalYue.setTextColor(getResources().getColor(R.color.totlahui));
                binding.totalZhou.setEnabled(true);
                binding.totalYue.setEnabled(true);
                binding.totalZong.setEnabled(false);
                type = "14";
                initData();
                SharedPreUtils.getInstance().putString("推荐_时间划分", "总榜");

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("榜单", "推荐榜");
                    jsonObject.put("时间划分", "总榜");
                    jsonObject.put("分类页", fenlei_bangdan);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(), "书城-榜单-点击榜单时间划分", jsonObject);



            }
        });


        // The first load uses the default type set in the field.
        initData();
    }

    private void initData() {
        // Cancels any request still in flight, so its late result cannot replace the list for the
        // type just chosen.
        if (disposable != null) {
            disposable.dispose();
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("userid", "0");
        param.put("type", type);
        // CreateSign computes a signature over both parameters, and it is sent as the sign header
        // with the request.
        String sign = CreateSign.createSign(param, "secret");
        HashMap<String, String> header = new HashMap<>();
        header.put("sign", sign);

        // The network call runs on the IO scheduler and the callbacks run on the main thread,
        // which the view updates through binding require.
        RetrofitHelper.getInstance(getActivity())
                .getServer()
                .getLianGengData(param, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<LianGengBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored here so initData and onDestroyView can cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull LianGengBean lianGengBean) {
                        List<LianGengBean.DataBean> data = lianGengBean.getData();
                        // The xian view is shown only when data is non-null; the adapter is set
                        // either way, and a null list gives zero rows through getItemCount.
                        if (data != null) {
                            binding.xian.setVisibility(View.VISIBLE);
                        }
                        binding.totalRecycle.setNestedScrollingEnabled(false);
                        // Each response gets a new layout manager and adapter, which replace the
                        // previous list entirely.
                        binding.totalRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                        TotalAdapter totalAdapter = new TotalAdapter(data, getActivity());
                        binding.totalRecycle.setAdapter(totalAdapter);

                    }

                    // On failure the previous list is cleared, so no other type's books stay on screen.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        binding.totalRecycle.setAdapter(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.totalfragment_layout;
    }

}

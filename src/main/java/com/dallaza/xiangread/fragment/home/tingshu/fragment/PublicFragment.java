/*
 * Shows one category's audiobook home data in a three-column grid and opens a fuller list for that
 * category. newInstance stores the category id in the arguments, and the setArguments override
 * copies it into catid; initData then sends catid with a signature built over the same map. The
 * observer keeps the last response body. Only on completion does it wrap that body in a one-item
 * list for PublicAdapter and wire the "see more" button. The grid's first visible position is
 * saved across recreation and read back in onCreate.
 */
package com.dallaza.xiangread.fragment.home.tingshu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.TingShuShouYeBean;
import com.dallaza.xiangread.databinding.PublicfragmentLayoutBinding;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuMoreActivity;
import com.dallaza.xiangread.fragment.home.tingshu.adapter.PublicAdapter;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseFragment;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicFragment extends BaseFragment {

    private PublicfragmentLayoutBinding binding;
    /**
     * Argument key for the category id; newInstance writes it and setArguments reads it back.
     */
    private static final String KEY="catid";
    private int targetPosition;
    private int targetOffset;
    /**
     * Category id taken from the arguments, null if they carry none; both the request and the "see
     * more" intent use it.
     */
    private String catid;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt gives 0 for an absent key, so targetOffset reads 0 here because
        // onSaveInstanceState stores only position.
        if (savedInstanceState != null) {
            targetPosition = savedInstanceState.getInt("position");
            targetOffset = savedInstanceState.getInt("offset");
        }
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding = PublicfragmentLayoutBinding.bind(view);
        binding.publicRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast holds for the grid set in onComplete, since GridLayoutManager extends
        // LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.publicRecycle.getLayoutManager();
        // Adapter position of the first row on screen, or RecyclerView.NO_POSITION (-1) when
        // nothing is laid out.
        int position = layoutManager.findFirstVisibleItemPosition();
        layoutManager.findViewByPosition(position);
        outState.putInt("position", position);
    }

    public static PublicFragment newInstance(String catid) {
        Bundle args = new Bundle();
        PublicFragment fragment = new PublicFragment();
        // Putting catid in the arguments routes it through the setArguments override below, which
        // fills the field.
        args.putString(KEY,catid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        // Overridden so catid is filled as soon as arguments arrive, before initView sends the
        // request; a null bundle leaves catid unchanged.
        super.setArguments(args);
        if (args != null) {
            catid = args.getString(KEY);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Loading starts from initView, so it runs each time the base class calls initView.
        initData();

    }
    private void initData() {
        // The same map is both signed and sent as the request data, so its contents must match
        // what the signature covers.
        HashMap<String, String> map = new HashMap<>();
        map.put("catid",catid);
        // CreateSign derives the signature from map and the given key; it travels in its own map
        // beside the parameters.
        String sign = CreateSign.createSign(map,"secret");
        Map<String,String> signmap=new HashMap<>();
        signmap.put("sign",sign);
        RetrofitHelper.getInstance(getActivity()).getServer()
                .getTSshouyeData(map,signmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TingShuShouYeBean>() {
                    // Holds the latest body from onNext until onComplete builds the grid; it stays
                    // null if no item arrives.
                    private TingShuShouYeBean.DataBean data;
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TingShuShouYeBean tingShuShouYeBean) {
                        // Only the last emitted body is kept; nothing is drawn yet.
                        data = tingShuShouYeBean.getData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava never calls onComplete after onError, so a failed load leaves the
                        // grid unset and the button without a listener.
                        Log.e("PublicFragment", "Failed to load category books", e);
                        showToast("加载失败");
                    }

                    @Override
                    public void onComplete() {
                        // A null body hides the "see more" button, but the code below still runs
                        // and passes a list holding one null entry to the adapter.
                        if (data ==null){
                            binding.tingshuChakangengduo.setVisibility(View.GONE);
                        }
                        List<TingShuShouYeBean.DataBean> dates_lists;
                        dates_lists = new ArrayList<>();
                        // PublicAdapter gets a list of exactly one element, the whole response
                        // body.
                        dates_lists.add(data);
                        // Three columns per row.
                        binding.publicRecycle.setLayoutManager(new GridLayoutManager(getActivity(),3));
                        // Turns off nested scrolling for the grid, so it does not dispatch nested
                        // scroll events to an enclosing scrolling parent.
                        binding.publicRecycle.setNestedScrollingEnabled(false);
                        PublicAdapter publicAdapter = new PublicAdapter(dates_lists, getActivity());
                        binding.publicRecycle.setAdapter(publicAdapter);
                        binding.tingshuChakangengduo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), TingShuMoreActivity.class);
                                // Passes the same catid under the key "catid" so the more screen
                                // opens on this category.
                                intent.putExtra("catid",catid);
                                startActivity(intent);

                                // The tab type is read from shared preferences under "听书tab" and
                                // sent as the event's "类型" property; the activity is started
                                // before the event is tracked.
                                String string = SharedPreUtils.getInstance().getString("听书tab");
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("类型",string);
                                } catch (JSONException e) {
                                    // A failed put only prints the trace; the event is still
                                    // tracked with whatever the object holds.
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(getActivity(),"书城-推荐-听书页-点击查看更多",jsonObject);
                            }
                        });
                    }
                });
    }


    @Override
    protected int getLayoutId() {

        return R.layout.publicfragment_layout;
    }
}

/*
 * Lists the user's saved books on the second tab of HistoryActivity. initData reads the uid from
 * the login_token preferences and signs a request body holding it with CreateSign. It fetches the
 * list through RetrofitHelper on an IO thread and, on a 200 reply with data, installs a fresh
 * CollectAdapter on the RecyclerView on the main thread. The fetch runs both from initView and
 * from onResume, so the list is fetched again each time the fragment resumes.
 */
package com.dallaza.xiangread.fragment.bookshelf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.CollectBean;
import com.dallaza.xiangread.databinding.CollectFragmentBinding;
import com.dallaza.xiangread.fragment.bookshelf.adapter.CollectAdapter;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseFragment;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class CollectFragment extends BaseFragment {
    private CollectFragmentBinding binding;
    /**
     * Host activity, set by a cast in initView; the cast throws if this fragment is placed in any
     * other activity.
     */
    private HistoryActivity mActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.collect_fragment;
    }

    @Override
    protected void bindView(View view) {
        binding = CollectFragmentBinding.bind(view);
    }

    @Override
    protected void initView() {
        super.initView();

        initData();

        ZhugeSDK.getInstance().track(getActivity(),"进入书架-书架历史页");

        mActivity = (HistoryActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Whenever this page becomes visible, it hides the host's history_empty text. It reads
     * mActivity, which initView sets.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            TextView historyCollect = (TextView) mActivity.findViewById(R.id.history_empty);
            historyCollect.setVisibility(View.GONE);
        }
    }

    private void initData() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE);
        String uid = sharedPreferences.getString("uid", "0");
        // "0" is the default for a missing uid; in that case no request is made and the current
        // list stays as it is.
        if ("0".equals(uid)) {
            return;
        }
        HashMap<String, String> body = new HashMap<>();
        body.put("userid", uid);
        // The sign header is computed over the same body map that is sent with the request, so the
        // two must hold the same entries.
        String sign = CreateSign.createSign(body, "secret");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("sign", sign);

        RetrofitHelper.getInstance(getActivity()).getServer().getCollectData(body, headers).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        // Only a 200 code with non-null data changes the list. Other codes, null
                        // data and errors (onError is empty) leave whatever is shown.
                        if (collectBean.getCode() == 200) {
                            if (collectBean.getData() != null) {
                                binding.collectRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                                CollectAdapter adapter = new CollectAdapter(getActivity(), collectBean.getData().getList());
                                binding.collectRecycle.setAdapter(adapter);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

/*
 * Screen for confirming account cancellation: tapping the cancel button records an analytics
 * event, signs the stored user id and sends it to the server. The network call runs on an IO
 * thread and its result is handled on the main thread. A response code of 200 wipes the local
 * login preferences and opens the confirmation screen. A failed request shows a toast asking the
 * user to retry.
 */
package com.dallaza.xiangread.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.DetermineBean;
import com.dallaza.xiangread.databinding.AccountCancellLayoutBinding;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class Account_Cancellation extends BaseActivity {
    private AccountCancellLayoutBinding binding;

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = AccountCancellLayoutBinding.bind(view);
    }

    @Override
    protected void initView() {

        binding.transactionFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.accountCancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhugeSDK.getInstance().track(Account_Cancellation.this,"我的-账号安全页-点击同意并申请注销账号");
                // The uid falls back to "0" when no login is stored, so the request is still sent
                // with that id.
                SharedPreferences spl = getSharedPreferences("login_token", MODE_PRIVATE);
                String uid = spl.getString("uid", "0");
                HashMap<String, String> map = new HashMap<>();
                map.put("userid", uid);
                // The sign is computed from the same map that is sent, so both must hold the same
                // userid entry.
                String secret = CreateSign.createSign(map, "secret");
                HashMap<String, String> by = new HashMap<>();
                by.put("sign", secret);
                RetrofitHelper.getInstance(Account_Cancellation.this).getServer().getDetermineData(map, by)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new Observer<DetermineBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(DetermineBean determineBean) {
                                // Any code other than 200 is ignored silently: no toast, no
                                // navigation and the stored login is kept.
                                if (determineBean.getCode() == 200) {
                                    // commit() writes synchronously, so the login data is gone
                                    // before the next screen starts.
                                    spl.edit().clear().commit();
                                    startActivity(new Intent(Account_Cancellation.this, DetermineActivity.class));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only transport or parsing errors reach here; a server-side
                                // refusal arrives through onNext instead.
                                Toast.makeText(Account_Cancellation.this, "注销失败，请稍后重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_cancell_layout;
    }
}

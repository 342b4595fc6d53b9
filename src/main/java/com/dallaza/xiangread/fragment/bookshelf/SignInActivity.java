/*
 * Shows the user's sign-in status and lets them sign in, both through signed requests to the
 * server. initData reads the uid and, if one is stored, loads a SignInBean into the adapter, the
 * three counters and the sign button, sending an analytics event for each counter. When the status
 * says not yet signed, the button's click calls initSign, which posts the sign request and, on
 * success, shows a gold-coin popup. Closing that popup calls initData again so the page reloads
 * the new status. Each request's Disposable goes into one CompositeDisposable that onDestroy
 * disposes, which stops results from reaching the activity after it is destroyed.
 */
package com.dallaza.xiangread.fragment.bookshelf;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.SignBean;
import com.dallaza.xiangread.bean.SignInBean;
import com.dallaza.xiangread.databinding.SigninActivityBinding;
import com.dallaza.xiangread.fragment.bookshelf.adapter.SignInAdapter;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInActivity extends BaseActivity {


    /**
     * Set in bindingView, and used by initView and each network callback afterwards.
     */
    private SigninActivityBinding binding;
    /**
     * Replaced on every successful status load; initSign's success path refreshes this instance,
     * which exists because the sign click is only attached after the adapter is created.
     */
    private SignInAdapter signInAdapter;
    /**
     * Gets each request's Disposable in onSubscribe; per RxJava's rules, one added after dispose
     * is disposed at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void bindingView(View v) {
        binding = SigninActivityBinding.bind(v);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.signin_activity;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super keeps pending network results from updating views of an activity
        // being torn down.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        initData();
        binding.signinFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        // A missing uid reads as "0", and "0" means no request is made, so the counters and button
        // keep their layout defaults.
        final String uid = getSharedPreferences("login_token", MODE_PRIVATE).getString("uid", "0");
        if (!"0".equals(uid)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("userid", uid);
            HashMap<String, String> map1 = new HashMap<>();
            // The signature is computed over the userid map only and is sent in its own map next
            // to it.
            String code = CreateSign.createSign(map, "secret");
            map1.put("sign", code);

            // The request runs on the io scheduler and results come back on the main thread, so
            // onNext can touch views directly.
            RetrofitHelper.getInstance(this).getServer().getSignInData(map,map1).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new Observer<SignInBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(SignInBean signInBean) {
                            // A non-200 code or null data leaves the page unchanged with no
                            // message; only a failed request reaches onError.
                            if (signInBean.getCode() == 200) {
                                if (signInBean.getData() != null) {
                                    final SignInBean.DataBean data = signInBean.getData();
                                    binding.signinRecycle.setLayoutManager(new LinearLayoutManager(SignInActivity.this));
                                    signInAdapter = new SignInAdapter(SignInActivity.this, data);
                                    binding.signinRecycle.setAdapter(signInAdapter);
                                    // Each of the three counters uses this shape: a nonzero value
                                    // is shown as-is, zero is shown as "0", and either way one
                                    // event with the same name carries that value. For example,
                                    // signcon 3 sets the text to "3" and sends 连续签到天数 = 3, so one
                                    // load sends three events.
                                    if (data.getSigncon() != 0) {
                                        binding.signinDay.setText(data.getSigncon() + "");
                                        JSONObject pro = new JSONObject();
                                        try {
                                            pro.put("连续签到天数",data.getSigncon());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(SignInActivity.this,"进入书架-签到页",pro);
                                    } else {
                                        binding.signinDay.setText("0");
                                        JSONObject pro = new JSONObject();
                                        try {
                                            pro.put("连续签到天数",0);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(SignInActivity.this,"进入书架-签到页",pro);

                                    }
                                    // Cumulative sign-in days, handled the same way as the streak
                                    // above.
                                    if (data.getSignsum() != 0) {
                                        binding.signinLeijiDay.setText(data.getSignsum() + "");
                                        JSONObject pro = new JSONObject();
                                        try {
                                            pro.put("累计天数",data.getSignsum());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(SignInActivity.this,"进入书架-签到页",pro);
                                    } else {
                                        binding.signinLeijiDay.setText("0");
                                        JSONObject pro = new JSONObject();
                                        try {
                                            pro.put("累计天数",0);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(SignInActivity.this,"进入书架-签到页",pro);
                                    }
                                    // Current gold coin balance, handled the same way as the
                                    // counters above.
                                    if (data.getGoldcoins() != 0) {
                                        binding.signinGold.setText(data.getGoldcoins() + "");
                                        JSONObject pro = new JSONObject();
                                        try {
                                            pro.put("当前金币",data.getGoldcoins());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(SignInActivity.this,"进入书架-签到页",pro);
                                    } else {
                                        binding.signinGold.setText("0");
                                        JSONObject pro = new JSONObject();
                                        try {
                                            pro.put("当前金币",0);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(SignInActivity.this,"进入书架-签到页",pro);
                                    }
                                    // Issign 1 marks the button as already signed. 0 attaches the
                                    // sign-in click. Any other value does neither. A click attached
                                    // by an earlier load stays, so a tap on 已签到 gets the server's
                                    // answer.
                                    if (data.getIssign() == 1) {
                                        binding.signinSign.setBackgroundResource(R.drawable.button_car_yikaitong);
                                        binding.signinSign.setText("已签到");
                                    } else if (data.getIssign() == 0) {
                                        binding.signinSign.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The request starts first; the three click events
                                                // then carry the counters captured when the status
                                                // loaded, not the values after this sign-in.
                                                initSign(uid);
                                                JSONObject pro = new JSONObject();
                                                try {
                                                    pro.put("连续签到天数",data.getSigncon());
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                ZhugeSDK.getInstance().track(SignInActivity.this,"书架-签到-点击签到",pro);
                                                JSONObject pro0 = new JSONObject();
                                                try {
                                                    pro0.put("累计天数",data.getSignsum());
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                ZhugeSDK.getInstance().track(SignInActivity.this,"书架-签到-点击签到",pro0);
                                                JSONObject pro1 = new JSONObject();
                                                try {
                                                    pro1.put("当前金币",data.getGoldcoins());
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                ZhugeSDK.getInstance().track(SignInActivity.this,"书架-签到-点击签到",pro1);
                                            }
                                        });
                                    }

                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any request failure shows a toast and leaves whatever the page
                            // already shows.
                            showToast("加载失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Posts the sign-in for this uid with the same signature scheme as initData; the result
     * arrives on the main thread.
     */
    private void initSign(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", uid);
        HashMap<String, String> map1 = new HashMap<>();
        String code = CreateSign.createSign(map, "secret");
        map1.put("sign", code);
        RetrofitHelper.getInstance(this).getServer().getSignData(map,map1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SignBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SignBean signBean) {
                        if (signBean.getCode() == 200) {
                            // On success the awarded coins are shown as a toast and in the popup,
                            // and the adapter is refreshed with the data it already holds; new
                            // status arrives only when the popup's close button calls initData.
                            final String goldcoin = signBean.getData().getGoldcoin();
                            showToast("" + goldcoin);
                            initPopupWindow(goldcoin);
                            signInAdapter.notifyDataSetChanged();
                            JSONObject pro0 = new JSONObject();
                            try {
                                pro0.put("已发放奖励（金币）",goldcoin);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(SignInActivity.this,"书架-签到成功",pro0);
                        } else {
                            // Any other code shows the server's message and sends it as the
                            // failure reason.
                            showToast(signBean.getMsg());
                            JSONObject pro0 = new JSONObject();
                            try {
                                pro0.put("失败原因",signBean.getMsg());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(SignInActivity.this,"书架-签到失败",pro0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("签到失败");
                        JSONObject pro0 = new JSONObject();
                        try {
                            // String.valueOf turns a null message into "null", so the event always
                            // gets a string reason.
                            pro0.put("失败原因",String.valueOf(e.getMessage()));
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(SignInActivity.this,"书架-签到失败",pro0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the awarded coins in a centered popup while the activity window is dimmed, and the
     * close button reloads the page.
     */
    private void initPopupWindow(String goldcoin) {
        View pop = LayoutInflater.from(SignInActivity.this).inflate(R.layout.signin_pop_layout, null);
        // The constructor's focusable flag is turned off again by setFocusable below; the later
        // call is the one in effect.
        final PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);

        // lp is the activity window's attribute object; alpha 0.5 dims the whole window, and the
        // dismiss listener writes the same object back with alpha 1.
        final WindowManager.LayoutParams lp = SignInActivity.this.getWindow().getAttributes();
        lp.alpha = 0.5f;
        SignInActivity.this.getWindow().setAttributes(lp);
        final ImageView imageView = pop.findViewById(R.id.signin_pop_close);
        final TextView textView = pop.findViewById(R.id.signin_pop_chubi);

        textView.setText(goldcoin);
        JSONObject pro0 = new JSONObject();
        try {
            pro0.put("已发放奖励（金币）",goldcoin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ZhugeSDK.getInstance().track(SignInActivity.this,"书架-签到成功弹窗弹出",pro0);
        // Dismissing first runs the listener that restores the window's alpha, then initData
        // reloads the status so the button can show the signed state.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                initData();
            }
        });
        final View inflate = binding.getRoot();
        // Anchored to the binding root with CENTER and zero offsets, so the popup is centered in
        // the window.
        popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        // Set right after showing and before any dismiss, so the dim is undone however the popup
        // closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                SignInActivity.this.getWindow().setAttributes(lp);
            }
        });
    }
}

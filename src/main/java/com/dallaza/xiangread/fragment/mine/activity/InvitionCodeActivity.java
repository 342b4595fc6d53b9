/*
 * Screen where the user enters a friend's invitation code. initView writes the reward amount from
 * the launching intent into the title and hint, then wires a close button and a submit button.
 * Submitting logs an analytics event, signs the stored user id and the trimmed code with
 * CreateSign, and sends them through RetrofitHelper on an IO thread; the reply is observed on the
 * main thread. For reply codes 200 to 204 the server's message appears in a centered popup built
 * by initPopupwindow, which dims the window until the popup's button dismisses it and clears the
 * input.
 */
package com.dallaza.xiangread.fragment.mine.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.InviteCodeBean;
import com.dallaza.xiangread.databinding.InvitecodeActivityBinding;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitionCodeActivity extends BaseActivity {

    /**
     * Set in bindingView; initView and initPopupwindow both dereference it, so they rely on
     * bindingView having run first.
     */
    private InvitecodeActivityBinding binding;

    @Override
    protected void bindingView(View view) {
        binding = InvitecodeActivityBinding.bind(view);
    }

    @Override
    protected void initView() {
        ZhugeSDK.getInstance().track(this, "进入我的-填邀请码页");
        Intent intent = getIntent();
        //使用getIntent()获得到意图对象，然后用getStringExtra获得到String 的值
        final String reward = intent.getStringExtra("reward");
        // Without the extra, the layout's default title and hint stay. The same reward text is
        // reused as a number in the submit analytics event.
        if (reward != null) {
            binding.titleInviteJinbijiangli.setText("填写邀请码立得" + reward + "金币");
            binding.inviteEditText.setHint("输入好友的邀请码，双方可得" + reward + "金币");
        }

        binding.inviteCodeFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.inviteCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics properties carry the reward as an integer only when the intent
                // supplied one; otherwise the event is sent with an empty object.
                JSONObject properties = new JSONObject();
                try {
                    if (reward != null) {
                        properties.put("可得金币数量", Integer.valueOf(reward));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(InvitionCodeActivity.this, "我的-填邀请码-点击提交", properties);
                // The uid falls back to "0" when no login token has been stored, and the request
                // is still sent with that value.
                SharedPreferences login_sp = getSharedPreferences("login_token", 0);
                String uid = login_sp.getString("uid", "0");
                String invitecode = binding.inviteEditText.getText().toString().trim();
                // Whitespace-only input trims to an empty string, so it gets the reminder toast
                // instead of a request.
                if (invitecode.length() > 0) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("userid", uid);
                    map.put("invitecode", invitecode);
                    // The signature is computed over the same two-field map that is sent as the
                    // request fields, and it travels in its own map alongside them.
                    String sign = CreateSign.createSign(map, "secret");
                    HashMap<String, String> signMap = new HashMap<>();
                    signMap.put("sign", sign);

                    RetrofitHelper.getInstance(InvitionCodeActivity.this)
                            .getServer()
                            .getInviteCodeData(map, signMap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new Observer<InviteCodeBean>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    addDisposable(d);
                                }

                                @Override
                                public void onNext(@NonNull InviteCodeBean inviteCodeBean) {
                                    // Codes 200 through 204 all show the server's message the same
                                    // way; any other code produces no visible response.
                                    if (inviteCodeBean.getCode() == 200) {
                                        initPopupwindow(inviteCodeBean.getMsg());
                                    } else if (inviteCodeBean.getCode() == 201) {
                                        initPopupwindow(inviteCodeBean.getMsg());
                                    } else if (inviteCodeBean.getCode() == 202) {
                                        initPopupwindow(inviteCodeBean.getMsg());
                                    } else if (inviteCodeBean.getCode() == 203) {
                                        initPopupwindow(inviteCodeBean.getMsg());
                                    } else if (inviteCodeBean.getCode() == 204) {
                                        initPopupwindow(inviteCodeBean.getMsg());
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    // Network or parsing failures surface only as a toast of the
                                    // exception message.
                                    showToast(e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                } else {
                    showToast("请先填写邀请码");
                }
            }
        });
    }


    /**
     * Builds a centered result popup showing status and dims the window to half alpha while it is
     * open. The popup is neither focusable nor outside-touchable, so in this code its button is
     * the only way to close it. Closing also empties the input so that another code can be typed.
     * The dismiss listener restores alpha 1.0 on the same LayoutParams object that was dimmed.
     */
    private void initPopupwindow(String status) {
        View v = LayoutInflater.from(this).inflate(R.layout.exchange_pop_layout, null, false);
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        // 设置屏幕透明度
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        TextView title = v.findViewById(R.id.exchange_pop_title);
        TextView textView_but = v.findViewById(R.id.exchange_pop_but);
        title.setText(status);
        textView_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                binding.inviteEditText.setText("");


            }
        });

        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);

        // popupWindow隐藏时恢复屏幕正常透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.invitecode_activity;
    }
}

/*
 * Runs the login screen. It switches one layout between three panels: password login,
 * registration, and password reset. It also starts QQ or WeChat sign-in through UMShareAPI, and on
 * a successful server reply stores the returned uid in the "login_token" preferences and closes.
 * Each server request puts its form fields in a HashMap, signs the map with CreateSign into a
 * "sign" header, and runs the RetrofitHelper call on the io scheduler with results delivered on
 * the main thread. The istrue flag, set by the agreement checkbox, is checked by the QQ, WeChat,
 * password-login and register buttons; if it is false, initPop shows a bubble over the checkbox.
 * Registration and reset are chained: the register or reset button gets its listener only inside a
 * successful verification-code reply. Third-party sign-in runs from doOauthVerify to
 * authorization, then to login for QQ or WXlogin for WeChat.
 */
package com.dallaza.xiangread.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.ForgetBean;
import com.dallaza.xiangread.bean.PhoneBean;
import com.dallaza.xiangread.bean.QqLoginBean;
import com.dallaza.xiangread.bean.RegisterBean;
import com.dallaza.xiangread.bean.VerificationBean;
import com.dallaza.xiangread.databinding.ActivityLoginBinding;
import com.dallaza.xiangread.fragment.mine.activity.XieYiActivity;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.util.Md5Encrypt;
import com.dallaza.xiangread.util.qipao.BubblePopupWindow;
import com.t.y.mvp.base.BaseActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every listener in initView dereferences binding, so bindingView must have bound the inflated
 * activity_login layout before initView runs.
 */
public class AuthActivity extends BaseActivity {
    /**
     * Used only by the onStart log in authorization; the other logs in this class use their own
     * tag.
     */
    private static final String TAG = "AuthActivity_A";
    /**
     * Replaced with a new ProgressDialog on every QQ or WeChat click. The UMAuthListener callbacks
     * read this field when they fire, so they show or close whichever dialog was created most
     * recently.
     */
    private ProgressDialog dialog;
    private boolean mHasPermission;
    /**
     * Mirrors the agreement checkbox. It starts false and only the checkbox listener changes it,
     * so every gated action shows the bubble popup until the user ticks the box.
     */
    private boolean istrue;
    private boolean timer_true = false;
    /**
     * Reassigned from getSharedPreferences on each successful login. The file name "login_token"
     * and the key "uid" must match wherever else the app reads the logged-in user.
     */
    private SharedPreferences login_token;
    /**
     * Null until bindingView runs.
     */
    private ActivityLoginBinding binding;
    private int login_starttime = 0;

    @Override
    protected void bindingView(View view) {
        // The base class handles the view first; the binding is then created over the same view,
        // so binding fields refer to widgets already in the layout.
        super.bindingView(view);
        binding = ActivityLoginBinding.bind(view);
    }

    /*
    手机号码正则表达式
     */
    public boolean isPhoneNumber2(String number) {
        // Accepts exactly 11 digits: a leading 1, then a digit from 3 to 9, then nine more digits.
        // For example, "13812345678" passes, "12812345678" fails on its second digit, and
        // "1381234567" fails because it has only ten digits. The ^ and $ anchors make find()
        // behave as a whole-string match. Every caller passes a trimmed, non-null string.
        String regex = "^1[3-9]\\d{9}$";
        return Pattern.compile(regex).matcher(number).find();
    }

    /*
    判断微信是否存在
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans the whole installed-package list on each call, so its cost grows with the number
        // of apps. It is called only when a WeChat button is clicked.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        // A null list falls through to false, the same result as a list without the package.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                // Exact, case-sensitive comparison with the WeChat client package name; the loop
                // returns on the first match.
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /*
         判断qq是否可用
        */
    public boolean isQQClientAvailable(Context context) {
        // Same scan as isWeixinAvilible, but it looks for the QQ client package. The QQ buttons in
        // initView go straight to authorization without calling it.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        // Reached when the list is null or no package name matches.
        return false;
    }

    /**
     * Wires every listener once and sets the login tab as the starting state. Several listeners
     * install further listeners when they fire: the register tab installs the code button's
     * listener, and a code reply installs the register or reset-submit listener. Which handler is
     * active therefore depends on the order of earlier clicks.
     */
    @Override
    protected void initView() {
        //隐藏注册按钮
        binding.loginButtonZhuce.setVisibility(View.GONE);
        // Together with hiding loginButtonZhuce, this makes the password-login submit the only
        // action button on first display.
        binding.loginButton.setVisibility(View.VISIBLE);
        //主动打点
        ZhugeSDK.getInstance().track(this, "进入登录页");
        //退出界面
        binding.loginFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without storing anything, so no uid is written on this path.
                finish();
            }
        });
        // The reset password field starts masked; the passXian toggle below switches it between
        // masked and plain text.
        binding.passXin.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The analytics event fires only when the box is ticked, not when it is cleared, and it
        // always carries "三方登录" as the current operation, whichever panel is showing.
        binding.loginCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // All gated buttons read this field at click time, so unticking the box blocks the
                // next action immediately.
                istrue = b;
                if (istrue) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("当前操作", "三方登录");
                        ZhugeSDK.getInstance().track(AuthActivity.this, "登录-勾选同意协议", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Affects only passXin, the new-password field of the reset panel, and not the login or
        // registration password fields.
        binding.passXian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // HideReturnsTransformationMethod shows the characters;
                // PasswordTransformationMethod replaces them with dots.
                if (b) {
                    //显示
                    binding.passXin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏
                    binding.passXin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        //显示手机号登录
        binding.imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the phone-login panel and hides the third-party panel. Unlike the tab
                // listeners, it does not touch the QQ or WeChat button visibility.
                binding.loginShouji.setVisibility(View.VISIBLE);
                binding.loginSanfang.setVisibility(View.GONE);
                //主动打点
                ZhugeSDK.getInstance().track(AuthActivity.this, "进入登录页");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("登录方式", "手机号");
                    ZhugeSDK.getInstance().track(AuthActivity.this, "登录-点击登录", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //qq登录
        binding.loginQq.setOnClickListener(new View.OnClickListener() {
            // The click is tracked before the agreement check, so the event is sent even when the
            // popup blocks the sign-in.
            @Override
            public void onClick(View v) {
                // A JSONException from put skips only the track call, and the sign-in still
                // proceeds.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("登录方式", "QQ");
                    ZhugeSDK.getInstance().track(AuthActivity.this, "登录-点击登录", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Without agreement the whole sign-in is skipped and only the bubble appears.
                if (istrue) {
                    // Created before doOauthVerify so that onStart has a dialog to show.
                    dialog = new ProgressDialog(AuthActivity.this);
                    UMShareAPI.get(AuthActivity.this).isAuthorize(AuthActivity.this, SHARE_MEDIA.QQ);
                    // UMShareAPI reports the outcome through these callbacks. onStart shows the
                    // dialog, and each of the three terminal callbacks closes it. Only onComplete
                    // continues, into authorization, which then fetches the profile.
                    UMShareAPI.get(AuthActivity.this).doOauthVerify(AuthActivity.this, SHARE_MEDIA.QQ, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                            SocializeUtils.safeShowDialog(dialog);
                        }

                        @Override
                        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                            SocializeUtils.safeCloseDialog(dialog);
                            // The data map from this step is not used; authorization makes a
                            // separate getPlatformInfo call for the profile fields it needs.
                            authorization(platform);
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                            // A failed or cancelled sign-in only closes the dialog; the user stays
                            // on the screen with no message.
                            SocializeUtils.safeCloseDialog(dialog);
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform, int action) {
                            SocializeUtils.safeCloseDialog(dialog);
                        }
                    });
                } else {
                    // Shows the agreement reminder anchored to the checkbox.
                    initPop();
                }
            }
        });
        //三方登录
        binding.loginQqA.setOnClickListener(new View.OnClickListener() {
            // Same QQ flow as loginQq, bound to a second QQ button. A change to one handler must
            // be copied to the other to keep them alike.
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("登录方式", "QQ");
                    ZhugeSDK.getInstance().track(AuthActivity.this, "登录-点击登录", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Gated by the same agreement flag as the other sign-in buttons.
                if (istrue) {
                    dialog = new ProgressDialog(AuthActivity.this);
                    UMShareAPI.get(AuthActivity.this).isAuthorize(AuthActivity.this, SHARE_MEDIA.QQ);
                    UMShareAPI.get(AuthActivity.this).doOauthVerify(AuthActivity.this, SHARE_MEDIA.QQ, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                            SocializeUtils.safeShowDialog(dialog);
                        }

                        @Override
                        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                            SocializeUtils.safeCloseDialog(dialog);
                            authorization(platform);
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                            SocializeUtils.safeCloseDialog(dialog);
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform, int action) {
                            SocializeUtils.safeCloseDialog(dialog);
                        }
                    });
                } else {
                    // Same reminder as the other blocked sign-in paths.
                    initPop();
                }
            }
        });
        // Same as the QQ flow, plus an installed-client check. The OAuth step starts only if the
        // WeChat package is present.
        binding.loginWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("登录方式", "微信");
                    ZhugeSDK.getInstance().track(AuthActivity.this, "登录-点击登录", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (istrue) {
                    dialog = new ProgressDialog(AuthActivity.this);
                    UMShareAPI.get(AuthActivity.this).isAuthorize(AuthActivity.this, SHARE_MEDIA.WEIXIN);
                    // Checked after the agreement test, so an unticked box shows the popup even
                    // when WeChat is missing.
                    if (isWeixinAvilible(AuthActivity.this)) {
                        UMShareAPI.get(AuthActivity.this).doOauthVerify(AuthActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {
                                SocializeUtils.safeShowDialog(dialog);
                            }

                            @Override
                            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                                SocializeUtils.safeCloseDialog(dialog);
                                // Continues into getPlatformInfo; WXlogin is reached only if the
                                // platform passed back equals SHARE_MEDIA.WEIXIN.
                                authorization(platform);
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                                SocializeUtils.safeCloseDialog(dialog);
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform, int action) {
                                SocializeUtils.safeCloseDialog(dialog);
                            }
                        });

                    } else {
                        // The dialog created above is never shown on this branch, because
                        // doOauthVerify is not called.
                        showToast("请先安装微信");
                    }
                } else {
                    initPop();
                }
            }
        });
        // Same WeChat flow as loginWechat for a second button; keep the two handlers in step.
        binding.loginWechatA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("登录方式", "微信");
                    ZhugeSDK.getInstance().track(AuthActivity.this, "登录-点击登录", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (istrue) {
                    dialog = new ProgressDialog(AuthActivity.this);
                    UMShareAPI.get(AuthActivity.this).isAuthorize(AuthActivity.this, SHARE_MEDIA.WEIXIN);
                    // Same installed-client check as in loginWechat.
                    if (isWeixinAvilible(AuthActivity.this)) {
                        UMShareAPI.get(AuthActivity.this).doOauthVerify(AuthActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {
                                SocializeUtils.safeShowDialog(dialog);
                            }

                            @Override
                            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                                SocializeUtils.safeCloseDialog(dialog);
                                authorization(platform);
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                                SocializeUtils.safeCloseDialog(dialog);
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform, int action) {
                                SocializeUtils.safeCloseDialog(dialog);
                            }
                        });

                    } else {
                        // Shown instead of starting authorization when the WeChat package is
                        // missing.
                        showToast("请先安装微信");
                    }
                } else {
                    initPop();
                }
            }
        });
        //服务协议
        binding.loginXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the agreement page address under "web_web" and an empty title; those
                // extra names must match what XieYiActivity reads.
                Intent intent = new Intent(AuthActivity.this, XieYiActivity.class);
                intent.putExtra("web_web", "http://res.reader.example/xuserprotocol.html");
                intent.putExtra("title", "");
                startActivity(intent);
            }
        });
        //登录界面显示
        binding.loginTitlea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // Initial login-tab styling: the selected tab is 20sp, black and bold, and the other is
        // 16sp, gray and normal. The same block appears in the loginTitlea listener and after a
        // successful registration, so all three must change together.
        binding.loginTitlea.setTextColor(getResources().getColor(R.color.black));
        binding.loginTitlea.setTypeface(null, Typeface.BOLD);
        binding.loginTitleb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        binding.loginTitleb.setTextColor(getResources().getColor(R.color.graya));
        binding.loginTitleb.setTypeface(null, Typeface.NORMAL);
        // From here the registration container is hidden and the login container, third-party
        // buttons, forgot-password link and divider lines are shown. The register tab listener
        // hides this same set of views.
        binding.loginZhuceCon.setVisibility(View.GONE);
        binding.loginDengluCon.setVisibility(View.VISIBLE);
        binding.loginQq.setVisibility(View.VISIBLE);
        binding.loginWechat.setVisibility(View.VISIBLE);
        binding.qqTitle.setVisibility(View.VISIBLE);
        binding.wxTitle.setVisibility(View.VISIBLE);
        binding.loginForgotPassword.setVisibility(View.VISIBLE);
        binding.loginLine.setVisibility(View.VISIBLE);
        binding.loginText.setVisibility(View.VISIBLE);
        binding.loginLine1.setVisibility(View.VISIBLE);
        binding.loginLine2.setVisibility(View.VISIBLE);
        binding.loginButton.setVisibility(View.VISIBLE);
        binding.loginButtonZhuce.setVisibility(View.GONE);
        //登录按钮
        binding.loginTitlea.setOnClickListener(new View.OnClickListener() {
            // Switches back to the login tab with the same styling and visibility as the initial
            // block, then tracks a page view.
            @Override
            public void onClick(View v) {
                binding.loginTitlea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                binding.loginTitlea.setTextColor(getResources().getColor(R.color.black));
                binding.loginTitlea.setTypeface(null, Typeface.BOLD);
                binding.loginTitleb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                binding.loginTitleb.setTextColor(getResources().getColor(R.color.graya));
                binding.loginTitleb.setTypeface(null, Typeface.NORMAL);
                binding.loginZhuceCon.setVisibility(View.GONE);
                binding.loginDengluCon.setVisibility(View.VISIBLE);
                binding.loginQq.setVisibility(View.VISIBLE);
                binding.loginWechat.setVisibility(View.VISIBLE);
                binding.qqTitle.setVisibility(View.VISIBLE);
                binding.wxTitle.setVisibility(View.VISIBLE);
                binding.loginForgotPassword.setVisibility(View.VISIBLE);
                binding.loginLine.setVisibility(View.VISIBLE);
                binding.loginText.setVisibility(View.VISIBLE);
                binding.loginLine1.setVisibility(View.VISIBLE);
                binding.loginLine2.setVisibility(View.VISIBLE);
                binding.loginButton.setVisibility(View.VISIBLE);
                binding.loginButtonZhuce.setVisibility(View.GONE);
                //主动打点
                ZhugeSDK.getInstance().track(AuthActivity.this, "进入登录页");
                // The agreement event is sent only when the box is already ticked, here tagged
                // with "登录" as the current operation.
                if (istrue) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("当前操作", "登录");
                        ZhugeSDK.getInstance().track(AuthActivity.this, "登录-勾选同意协议", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //登录按钮
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            // Password login. The agreement is checked first, then the phone number, then the
            // password; the first failing check shows its toast and nothing is sent.
            @Override
            public void onClick(View v) {
                if (istrue) {
                    // Both fields are trimmed, so leading or trailing spaces never reach the regex
                    // or the hash.
                    String phone_number = binding.loginPhone.getText().toString().trim();
                    String pass = binding.loginPassword.getText().toString().trim();
                    // For example, an empty phone field fails the regex and shows the phone error,
                    // even if the password is also empty.
                    if (!isPhoneNumber2(phone_number)) {
                        showToast("手机号输入错误");
                    } else if (pass == null || pass.isEmpty()) {
                        showToast("密码不能为空");
                    } else {
                        // Only the Md5Encrypt.md5 output of the trimmed password is placed in the
                        // request, under "passwd".
                        String pass_key = Md5Encrypt.md5(pass);
                        HashMap<String, String> param = new HashMap<>();
                        param.put("mobile", phone_number);
                        param.put("passwd", pass_key);
                        // Called after both fields are in param. The result travels only in the
                        // "sign" header and is not added to the form fields.
                        String sign = CreateSign.createSign(param, "secret");
                        Map<String, String> header = new HashMap<>();
                        header.put("sign", sign);
                        // subscribeOn(io) keeps the request off the main thread.
                        // observeOn(mainThread) is required because onNext changes views and calls
                        // finish.
                        RetrofitHelper.getInstance(AuthActivity.this).getServer()
                                .getPhoneData(param, header)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new Observer<PhoneBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(PhoneBean phoneBean) {
                                        // Only code 200 counts as success. Any other code sends a
                                        // failure event carrying the server message, and no toast
                                        // is shown.
                                        if (phoneBean.getCode() == 200) {
                                            ZhugeSDK.getInstance().track(AuthActivity.this, "登录成功");
                                            // Stores the uid as text under "uid"; the + "" turns
                                            // whatever getUid returns into a string.
                                            login_token = getSharedPreferences("login_token", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor edit = login_token.edit();
                                            edit.putString("uid", phoneBean.getData().getUid() + "");
                                            // commit writes synchronously, so the uid is on disk
                                            // before finish() is called.
                                            edit.commit();
                                            // finish() only schedules the close, so the toast and
                                            // the identify call below still run on this callback.
                                            finish();
                                            showToast("登陆成功");
                                            try {
                                                JSONObject jsonObject = new JSONObject();
                                                // Identifies the user under the uid, with the phone
                                                // number as the name, an empty avatar, and zero for
                                                // the three reading and coin counters.
                                                jsonObject.put("name", phone_number);
                                                jsonObject.put("头像", "");
                                                jsonObject.put("当前金币", 0);
                                                jsonObject.put("今日已读（分钟）", 0);
                                                jsonObject.put("累计读（小时）", 0);
                                                ZhugeSDK.getInstance().identify(getApplicationContext(), phoneBean.getData().getUid() + "", jsonObject);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // Failure path: the event records the phone number and
                                            // the server's msg field.
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("手机号", phone_number);
                                                jsonObject.put("失败原因", phoneBean.getMsg());
                                                ZhugeSDK.getInstance().track(AuthActivity.this, "登陆失败", jsonObject);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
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
                } else {
                    // Blocked login: only the agreement reminder is shown.
                    initPop();
                }
            }
        });
        //注册按钮
        binding.loginTitleb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Register tab. It swaps the tab styling, shows the registration container and
                // hides every login-only view, including the third-party buttons and the login
                // submit.
                binding.loginTitleb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                binding.loginTitleb.setTextColor(getResources().getColor(R.color.black));
                binding.loginTitleb.setTypeface(null, Typeface.BOLD);
                binding.loginTitlea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                binding.loginTitlea.setTextColor(getResources().getColor(R.color.graya));
                binding.loginTitlea.setTypeface(null, Typeface.NORMAL);
                binding.loginZhuceCon.setVisibility(View.VISIBLE);
                binding.loginDengluCon.setVisibility(View.GONE);
                binding.loginQq.setVisibility(View.GONE);
                binding.loginWechat.setVisibility(View.GONE);
                binding.qqTitle.setVisibility(View.GONE);
                binding.wxTitle.setVisibility(View.GONE);
                binding.loginForgotPassword.setVisibility(View.GONE);
                binding.loginLine.setVisibility(View.GONE);
                binding.loginText.setVisibility(View.GONE);
                binding.loginLine1.setVisibility(View.GONE);
                binding.loginLine2.setVisibility(View.GONE);
                binding.loginButton.setVisibility(View.GONE);
                // The register submit button becomes visible here, but its click handler is
                // attached only after a verification code reply arrives.
                binding.loginButtonZhuce.setVisibility(View.VISIBLE);
                //主动打点
                ZhugeSDK.getInstance().track(AuthActivity.this, "进入注册页");
                long time = System.currentTimeMillis();
                String l = String.valueOf(time / 1000);
                final int timestamp = Integer.parseInt(l);
                // Agreement event tagged "注册", sent only if the box is already ticked.
                if (istrue) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("当前操作", "注册");
                        ZhugeSDK.getInstance().track(AuthActivity.this, "登录-勾选同意协议", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Set each time the register tab is tapped; setOnClickListener keeps a single
                // listener, so repeated taps replace it rather than stack.
                binding.huoqu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 60-second countdown with one-second ticks. onTick receives the remaining
                        // milliseconds, so about 60000 shows "再次获取60s", and 5400 shows "再次获取5s"
                        // because of integer division. The button stays disabled until onFinish,
                        // so it cannot be tapped again during the countdown.
                        new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long l) {
                                if (binding.huoqu != null) {
                                    binding.huoqu.setClickable(false);
                                    binding.huoqu.setEnabled(false);
                                    binding.huoqu.setBackgroundResource(R.drawable.button_car_yikaitong);
                                    binding.huoqu.setText("再次获取" + l / 1000 + "s");
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Restores the label, the clickability and the normal background
                                // once the 60 seconds run out.
                                if (binding.huoqu != null) {
                                    binding.huoqu.setText("获取验证码");
                                    binding.huoqu.setClickable(true);
                                    binding.huoqu.setEnabled(true);
                                    binding.huoqu.setBackgroundResource(R.drawable.login_button_car);
                                }
                                // Stops the timer explicitly after its last callback.
                                cancel();
                            }
                        }.start();
                        // Read from the registration panel's phone field, which is separate from
                        // the login field loginPhone.
                        String phone_number = binding.loginPhoneC.getText().toString().trim();
                        if (!isPhoneNumber2(phone_number)) {
                            showToast("请正确填写手机号");
                        } else {
                            HashMap<String, String> param = new HashMap<>();
                            param.put("mobile", phone_number);
                            // flag "1" marks this as a registration code request; the reset flow
                            // sends "2" to the same endpoint.
                            param.put("flag", "1");
                            String sign = CreateSign.createSign(param, "secret");
                            Map<String, String> header = new HashMap<>();
                            header.put("sign", sign);
                            RetrofitHelper.getInstance(AuthActivity.this).getServer()
                                    .getVerificationData(param, header)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new Observer<VerificationBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(VerificationBean zhuCeBean) {
                                            //点击注册
                                            binding.loginButtonZhuce.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    JSONObject jsonObject = new JSONObject();
                                                    try {
                                                        jsonObject.put("注册", "1");
                                                        // The click is tracked before the agreement check,
                                                        // so it is recorded even when registration is
                                                        // blocked.
                                                        ZhugeSDK.getInstance().track(AuthActivity.this, "注册-点击注册", jsonObject);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    if (istrue) {
                                                        String pass = binding.loginPasswordC.getText().toString().trim();
                                                        String pass2 = binding.loginPasswordC2.getText().toString().trim();
                                                        String code = String.valueOf(zhuCeBean.getData().getVercode());
                                                        // Only pass is tested for emptiness. An empty pass2
                                                        // with a non-empty pass then fails the equality test
                                                        // below and shows "密码不一致".
                                                        if (pass != null && !pass.isEmpty() && pass2 != null && code != null) {
                                                            // For example, pass "abc123" with pass2 "abc12" goes
                                                            // to the mismatch toast, and nothing is sent.
                                                            if (pass.equals(pass2)) {
                                                                String pass_key = Md5Encrypt.md5(pass);
                                                                HashMap<String, String> param = new HashMap<>();
                                                                // Uses the number captured when the code was
                                                                // requested, not the current field contents.
                                                                param.put("mobile", phone_number);
                                                                param.put("vercode", zhuCeBean.getData().getVercode() + "");
                                                                param.put("passwd", pass_key);
                                                                // Signed after mobile, vercode and passwd are all in
                                                                // the map.
                                                                String sign = CreateSign.createSign(param, "secret");
                                                                Map<String, String> header = new HashMap<>();
                                                                header.put("sign", sign);
                                                                RetrofitHelper.getInstance(AuthActivity.this).getServer().getRegisterData(param, header)
                                                                        .subscribeOn(Schedulers.io())
                                                                        .observeOn(AndroidSchedulers.mainThread())
                                                                        .subscribeWith(new Observer<RegisterBean>() {
                                                                            @Override
                                                                            public void onSubscribe(Disposable d) {

                                                                            }

                                                                            @Override
                                                                            public void onNext(RegisterBean registerBean) {
                                                                                // Code 200 covers both outcomes. ret 4 means the
                                                                                // account already exists, and any other ret value is
                                                                                // treated as a successful registration.
                                                                                if (registerBean.getCode() == 200) {
                                                                                    if (registerBean.getData().getRet() == 4) {
                                                                                        showToast("该账号已被注册");
                                                                                    } else {
                                                                                        // On success the screen goes back to the login tab,
                                                                                        // with the same styling and visibility as the
                                                                                        // loginTitlea listener; no uid is stored, so the
                                                                                        // user still has to log in.
                                                                                        ZhugeSDK.getInstance().track(AuthActivity.this, "注册成功");
                                                                                        //重新设置页面
                                                                                        binding.loginTitlea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                                                                                        binding.loginTitlea.setTextColor(getResources().getColor(R.color.black));
                                                                                        binding.loginTitlea.setTypeface(null, Typeface.BOLD);
                                                                                        binding.loginTitleb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                                                        binding.loginTitleb.setTextColor(getResources().getColor(R.color.graya));
                                                                                        binding.loginTitleb.setTypeface(null, Typeface.NORMAL);
                                                                                        binding.loginButtonZhuce.setVisibility(View.GONE);
                                                                                        binding.loginZhuceCon.setVisibility(View.GONE);
                                                                                        binding.loginButton.setVisibility(View.VISIBLE);
                                                                                        binding.loginDengluCon.setVisibility(View.VISIBLE);
                                                                                        binding.loginQq.setVisibility(View.VISIBLE);
                                                                                        binding.loginWechat.setVisibility(View.VISIBLE);
                                                                                        binding.qqTitle.setVisibility(View.VISIBLE);
                                                                                        binding.wxTitle.setVisibility(View.VISIBLE);
                                                                                        binding.loginForgotPassword.setVisibility(View.VISIBLE);
                                                                                        binding.loginLine.setVisibility(View.VISIBLE);
                                                                                        binding.loginText.setVisibility(View.VISIBLE);
                                                                                        binding.loginLine1.setVisibility(View.VISIBLE);
                                                                                        binding.loginLine2.setVisibility(View.VISIBLE);
                                                                                        showToast("注册成功");
                                                                                    }
                                                                                } else {
                                                                                    // A non-200 reply only sends a failure event with
                                                                                    // the phone number and the server message.
                                                                                    JSONObject jsonObject = new JSONObject();
                                                                                    try {
                                                                                        jsonObject.put("手机号", phone_number);
                                                                                        jsonObject.put("失败原因", registerBean.getMsg());
                                                                                        ZhugeSDK.getInstance().track(AuthActivity.this, "注册失败", jsonObject);
                                                                                    } catch (JSONException e) {
                                                                                        e.printStackTrace();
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
                                                            } else {
                                                                // Shown when the two trimmed passwords differ.
                                                                showToast("密码不一致");
                                                            }
                                                        } else {
                                                            // Shown when the first password is empty after
                                                            // trimming.
                                                            showToast("密码不能为空");
                                                        }
                                                    } else {
                                                        initPop();
                                                    }
                                                }
                                            });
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
                });
            }
        });

        //忘记密码
        binding.loginForgotPassword.setOnClickListener(new View.OnClickListener() {
            // Forgot-password panel. It hides both login panels, the third-party buttons, the
            // agreement link and the checkbox, so nothing in this flow checks istrue.
            @Override
            public void onClick(View v) {
                ZhugeSDK.getInstance().track(AuthActivity.this, "登录-点击忘记密码");
                binding.loginShouji.setVisibility(View.GONE);
                binding.loginSanfang.setVisibility(View.GONE);
                binding.passwordCon.setVisibility(View.VISIBLE);
                binding.loginQq.setVisibility(View.GONE);
                binding.loginWechat.setVisibility(View.GONE);
                binding.qqTitle.setVisibility(View.GONE);
                binding.wxTitle.setVisibility(View.GONE);
                binding.loginForgotPassword.setVisibility(View.GONE);
                binding.loginLine.setVisibility(View.GONE);
                binding.loginText.setVisibility(View.GONE);
                binding.loginLine1.setVisibility(View.GONE);
                binding.loginLine2.setVisibility(View.GONE);
                binding.loginXieyi.setVisibility(View.GONE);
                binding.loginCheck.setVisibility(View.GONE);
                //获取验证码
                binding.passHuoqu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same 60-second countdown as registration, applied to passHuoqu.
                        new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long l) {
                                if (binding.huoqu != null) {
                                    binding.passHuoqu.setClickable(false);
                                    binding.passHuoqu.setEnabled(false);
                                    binding.passHuoqu.setBackgroundResource(R.drawable.button_car_yikaitong);
                                    binding.passHuoqu.setText("再次获取" + l / 1000 + "s");
                                }
                            }

                            @Override
                            public void onFinish() {
                                if (binding.huoqu != null) {
                                    binding.passHuoqu.setText("获取验证码");
                                    binding.passHuoqu.setClickable(true);
                                    binding.passHuoqu.setEnabled(true);
                                    binding.passHuoqu.setBackgroundResource(R.drawable.login_button_car);
                                }
                                cancel();
                            }
                        }.start();
                        // The phone number comes from the reset panel's own field.
                        String phone_number = binding.loginPass.getText().toString().trim();
                        if (!isPhoneNumber2(phone_number)) {
                            showToast("请正确填写手机号");
                        } else {
                            HashMap<String, String> param = new HashMap<>();
                            param.put("mobile", phone_number);
                            // flag "2" requests a reset code from the same verification endpoint
                            // that registration calls with "1".
                            param.put("flag", "2");
                            String sign = CreateSign.createSign(param, "secret");
                            Map<String, String> header = new HashMap<>();
                            header.put("sign", sign);
                            RetrofitHelper.getInstance(AuthActivity.this).getServer()
                                    .getVerificationData(param, header)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new Observer<VerificationBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(VerificationBean verificationBean) {
                                            // Writes the vercode from the reply into passYanzheng,
                                            // with + "" turning it into text.
                                            binding.passYanzheng.setText(verificationBean.getData().getVercode() + "");
                                            // The submit handler exists only after a code reply.
                                            // Each new reply replaces it, capturing that reply and
                                            // the phone_number read at request time.
                                            binding.passButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Reads passXin, the field whose masking the
                                                    // passXian toggle controls.
                                                    String pass = binding.passXin.getText().toString().trim();
                                                    // A password of only spaces trims to empty and stops
                                                    // here with a toast.
                                                    if (pass != null && !pass.isEmpty()) {
                                                        String pass_key = Md5Encrypt.md5(pass);
                                                        HashMap<String, String> param = new HashMap<>();
                                                        param.put("mobile", phone_number);
                                                        param.put("vercode", verificationBean.getData().getVercode() + "");
                                                        param.put("passwd", pass_key);
                                                        // Signed after mobile, vercode and passwd are all
                                                        // present.
                                                        String sign = CreateSign.createSign(param, "secret");
                                                        Map<String, String> header = new HashMap<>();
                                                        header.put("sign", sign);
                                                        RetrofitHelper.getInstance(AuthActivity.this).getServer().getForgetData(param, header)
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribeWith(new Observer<ForgetBean>() {
                                                                    @Override
                                                                    public void onSubscribe(Disposable d) {

                                                                    }

                                                                    @Override
                                                                    public void onNext(ForgetBean forgetBean) {
                                                                        // On code 200 the login panel and agreement widgets
                                                                        // come back before the ret value is read, so the
                                                                        // panel switches even for a wrong or expired code. A
                                                                        // non-200 reply changes nothing on screen.
                                                                        if (forgetBean.getCode() == 200) {
                                                                            binding.loginShouji.setVisibility(View.VISIBLE);
                                                                            binding.loginSanfang.setVisibility(View.GONE);
                                                                            binding.passwordCon.setVisibility(View.GONE);
                                                                            binding.loginQq.setVisibility(View.VISIBLE);
                                                                            binding.qqTitle.setVisibility(View.VISIBLE);
                                                                            binding.wxTitle.setVisibility(View.VISIBLE);
                                                                            binding.loginLine.setVisibility(View.VISIBLE);
                                                                            binding.loginText.setVisibility(View.VISIBLE);
                                                                            binding.loginLine1.setVisibility(View.VISIBLE);
                                                                            binding.loginLine2.setVisibility(View.VISIBLE);
                                                                            binding.loginXieyi.setVisibility(View.VISIBLE);
                                                                            binding.loginCheck.setVisibility(View.VISIBLE);
                                                                            binding.loginWechat.setVisibility(View.VISIBLE);
                                                                            binding.loginForgotPassword.setVisibility(View.VISIBLE);
                                                                            // ret 1 means a wrong code, 2 an expired code, and 3
                                                                            // success. Any other value, for example 0, shows
                                                                            // "用户不存在".
                                                                            int ret = forgetBean.getData().getRet();
                                                                            if (ret == 1) {
                                                                                showToast("验证码不正确");
                                                                            } else if (ret == 2) {
                                                                                showToast("验证码过期");
                                                                            } else if (ret == 3) {
                                                                                showToast("设置密码成功");
                                                                            } else {
                                                                                showToast("用户不存在");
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
                                                    } else {
                                                        showToast("密码不能为空");
                                                    }
                                                }
                                            });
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
                });
            }
        });
    }

    //点击空白区域,自动隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard is hidden once per touch. The event is
        // always passed to super, so the touched view still gets the tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // getCurrentFocus may return null; isShouldHideKeyboard returns false for null before
            // hideKeyboard could touch v.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the touch lands outside its on-screen box.
     * A null focus or a focused non-EditText view returns false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Builds the field's box from its window position and size. For example, left 40, top
            // 300, width 600 and height 100 give x from 40 to 640 and y from 300 to 400.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons, so with that box a touch at (100, 350) keeps the keyboard, while
            // (100, 450), or exactly x = 40 on the edge, hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null window token is ignored, so a detached view causes no call.
        if (token != null) {
            //隐藏键盘
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Builds a new BubblePopupWindow on every call, with the "请先阅读并同意协议" text, anchored above the
     * agreement checkbox with zero horizontal offset.
     */
    private void initPop() {
        BubblePopupWindow pop = new BubblePopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_view, null);
        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setText("请先阅读并同意协议");
        pop.setBubbleView(view);

        float offsetX = 0f;
        // Anchored to loginCheck, so the bubble points at the checkbox the user must tick.
        pop.show(binding.loginCheck, Gravity.TOP, offsetX);
    }

    //授权
    private void authorization(SHARE_MEDIA platform) {
        // Second step of third-party sign-in: fetches the platform profile and passes the fields
        // each backend call needs. QQ uses access_token, name and iconurl; WeChat uses openid,
        // name and iconurl.
        UMShareAPI.get(AuthActivity.this).getPlatformInfo(AuthActivity.this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.d(TAG, "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Map.get returns null for any key the platform leaves out, and those nulls are
                // passed on unchanged.
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String access_token = data.get("access_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");
                String gender = data.get("gender");
                String iconurl = data.get("iconurl");

                // Logs the profile fields at error level under the tag "12345".
                Log.e("12345", "name------" + name);
                Log.e("12345", "iconurl------" + iconurl);
                Log.e("12345", "uid------" + uid);
                Log.e("12345", "openid------" + openid);
                Log.e("12345", "unionid------" + unionid);
                Log.e("12345", "expires_in------" + expires_in);
                Log.e("12345", "gender------" + gender);
                // 请求登录接口
                if (platform == SHARE_MEDIA.QQ) {
                    login(access_token, name, iconurl);
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    WXlogin(openid, name, iconurl);
                }

            }

            // A failed profile fetch ends here, so the sign-in stops with no message after the
            // OAuth dialog has already closed.
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the result forwarded, because QQ and WeChat authorization return
        // through the activity result. Without this line the UMAuthListener callbacks above would
        // not fire for those flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * QQ backend login: sends the QQ access token as "code" with type "app". On success it stores
     * the uid, closes the screen and identifies the user with the QQ name and avatar.
     */
    private void login(String access_token, String name, String iconurl) {
        HashMap<String, String> param = new HashMap<>();
        param.put("code", access_token);
        param.put("type", "app");
        // Signed after both fields are in param.
        String sign = CreateSign.createSign(param, "secret");
        Map<String, String> header = new HashMap<>();
        header.put("sign", sign);
        RetrofitHelper.getInstance(this).getServer().getQqLoginData(param, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<QqLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QqLoginBean qqLoginBean) {
                        // Also requires non-null data, so a 200 reply without a data object is
                        // treated like a failure and does nothing.
                        if (qqLoginBean.getCode() == 200 && qqLoginBean.getData() != null) {
                            ZhugeSDK.getInstance().track(AuthActivity.this, "登录成功");
                            // Same preference file and key as the password login, so every login
                            // path leaves the uid in the same place.
                            login_token = getSharedPreferences("login_token", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = login_token.edit();
                            edit.putString("uid", qqLoginBean.getData().getUid() + "");
                            edit.commit();
                            // Unlike the password login, no success toast is shown here.
                            finish();
                            try {
                                JSONObject jsonObject = new JSONObject();
                                // Fills the profile with the QQ nickname and avatar URL, and zero
                                // for the counters.
                                jsonObject.put("name", name);
                                jsonObject.put("头像", iconurl);
                                jsonObject.put("当前金币", 0);
                                jsonObject.put("今日已读（分钟）", 0);
                                jsonObject.put("累计读（小时）", 0);
                                ZhugeSDK.getInstance().identify(getApplicationContext(), qqLoginBean.getData().getUid() + "", jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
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

    /**
     * WeChat backend login: sends the openid with the nickname and avatar URL and type "app". It
     * reuses the QqLoginBean reply type and the same success test as login.
     */
    private void WXlogin(String openid, String name, String iconurl) {
        // 请求登录接口
        HashMap<String, String> param = new HashMap<>();
        param.put("openid", openid);
        param.put("name", name);
        param.put("iconurl", iconurl);
        param.put("type", "app");
        // Signed over all four fields, so openid, name, iconurl and type are all signature inputs.
        String sign = CreateSign.createSign(param, "secret");
        Map<String, String> header = new HashMap<>();
        header.put("sign", sign);
        RetrofitHelper.getInstance(this).getServer().getWXLoginData(param, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<QqLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QqLoginBean qqLoginBean) {
                        // Same rule as the QQ path: code 200 and a non-null data object are both
                        // needed.
                        if (qqLoginBean.getCode() == 200 && qqLoginBean.getData() != null) {
                            login_token = getSharedPreferences("login_token", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = login_token.edit();
                            edit.putString("uid", qqLoginBean.getData().getUid() + "");
                            // Written synchronously before finish, as in the other login paths.
                            edit.commit();
                            finish();
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("name", name);
                                jsonObject.put("头像", iconurl);
                                jsonObject.put("当前金币", 0);
                                jsonObject.put("今日已读（分钟）", 0);
                                jsonObject.put("累计读（小时）", 0);
                                ZhugeSDK.getInstance().identify(getApplicationContext(), qqLoginBean.getData().getUid() + "", jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Here the success event is sent after identify, while the QQ path
                            // sends it before storing the uid.
                            ZhugeSDK.getInstance().track(AuthActivity.this, "登录成功");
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

        /*
        页面销毁
         */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI's hold on this activity after the base class is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI save its in-progress authorization state with the activity's own state.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        // The layout that bindingView binds into ActivityLoginBinding.
        return R.layout.activity_login;
    }
}

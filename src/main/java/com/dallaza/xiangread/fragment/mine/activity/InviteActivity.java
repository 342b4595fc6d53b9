/*
 * Shows the user's invite code and lets them copy it or share an invite link to WeChat or QQ.
 * initView logs a page-entry analytics event, gets the clipboard service and calls initData, which
 * asks the server for the code and link. Only a successful response fills in the code and attaches
 * the copy and share handlers, the share ones through initShare. Until then, this class gives
 * those controls no click handlers. Every share click and every cancelled share is logged as an
 * analytics event tagged with the platform.
 */
package com.dallaza.xiangread.fragment.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.InviteBean;
import com.dallaza.xiangread.databinding.InviteActivityBinding;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteActivity extends BaseActivity {

    private InviteActivityBinding binding;
    /**
     * Fetched in initView before initData runs, so the copy handler, which is attached only after
     * the response, finds it set.
     */
    private ClipboardManager mClipboardManager;
    /**
     * Assigned at the end of initShare, after the share click handlers are attached. Those
     * handlers read the field only when clicked, so they pass the listener once initShare has
     * finished.
     */
    private UMShareListener umShareListener;

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = InviteActivityBinding.bind(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.invite_activity;
    }


    @Override
    protected void initView() {
        ZhugeSDK.getInstance().track(InviteActivity.this, "进入我的-邀请好友页");
        //获取剪贴板管理器
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // The request is asynchronous and its result is delivered on a later main-thread pass,
        // after initView has returned and the back handler is set.
        initData();


        binding.detailsFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Both share buttons build the same web card from url and code and differ only in the single
     * platform offered. Each click then logs which platform was chosen.
     */
    private void initShare(String url, String code) {
        binding.inviteWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(url);
                web.setTitle("来不及解释了，快上车！");//标题
                web.setDescription("填写我的邀请码[" + code + "],还能获得专属奖励！");
                new ShareAction(InviteActivity.this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).open();

                JSONObject object = new JSONObject();
                try {
                    object.put("要分享的平台", "微信");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(InviteActivity.this, "我的-邀请好友-点击分享", object);
            }
        });
        binding.inviteQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(url);
                web.setTitle("来不及解释了，快上车！");//标题
                web.setDescription("填写我的邀请码[" + code + "],还能获得专属奖励！");
                new ShareAction(InviteActivity.this).withMedia(web).setDisplayList(SHARE_MEDIA.QQ).setCallback(umShareListener).open();

                JSONObject object = new JSONObject();
                try {
                    object.put("要分享的平台", "QQ");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(InviteActivity.this, "我的-邀请好友-点击分享", object);
            }
        });

        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {

            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                JSONObject object = new JSONObject();
                try {
                    // The platform name picks the logged label: QQ is logged as QQ, and any other
                    // name is logged as WeChat, matching the two platforms offered.
                    if (platform.getName().toString().equals("QQ")) {
                        object.put("要分享的平台", "QQ");
                    } else {
                        object.put("要分享的平台", "微信");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(InviteActivity.this, "我的-邀请好友-点击取消分享", object);


            }
        };
    }


    private void initData() {
        binding.inviteTitle.setText("邀请好友安装\n香阅读");
        binding.inviteTitle1.setText("输入您的\n邀请码");
        binding.inviteTitle2.setText("获得奖励");

        // A user with no stored uid is sent as userid 0.
        String uid = getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", uid);
        String secret = "secret";
        // The sign is computed from map at this point, so any parameter added to map must be added
        // before this line for the sign to cover it.
        String sign = CreateSign.createSign(map, secret);
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("sign", sign);
        // The call runs on the io scheduler and delivers results on the main thread, where views
        // may be touched.
        RetrofitHelper.getInstance(this).getServer().getInviteData(map, map1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<InviteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(InviteBean inviteBean) {
                        // Both a 200 code and a non-null invite code are required. With code 200
                        // and a null invite code, nothing on the page changes. A null url still
                        // shows the code and enables copying, but leaves the share buttons without
                        // handlers.
                        if (inviteBean.getCode() == 200 && inviteBean.getData().getInvitecode() != null) {
                            binding.inviteCode.setText(inviteBean.getData().getInvitecode());
                            if (inviteBean.getData().getUrl() != null) {
                                initShare(inviteBean.getData().getUrl(), inviteBean.getData().getInvitecode());
                            }
                            binding.inviteButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ZhugeSDK.getInstance().track(InviteActivity.this, "我的-邀请好友-点击复制邀请码");
                                    // Copies what the code view shows, trimmed, rather than the
                                    // value from the response; the two match unless the view is
                                    // changed elsewhere.
                                    ClipData clipData = ClipData.newPlainText("Invite_Title", binding.inviteCode.getText().toString().trim());
                                    mClipboardManager.setPrimaryClip(clipData);
                                    showToast("复制成功");
                                }
                            });
                        }
                    }

                    // Request failures show a toast, leaving the page in the same state as a
                    // rejected response.
                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Membership purchase screen. initView reads the user's VIP state, name, avatar and expiry text
 * from the launching intent to style the header, then initRecycleview fetches the signed recharge
 * list and shows it through MemberAdapter. Tapping a plan opens a bottom popup with its price, its
 * name and two payment rows. The WeChat row requests a wxPayApp order and hands the returned
 * fields to the WeChat SDK; the Alipay row requests an aliPayApp order and runs PayTask on a
 * worker thread. The Alipay result returns to the main thread through mHandler, which opens
 * MainActivity or shows a failure toast.
 */
package com.dallaza.xiangread.fragment.mine.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.alipay.PayResult;
import com.dallaza.xiangread.bean.RechargeListBean;
import com.dallaza.xiangread.databinding.ActivityMemberBinding;
import com.dallaza.xiangread.fragment.mine.adapter.MemberAdapter;
import com.dallaza.xiangread.interfaces.OrderBean;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberActivity extends BaseActivity {

    private ActivityMemberBinding binding;

    /**
     * Message.what tag that mHandler uses to recognise an Alipay result posted from the payment
     * thread.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void bindingView(View view) {
        // The base implementation runs first; then the binding is created and the close button
        // wired, because initView relies on binding being set here.
        super.bindingView(view);
        binding = ActivityMemberBinding.bind(view);

        binding.memberFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        //使用getIntent()获得到意图对象，然后用getStringExtra获得到String 的值
        String vip = intent.getStringExtra("vip");
        String userNsme = intent.getStringExtra("user_name");
        String userImg = intent.getStringExtra("user_img");
        String vipTime = intent.getStringExtra("vip_time");
        // Without the vip extra, initData is skipped and the header keeps its layout defaults, but
        // the recharge list is still loaded.
        if (vip != null) {
            initData(vip, userImg, userNsme,vipTime);
        }

        binding.memberXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MemberActivity.this, MemberXieYiActivity.class);
                startActivity(intent);
            }
        });

        initRecycleview();


    }

    private void initRecycleview() {
        HashMap<String, String> map = new HashMap<>();
        // The list request always asks with vip "2", whatever vip extra initView received.
        map.put("vip", "2");
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("sign", sign);
        RetrofitHelper.getInstance(MemberActivity.this)
                .getServer()
                .getRechargeListData(map, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<RechargeListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull RechargeListBean rechargeListBean) {
                        // Only a 200 code with non-null data builds the list; other codes and
                        // errors leave the RecyclerView without an adapter.
                        if (rechargeListBean.getCode() == 200) {
                            if (rechargeListBean.getData() != null) {
                                List<RechargeListBean.DataBean> list = rechargeListBean.getData();
                                // Vertical scrolling is turned off in this layout manager, so the
                                // RecyclerView does not scroll its rows itself.
                                LinearLayoutManager manager = new LinearLayoutManager(MemberActivity.this) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                };
                                binding.memberRecycle.setLayoutManager(manager);
                                MemberAdapter adapter = new MemberAdapter(MemberActivity.this, list);
                                binding.memberRecycle.setAdapter(adapter);
                                adapter.setMemberClickItem(new MemberAdapter.MemberClickItem() {
                                    @Override
                                    public void memberClickItem(int id, int position, String price, String number) {
                                        // The uid is read at click time, and is "0" when no login
                                        // token is stored.
                                        SharedPreferences login_sp = getSharedPreferences("login_token", 0);
                                        String uid = login_sp.getString("uid", "0");
                                        popupWindow(price, number, id, uid);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Chooses between two header variants. vip "2" shows the second title and name views, with the
     * expiry text appended and the bg_g background; any other value shows the first pair with bg_s
     * and no expiry. A null vip never reaches here because initView checks for it. The avatar
     * loads with a 100 px corner radius, or falls back to a bundled placeholder when no URL was
     * passed.
     */
    private void initData(String vip, String userImg, String userName,String vipTime) {
        //vip=2已经是会员了
        if (vip.equals("2")) {
            binding.memberVipTitle.setVisibility(View.GONE);
            binding.memberUserName.setVisibility(View.GONE);
            binding.memberVipTitle2.setVisibility(View.VISIBLE);
            binding.memberUserName2.setVisibility(View.VISIBLE);
            binding.imgWai.setImageResource(R.drawable.bg_g);
            binding.memberVipTitle2.setText("尊享会员特权, " + vipTime);
            binding.memberUserName2.setText(userName);
        } else {
            binding.memberVipTitle.setVisibility(View.VISIBLE);
            binding.memberUserName.setVisibility(View.VISIBLE);
            binding.memberVipTitle2.setVisibility(View.GONE);
            binding.memberUserName2.setVisibility(View.GONE);
            binding.imgWai.setImageResource(R.drawable.bg_s);
            binding.memberUserName.setText(userName);
        }
        if (userImg != null) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(100));
            Glide.with(MemberActivity.this).load(userImg).apply(requestOptions).into(binding.memberUserImg);
        } else {
            binding.memberUserImg.setImageResource(R.drawable.user_68);
        }
    }

    /**
     * Bottom payment sheet for one plan. price arrives as text, so "30" shows as ￥30, and number
     * is the plan name shown beside it. The sheet is focusable and outside-touchable, so a tap
     * outside closes it, and the dismiss listener restores the dimmed window to full alpha.
     * Choosing a row swaps the two selection icons and requests a signed order for charge_id id
     * and user uid; the sheet stays open while the order is fetched.
     */
    private void popupWindow(String price, String number, int id, String uid) {
        View v = LayoutInflater.from(this).inflate(R.layout.account_pop, null, false);
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // 设置屏幕透明度
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        TextView account_pop_price = v.findViewById(R.id.account_pop_price);
        TextView account_pop_number = v.findViewById(R.id.account_pop_number);
        account_pop_price.setText("￥".concat(String.valueOf(price)));
        account_pop_number.setText(number);

        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);

        // popupWindow隐藏时恢复屏幕正常透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        ConstraintLayout wechat_c = v.findViewById(R.id.wechat_cons);
        ConstraintLayout alipay_c = v.findViewById(R.id.alipay_cons);
        ImageView wechat_selected = v.findViewById(R.id.wechat_selected);
        ImageView alipay_selected = v.findViewById(R.id.alipay_cons_selected);

        wechat_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechat_selected.setImageResource(R.drawable.account_selected);
                alipay_selected.setImageResource(R.drawable.account_unselected);
                // A fresh IWXAPI is created and registered with the app id on every tap, before
                // the order request, so it exists when the reply arrives.
                final IWXAPI msgApi = WXAPIFactory.createWXAPI(MemberActivity.this, null);
                msgApi.registerApp("WECHAT_APP_ID");
                showToast("正在获取订单...");
                HashMap<String, String> map = new HashMap<>();
                // type is wxPayApp here and aliPayApp in the Alipay row; apart from that, the two
                // order requests carry the same fields and signing.
                map.put("type", "wxPayApp");
                map.put("uid", uid);
                map.put("charge_id", id + "");
                String sign = CreateSign.createSign(map, "secret");
                HashMap<String, String> signMap = new HashMap<>();
                signMap.put("sign", sign);


                RetrofitHelper.getInstance(MemberActivity.this)
                        .getServer()
                        .getOrderData(map, signMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new Observer<OrderBean>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull OrderBean orderBeanResponse) {
                                if (msgApi != null) {
                                    // Code 200 with data launches payment and 201 shows the server
                                    // message; any other code, or a network error, gives no
                                    // feedback.
                                    if (orderBeanResponse.getCode() == 200) {
                                        if (orderBeanResponse.getData() != null) {
                                            OrderBean.DataBean dataBean = orderBeanResponse.getData();
                                            // Every PayReq field, including sign, is copied
                                            // unchanged from the order reply, so no signing of
                                            // this request happens on the client.
                                            PayReq request = new PayReq();
                                            request.appId = dataBean.getAppid();
                                            request.partnerId = dataBean.getPartnerid();
                                            request.prepayId = dataBean.getPrepayid();
                                            request.packageValue = dataBean.getPackageX();
                                            request.nonceStr = dataBean.getNoncestr();
                                            request.timeStamp = dataBean.getTimestamp();
                                            request.sign = dataBean.getSign();

                                            msgApi.sendReq(request);//到这使用微信支付请求来调取手机微信发起支付


                                        }
                                    } else if (orderBeanResponse.getCode() == 201) {
                                        showToast(orderBeanResponse.getMsg());
                                    }
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });

        alipay_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechat_selected.setImageResource(R.drawable.account_unselected);
                alipay_selected.setImageResource(R.drawable.account_selected);
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "aliPayApp");
                map.put("uid", uid);
                map.put("charge_id", id + "");
                String sign = CreateSign.createSign(map, "secret");
                HashMap<String, String> signMap = new HashMap<>();
                signMap.put("sign", sign);
                RetrofitHelper.getInstance(MemberActivity.this)
                        .getServer()
                        .getOrderData(map, signMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new Observer<OrderBean>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull OrderBean orderBeanResponse) {
                                if (orderBeanResponse.getCode() == 200) {
                                    // For Alipay, the order reply's sign field carries the whole
                                    // order string that is handed to payV2.
                                    final String orderInfo = orderBeanResponse.getData().getSign();
                                    // payV2 blocks until the Alipay flow returns, so it cannot run
                                    // in this main-thread callback; its result map is posted to
                                    // mHandler tagged with SDK_PAY_FLAG.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(MemberActivity.this);
                                            // The true argument asks the SDK to show its own
                                            // loading indicator during payment.
                                            Map<String, String> result = alipay.payV2(orderInfo, true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    // 在子线程中发起支付，结果通过mHandler回传
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else if (orderBeanResponse.getCode() == 201) {
                                    showToast(orderBeanResponse.getMsg());
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

            }
        });
    }

    /**
     * This field is initialised while the activity is constructed on the main thread, so the
     * no-argument Handler binds to that thread's Looper and handleMessage can safely start
     * activities and show toasts.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String resultStatusMessage;
                    // Status "9000" and status "6001" both open MainActivity; every other status
                    // gets the failure text. Messages with any other what value are ignored.
                    if (resultStatus.equals("9000")) {
                        resultStatusMessage = "";
                        Intent intent = new Intent(MemberActivity.this, MainActivity.class);
                        startActivity(intent);
                    } else {
                        if ("6001".equals(resultStatus)) {
                            Intent intent = new Intent(MemberActivity.this, MainActivity.class);
                            startActivity(intent);
                            resultStatusMessage = "";
                        } else {
                            // 其他状态均提示支付失败
                            resultStatusMessage = "支付失败";

                        }
                    }
                    // Runs for every SDK_PAY_FLAG result, so the two navigating statuses also show
                    // a toast, with empty text.
                    showToast(resultStatusMessage);
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }
}

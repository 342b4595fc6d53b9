/*
 * Shows the user's balance and a list of recharge packages, and runs a recharge through either the
 * WeChat or the Alipay SDK. initView reads the stored uid. With a uid it loads the package list
 * and the balance; otherwise it opens the login screen. Tapping a package highlights it and
 * rebinds the recharge button, which opens a bottom popup for that package's price, label, id and
 * uid. In the popup, choosing a payment method requests an order from the server and hands it to
 * that SDK. Alipay results come back to the main thread through mHandler, which acts on the result
 * status.
 */
package com.dallaza.xiangread.fragment.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.alipay.PayResult;
import com.dallaza.xiangread.bean.RechargeListBean;
import com.dallaza.xiangread.databinding.AccountLayoutBinding;
import com.dallaza.xiangread.interfaces.BalanceData;
import com.dallaza.xiangread.interfaces.OrderBean;
import com.dallaza.xiangread.login.AuthActivity;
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

public class AccountActivity extends BaseActivity {
    /**
     * Set in bindingView. initView and every network callback below read views through it.
     */
    private AccountLayoutBinding binding;
    /**
     * The Message.what value the Alipay payment thread uses to post its result. handleMessage acts
     * on no other value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.account_layout;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2. PayResult wraps it so the
                    // status and result text can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    String tip = "";

                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        Intent intent = new Intent(AccountActivity.this, MainActivity.class);
                        startActivity(intent);
                        tip = "";

                    } else {
                        // Status 6001 gets the same handling as 9000: back to MainActivity with an
                        // empty tip. Any other status leaves the user here and shows 支付失败.
                        if (TextUtils.equals(resultStatus, "6001")) {

                            tip = "";
                            Intent intent = new Intent(AccountActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            // 其他值判断为支付失败
                            tip = "支付失败";
                        }
                    }
                    // Runs for every outcome, so the 9000 and 6001 branches also pass an empty
                    // string to showToast.
                    showToast(tip);
                    break;
                }

            }


        }
    };

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        // Must run before initView and before any listener fires, because they all read views
        // through binding.
        binding = AccountLayoutBinding.bind(view);
    }

    @Override
    protected void initView() {
        binding.accountFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //读取存储的uid，当uid不为0时加载数据，为0则跳转到相应页面
        SharedPreferences sharedPreferences = getSharedPreferences("login_token", 0);
        // A missing uid falls back to "0", which marks a user who is not logged in. The recharge
        // button reads the same key again when it is clicked.
        String uid = sharedPreferences.getString("uid", "0");

        // With a uid, the package list and the balance are two separate requests. Neither waits
        // for the other, and either can finish first.
        if (uid != "0") {
            //加载充值列表,当uid不为0时加载
            initRecycleData();
            //加载余额
            Yue(uid);
        } else {
            //为0时跳转到登录页面
            Intent intent = new Intent(this, AuthActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Requests the recharge packages with vip=1. Like every request in this class, the params are
     * signed with CreateSign and the result goes in a "sign" header. The reply is handled on the
     * main thread. Only code 200 with non-null data builds the list. Any other code, or a failed
     * request, leaves the list empty and shows no message.
     */
    private void initRecycleData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("vip", "1");
        String sign = CreateSign.createSign(params, "secret");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("sign", sign);
        RetrofitHelper.getInstance(this).getServer().getRechargeListData(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<RechargeListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RechargeListBean rechargeListBean) {
                        // Both checks are needed: getData() is walked and handed to the adapter,
                        // so a null list would fail there.
                        if (rechargeListBean.getCode() == 200 && rechargeListBean.getData() != null) {
                            List<RechargeListBean.DataBean> data = rechargeListBean.getData();
                            //规定recycleView的布局管理器样式
                            binding.accountRecycle.setLayoutManager(new LinearLayoutManager(AccountActivity.this));
                            RechargeListAdapter rechargeListAdapter = new RechargeListAdapter(AccountActivity.this, data);
                            //给recycleView绑定适配器
                            binding.accountRecycle.setAdapter(rechargeListAdapter);
                            //添加条目点击监听
                            rechargeListAdapter.setRechargeClickItem(new RechargeListAdapter.RechargeClickItem() {
                                @Override
                                public void rechargeClickItem(int id, int position, int price, String number) {
                                    int i = 0;
                                    for (RechargeListBean.DataBean bean : data) {
                                        if (i == position) {
                                            //圈中效果
                                            data.get(i).setKuang(R.drawable.recharge_card);
                                        } else {
                                            //取消圈中效果
                                            data.get(i).setKuang(0);
                                        }
                                        i++;
                                    }
                                    //支付按钮添加事件
                                    binding.accountRechargeButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            SharedPreferences sharedPreferences = getSharedPreferences("login_token", 0);
                                            // uid is read again at click time rather than taken
                                            // from initView, so it matches whatever is stored when
                                            // the user pays.
                                            String uid = sharedPreferences.getString("uid", "0");
                                            popupWindow(price, number, id, uid);
                                        }
                                    });
                                }
                            });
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
     * Builds a bottom popup for one package and wires the two payment rows. Each row requests an
     * order of its own type ("wxPayApp" or "aliPayApp") for this charge id and uid, then passes
     * the reply to its SDK. A new popup and new listeners are made on every click of the recharge
     * button.
     */
    private void popupWindow(int price, String number, int id, String uid) {
        //创建窗口视图并加载布局文件
        View view = LayoutInflater.from(AccountActivity.this).inflate(R.layout.account_pop, null);
        PopupWindow popupWindow = new PopupWindow(view,
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                true);
        // A background drawable, together with outside touches enabled, lets a tap outside the
        // popup dismiss it. That dismissal runs the listener that undims the screen.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //添加成遮罩层
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is open. The dismiss
        // listener sets alpha back to 1.0 on the same lp object.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        TextView pop_price = view.findViewById(R.id.account_pop_price);
        TextView pop_number = view.findViewById(R.id.account_pop_number);

        // price is in units of one hundredth and is divided with integer division. For example,
        // 600 shows as ￥6, and any remainder under 100 is dropped from the display.
        pop_price.setText("￥" + price / 100);
        pop_number.setText(number);

        View v = binding.getRoot();
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        //去除遮罩层
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        ConstraintLayout wechat_con = view.findViewById(R.id.wechat_cons);
        ConstraintLayout alipay_con = view.findViewById(R.id.alipay_cons);
        ImageView wechat_selected = view.findViewById(R.id.wechat_selected);
        ImageView alipay_selected = view.findViewById(R.id.alipay_cons_selected);

        // Choosing WeChat marks its icon, turns off clicks on the Alipay row, registers the app
        // with the WeChat API and shows a toast while the order is fetched.
        wechat_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wechat_selected.setImageResource(R.drawable.account_selected);
                alipay_selected.setImageResource(R.drawable.account_unselected);
                // After one method is chosen, the other row stops taking clicks for this popup.
                // Tapping the same row again sends another order request.
                alipay_con.setClickable(false);
                IWXAPI msgApi = WXAPIFactory.createWXAPI(AccountActivity.this, null);
                msgApi.registerApp("YOUR_WECHAT_APP_ID");

                //点击确定按钮获取订单数据
                showToast("正在获取订单...");
                HashMap<String, String> params = new HashMap<>();
                params.put("type", "wxPayApp");
                params.put("uid", uid);
                params.put("charge_id", "" + id);
                String sign = CreateSign.createSign(params, "secret");
                HashMap<String, String> headers = new HashMap<>();
                headers.put("sign", sign);
                RetrofitHelper.getInstance(AccountActivity.this).getServer().getOrderData(params, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new Observer<OrderBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(OrderBean orderBean) {
                                // The order goes to WeChat only on code 200 with non-null data.
                                // The PayReq fields are copied one-to-one from the server's order
                                // data, so the server supplies the signature the SDK checks. Any
                                // other reply, or an error, ends silently.
                                if (msgApi != null) {
                                    if (orderBean.getCode() == 200 && orderBean.getData() != null) {
                                        OrderBean.DataBean data = orderBean.getData();
                                        PayReq request = new PayReq();
                                        request.appId = data.getAppid();
                                        request.partnerId = data.getPartnerid();
                                        request.prepayId = data.getPrepayid();
                                        request.packageValue = data.getPackageX();
                                        request.nonceStr = data.getNoncestr();
                                        request.timeStamp = data.getTimestamp();
                                        request.sign = data.getSign();
                                        msgApi.sendReq(request);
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
        });

        // Mirror of the WeChat row: it marks Alipay, turns off the WeChat row and requests an
        // "aliPayApp" order for the same charge id and uid.
        alipay_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wechat_selected.setImageResource(R.drawable.account_unselected);
                alipay_selected.setImageResource(R.drawable.account_selected);
                wechat_con.setClickable(false);
                // 点击支付按钮，开始充值支付流程
                HashMap<String, String> params = new HashMap<>();
                params.put("type", "aliPayApp");
                params.put("uid", uid);
                params.put("charge_id", "" + id);
                String sign = CreateSign.createSign(params, "secret");
                HashMap<String, String> headers = new HashMap<>();
                headers.put("sign", sign);
                RetrofitHelper.getInstance(AccountActivity.this).getServer().getOrderData(params, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new Observer<OrderBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(OrderBean orderBean) {
                                if (orderBean.getCode() == 200) {
                                    OrderBean.DataBean data = orderBean.getData();
                                    // The string passed to payV2 is read from the sign field of
                                    // the order data.
                                    String orderInfo = data.getSign();
                                    // payV2 waits until the payment flow returns, so it must not
                                    // run on the main thread. Its result map reaches the UI only
                                    // through mHandler.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            /**
                                             * 构造PayTask 对象
                                             */
                                            PayTask alipay = new PayTask(AccountActivity.this);
                                            /**
                                             * 调用 PayTask 的 payV2 接口调起支付
                                             */
                                            Map<String, String> result = alipay.payV2(orderInfo, true);

                                            // 将支付结果发回主线程处理
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    // 在子线程中发起支付
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();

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
        });

    }

    //加载余额数据
    public void Yue(String uid) {
        // Requests the balance with the key "userid", not "uid". On code 200 the integer data is
        // shown with ".00" appended, so 35 is shown as "35.00". Any other code, or a failed
        // request, leaves the field unchanged.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", uid);
        String sign = CreateSign.createSign(params, "secret");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("sign", sign);
        RetrofitHelper.getInstance(this).getServer().getBalanceData(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<BalanceData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BalanceData balanceData) {
                        if (balanceData.getCode() == 200) {
                            int data = balanceData.getData();
                            if (data == 0) {
                                binding.accountRemaining.setText("0.00");
                            }
                            binding.accountRemaining.setText(data + ".00");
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

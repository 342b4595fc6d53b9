/*
 * Converts gold coins into book coins. initData reads userid from the launching Intent, fetches
 * the current gold balance, shows it, and wires the fill-all button to that fetched balance. It
 * also wires the exchange button, which checks the typed amount and posts a signed exchange
 * request. For reply codes 200, 201 and 202 the server's message appears in a popup that dims the
 * window. Closing the popup through its button runs initData again, so the balance is refetched
 * and both buttons are rewired, and it clears the input. Both requests hand their Disposable to
 * addDisposable from BaseActivity.
 */
package com.dallaza.xiangread.fragment.bookshelf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.ExchangeBean;
import com.dallaza.xiangread.bean.GoldJData;
import com.dallaza.xiangread.databinding.ExchangeActivityBinding;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class ExchangeActivity extends BaseActivity {

    private ExchangeActivityBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.exchange_activity;
    }

    @Override
    protected void bindingView(View view) {
        binding = ExchangeActivityBinding.bind(view);
    }

    @Override
    protected void initView() {

        binding.exchangeFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    private void initData() {

        Intent intent = getIntent();
        // userid may be null if the caller left it out; it goes into both request bodies as is.
        String userid = intent.getStringExtra("userid");

        HashMap<String, String> body1 = new HashMap<>();
        body1.put("userid", userid);
        // Each request signs exactly the map it sends: here only userid, and for the exchange also
        // bookcoin.
        String sign1 = CreateSign.createSign(body1, "secret");
        HashMap<String, String> headers1 = new HashMap<>();
        headers1.put("sign", sign1);
        RetrofitHelper.getInstance(ExchangeActivity.this).getServer().getGoldData(body1, headers1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<GoldJData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GoldJData goldJData) {
                        if (goldJData.getCode() == 200) {
                            // The listener is attached only after a 200 reply. Before the balance
                            // arrives, or after a failed fetch, the fill-all button does nothing.
                            // A later reply replaces this listener rather than adding a second
                            // one.
                            binding.exchangeAll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // At least 10000 gold (100 book coins, the least exchange).
                                    // The check reads the balance captured in this reply.
                                    if (goldJData.getData().getGoldcoins() >= 10000) {
                                        int gold = goldJData.getData().getGoldcoins();
                                        // Integer division turns gold into whole book coins at 100
                                        // gold each and drops the remainder: 12345 gold gives 123.
                                        double data = Math.floor(gold / 100);
                                        int rs = new Double(data).intValue();
                                        binding.exchangeEditText.setText(rs + "");
                                    } else {
                                        showToast("金币数量不满足兑换条件");
                                    }
                                }
                            });

                            binding.exchangeJinbi.setText(goldJData.getData().getGoldcoins() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


        binding.exchangeBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = binding.exchangeEditText.getText().toString();
                if (str.length() > 0) {
                    // Integer.parseInt throws NumberFormatException for text that is not a plain
                    // integer within int range; such text is treated as 0.
                    int amount;
                    try {
                        amount = Integer.parseInt(str.trim());
                    } catch (NumberFormatException e) {
                        amount = 0;
                    }
                    // Amounts under 100, including text that failed to parse and so counts as 0,
                    // get a toast instead of a request. The request carries the trimmed text, not
                    // the parsed int.
                    if (amount >= 100) {
                        HashMap<String, String> body = new HashMap<>();
                        body.put("userid", userid);
                        body.put("bookcoin", str.trim());
                        String sign = CreateSign.createSign(body, "secret");
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("sign", sign);
                        RetrofitHelper.getInstance(ExchangeActivity.this).getServer().getExchangeData(body, headers)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new Observer<ExchangeBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        addDisposable(d);
                                    }

                                    @Override
                                    public void onNext(ExchangeBean exchangeBean) {
                                        // Codes 200, 201 and 202 all show the server's message.
                                        // Any other code, and any error, shows nothing.
                                        if (exchangeBean.getCode() == 200) {
                                            initPopupwindow(exchangeBean.getMsg());
                                        } else if (exchangeBean.getCode() == 201) {
                                            initPopupwindow(exchangeBean.getMsg());
                                        } else if (exchangeBean.getCode() == 202) {
                                            initPopupwindow(exchangeBean.getMsg());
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
                        showToast("至少兑换100书币");
                    }
                } else {
                    showToast("兑换数量不能为空");
                }
            }
        });
    }

    /**
     * Builds and shows a centred popup holding msg. The window alpha is set to 0.5 while the popup
     * is open and reset to 1 by the dismiss listener, which runs however the popup closes.
     */
    private void initPopupwindow(String msg) {
        View popupView = LayoutInflater.from(ExchangeActivity.this).inflate(R.layout.exchange_pop_layout, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With both outside-touchable and focusable set to false before showing, a tap outside
        // does not close the popup; its own button does.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = (float) 0.5;// 透明度
        getWindow().setAttributes(lp);
        TextView title = (TextView) popupView.findViewById(R.id.exchange_pop_title);
        TextView button = (TextView) popupView.findViewById(R.id.exchange_pop_but);
        title.setText(msg);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs first so the dimming is undone. Then the balance is reloaded and
                // the typed amount is cleared for the next exchange.
                popupWindow.dismiss();
                initData();
                binding.exchangeEditText.setText("");
            }
        });

        View view = binding.getRoot();
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = (float) 1;
                getWindow().setAttributes(lp);
            }
        });
    }
}

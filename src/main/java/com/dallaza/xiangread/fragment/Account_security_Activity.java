/*
 * Account security screen: it records an analytics event on entry, closes on the back button and
 * opens the cancellation screen from its cancel entry. It holds no state beyond the view binding.
 */
package com.dallaza.xiangread.fragment;

import android.content.Intent;
import android.view.View;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.AccountSLayoutBinding;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

public class Account_security_Activity extends BaseActivity {

    private AccountSLayoutBinding binding;

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = AccountSLayoutBinding.bind(view);
    }

    @Override
    protected void initView() {
        ZhugeSDK.getInstance().track(Account_security_Activity.this,"进入我的-设置-账号安全页");
        binding.transactionFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.accountCancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished, so going back from the cancellation screen
                // returns here.
                startActivity(new Intent(Account_security_Activity.this, Account_Cancellation.class));
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_s_layout;
    }
}

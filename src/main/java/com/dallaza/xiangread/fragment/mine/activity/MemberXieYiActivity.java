/*
 * Shows the membership agreement page in a WebView with JavaScript and DOM storage turned on, plus
 * a close button that finishes the screen.
 */
package com.dallaza.xiangread.fragment.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.ActivityXieyiBinding;
import com.t.y.mvp.base.BaseActivity;

public class MemberXieYiActivity extends BaseActivity {

    private ActivityXieyiBinding binding;

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = ActivityXieyiBinding.bind(view);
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
        binding.xieyiFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.memberWeb.getSettings().setJavaScriptEnabled(true);
        binding.memberWeb.getSettings().setDomStorageEnabled(true);
        binding.memberWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.memberWeb.loadUrl("http://res.reader.example/vipmember.html");
        //在所需的webview内部跳转但是不调起外部的浏览器
        binding.memberWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                wv.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xieyi;
    }
}

/*
 * Shows a web page inside the app. The URL comes from the "web_web" extra and the header from the
 * "title" extra. Clicked links load in the same WebView, so its history grows. The back key walks
 * that history before it closes the screen. When no title was passed, the page's own title
 * replaces the empty header once loading ends.
 */
package com.dallaza.xiangread.fragment.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.ActivityUserAgreementBinding;
import com.t.y.mvp.base.BaseActivity;

/**
 * 网页页（协议、广告落地页）：打开 extra {@code web_web} 的网址，标题用 extra {@code title}
 * （为空时用网页自己的标题）。
 */
public class XieYiActivity extends BaseActivity {

    private ActivityUserAgreementBinding binding;
    /**
     * Kept as a field so onPageFinished can check whether a title was passed in.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = ActivityUserAgreementBinding.bind(view);
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("web_web");
        title = getIntent().getStringExtra("title");
        binding.userTitle.setText(title == null ? "" : title);
        binding.xieyiFinish.setOnClickListener(v -> finish());

        binding.weWeb.getSettings().setJavaScriptEnabled(true);
        binding.weWeb.getSettings().setDomStorageEnabled(true);
        //在当前webview内部跳转，不调起外部浏览器
        binding.weWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String u) {
                // Returning true after loadUrl keeps each navigation in this WebView and adds it
                // to the history that onBackPressed walks.
                view.loadUrl(u);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String u) {
                super.onPageFinished(view, u);
                // Only fills the header when no title extra was given and the page reports a
                // non-empty title. Later page loads can keep replacing it.
                if (TextUtils.isEmpty(title) && binding != null && !TextUtils.isEmpty(view.getTitle())) {
                    binding.userTitle.setText(view.getTitle());
                }
            }
        });
        // With a null or empty URL nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            binding.weWeb.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.weWeb.canGoBack()) {
            binding.weWeb.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        binding.weWeb.destroy();
        super.onDestroy();
    }
}

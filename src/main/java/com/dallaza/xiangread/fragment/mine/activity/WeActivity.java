/*
 * Fills the about screen with the app icon, the app name plus version, and contact lines, and
 * hides the phone row. Three rows open XieYiActivity, each with a document URL and a title. Each
 * URL is built by appending a page name to one fixed base.
 */
package com.dallaza.xiangread.fragment.mine.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.ActivityWeBinding;
import com.t.y.mvp.base.BaseActivity;

/**
 * 关于我们：应用图标、名称和版本号，联系方式，以及协议页面的入口。
 */
public class WeActivity extends BaseActivity {
    private static final String PAGES = "http://res.reader.example/";

    private ActivityWeBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we;
    }

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = ActivityWeBinding.bind(view);
    }

    @Override
    protected void initView() {
        binding.weFinish.setOnClickListener(v -> finish());
        binding.weImg.setImageResource(R.mipmap.ic_launcher);
        // Stays empty when the package lookup fails or versionName is null, so the label shows the
        // app name alone.
        String version = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // For example, a versionName of "1.2" gives " v1.2", so the label reads "<app name>
            // v1.2".
            version = info.versionName == null ? "" : " v" + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.weVersionNumber.setText(getString(R.string.app_name) + version);
        // The phone row is hidden outright rather than filled.
        binding.weDianhua.setVisibility(View.GONE);
        binding.weYouxiang.setText("联系邮箱：service@reader.example");
        binding.weHezuo.setText("商务合作：business@reader.example");
        binding.weYonghu.setOnClickListener(v -> openPage("xuserprotocol.html", "用户协议"));
        binding.weYonghu1.setOnClickListener(v -> openPage("xprivacy.html", "隐私政策"));
        binding.weYonghu2.setOnClickListener(v -> openPage("xdisclaimer.html", "免责声明"));
    }

    /**
     * XieYiActivity reads these two extras: "web_web" as the URL to load and "title" as the header
     * text.
     */
    private void openPage(String page, String title) {
        Intent intent = new Intent(this, XieYiActivity.class);
        intent.putExtra("web_web", PAGES + page);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}

package com.dallaza.xiangread;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dallaza.xiangread.application.AppCache;
import com.dallaza.xiangread.databinding.ActivitySplashBinding;
import com.dallaza.xiangread.databinding.AuthorityPopLayoutBinding;
import com.dallaza.xiangread.fragment.MyDialog;
import com.t.y.mvp.base.BaseActivity;

/**
 * Launcher. On a cold start it asks for consent once (Authority_first/first_authority, read by
 * MainActivity), then opens GuideActivity until the guide has been seen (Guide_Activity/
 * first_start), else MainActivity. When App starts it over live screens after a long screen-off
 * (a warm start), it shows for a few seconds, or until "跳过", and finishes back to them.
 */
public class SplashActivity extends BaseActivity {

    /** Seconds a warm-start splash stays up. */
    private static final int WARM_SECONDS = 3;

    private ActivitySplashBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MyDialog authorityDialog;
    private int secondsLeft;
    private boolean leaving;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                leave();
            } else {
                binding.splashTitleTime.setText(String.valueOf(secondsLeft));
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = ActivitySplashBinding.bind(view);
    }

    @Override
    protected void initView() {
        // No splash ad is served: the app icon stands in and the ad link stays hidden.
        binding.splashImage.setScaleType(ImageView.ScaleType.CENTER);
        binding.splashImage.setImageResource(R.mipmap.ic_launcher);
        binding.splashXiangqing.setVisibility(View.GONE);

        if (isWarmStart()) {
            secondsLeft = WARM_SECONDS;
            binding.splashTitleTime.setText(String.valueOf(secondsLeft));
            binding.splashTitle.setOnClickListener(v -> leave());
            handler.postDelayed(tick, 1000);
            return;
        }
        binding.splashTitle.setVisibility(View.GONE);
        binding.splashTitleTime.setVisibility(View.GONE);
        String authority = getSharedPreferences("Authority_first", Context.MODE_PRIVATE).getString("first_authority", "0");
        if ("true".equals(authority)) {
            leave();
        } else {
            showAuthority();
        }
    }

    /** True when other screens of the app are alive under this one (App's unlock hook). */
    private boolean isWarmStart() {
        for (Activity activity : AppCache.get().getActivityStack()) {
            if (activity != this && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /** The consent popup: agree stores the consent and goes on, quit closes the app. */
    private void showAuthority() {
        AuthorityPopLayoutBinding pop = AuthorityPopLayoutBinding.inflate(LayoutInflater.from(this));
        pop.titlePop2.setText("欢迎使用！在使用前，请您仔细阅读并充分理解《用户协议》和《隐私政策》。"
                + "我们会依据协议收集和使用必要的信息（如设备信息、网络状态），用于书籍推荐、阅读记录和消息通知，"
                + "并严格保护您的个人信息安全。点击“同意”即表示您已阅读并同意上述协议。");
        authorityDialog = new MyDialog(this, 0, 0, pop.getRoot(), R.style.DialogTheme);
        authorityDialog.setCancelable(false);
        authorityDialog.setCanceledOnTouchOutside(false);
        pop.popAgree.setOnClickListener(v -> {
            SharedPreferences.Editor editor = getSharedPreferences("Authority_first", Context.MODE_PRIVATE).edit();
            editor.putString("first_authority", "true");
            editor.commit();
            authorityDialog.dismiss();
            leave();
        });
        pop.popQuit.setOnClickListener(v -> {
            authorityDialog.dismiss();
            leaving = true;
            finish();
        });
        authorityDialog.show();
    }

    /**
     * Warm start: back to the screens underneath. Cold start: the guide until it has been seen,
     * then the main screen (which reads the saved reading preference itself).
     */
    private void leave() {
        if (leaving) {
            return;
        }
        leaving = true;
        handler.removeCallbacks(tick);
        if (!isWarmStart()) {
            String firstStart = getSharedPreferences("Guide_Activity", Context.MODE_PRIVATE).getString("first_start", "");
            Class<?> next = "true".equals(firstStart) ? MainActivity.class : GuideActivity.class;
            startActivity(new Intent(this, next));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        if (authorityDialog != null && authorityDialog.isShowing()) {
            authorityDialog.dismiss();
        }
        super.onDestroy();
    }
}

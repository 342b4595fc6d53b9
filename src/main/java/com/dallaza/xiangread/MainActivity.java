/*
 * Main screen: a ViewPager of four fragments (bookshelf, home, classification, mine) linked to a
 * bottom TabLayout whose tabs show an icon and a title. initView takes the sex argument for
 * HomeFragment from the "Guide_sex" preferences, or from the launching intent if none was saved,
 * and picks the start tab from the "mine" extra. Half a second later a Handler message reads the
 * "Authority_first" preferences and, when "first_authority" is "true", starts analytics and may
 * offer a notification-permission dialog. Public setters let other code toggle the edit bar, the
 * tab bar and the title buttons.
 */
package com.dallaza.xiangread;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.dallaza.xiangread.adapter.HomeActivityAdapter;
import com.dallaza.xiangread.databinding.ActivityMainBinding;
import com.dallaza.xiangread.fragment.BookshelfFragment;
import com.dallaza.xiangread.fragment.ClassificationFragment;
import com.dallaza.xiangread.fragment.HomeFragment;
import com.dallaza.xiangread.fragment.MineFragment;
import com.dallaza.xiangread.fragment.MyDialog;
import com.m.k.systemui.SystemBarConfig;
import com.t.y.mvp.base.BaseActivity;
import com.t.y.mvp.base.BaseFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    /**
     * View binding created in bindingView; initView and every setter go through it, so bindingView
     * must have run before them.
     */
    private ActivityMainBinding binding;
    /**
     * Notification-permission dialog created in getDialog; checkNotifySetting reads it and is only
     * reached from that dialog's "yes" button.
     */
    private MyDialog mMyDialog;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long firstTime = 0;
    private BaseFragment mCurrentFragment;
    private ArrayList<Fragment> fragmentList;
    private long exitTime = 0;

    /**
     * 打点统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i("MobclickAgent", "onResume_MobclickAgent");
        MobclickAgent.onResume(this);
        Log.i("nnnnnn", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("MobclickAgent", "onPause_MobclickAgent");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The handler is an anonymous inner class holding this activity, so pending messages are
        // removed here to keep the delayed message from running after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 按两次返回键退出
     */
    @Override
    public void onBackPressed() {
        // Example: a press at 10,000 ms shows the hint and stores that time; a press at 11,500 ms
        // is 1,500 ms later, not over 2,000, so the app exits; a press at 12,500 ms would show the
        // hint again.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            finish();
            // finish alone only closes this activity; System.exit then ends the whole process.
            System.exit(0);
        }
    }

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = ActivityMainBinding.bind(view);
        Log.i("nnnnnn", "bindingView");
    }

    /**
     * 书架页面编辑管理按钮
     *
     * @param visibility
     */
    public void setBottomVisible(int visibility) {
        // This and the visibility setters below take View.VISIBLE, View.INVISIBLE or View.GONE and
        // only change views in this activity's layout.
        binding.quanxuanShanchu.setVisibility(visibility);
    }

    /**
     * 书架、书城、分类、我的
     */
    public void setTablayoutVisible(int visibility) {
        binding.tablayout.setVisibility(visibility);
    }

    /**
     * 取消
     */
    public void setXuanVisible(int visibility) {
        binding.titleQuxiao.setVisibility(visibility);
    }

    /**
     * 全选
     */
    public void setQuanVisible(int visibility) {
        binding.titleQuan.setVisibility(visibility);
    }

    /**
     * 全选控件点击事件
     *
     * @param onClickListener
     */
    public void setQuanOnClick(View.OnClickListener onClickListener) {
        binding.titleQuan.setOnClickListener(onClickListener);
    }

    /**
     * 取消控件点击事件
     *
     * @param onClickListener
     */
    public void setQuXiaoOnClick(View.OnClickListener onClickListener) {
        binding.titleQuxiao.setOnClickListener(onClickListener);
    }

    /**
     * 删除控件点击事件
     *
     * @param onClickListener
     */
    public void setDeleteOnClick(View.OnClickListener onClickListener) {
        binding.titleClose.setOnClickListener(onClickListener);
    }

    @Override
    protected int getLayoutId() {
        Log.i("nnnnnn", "getLayoutId");
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        Log.i("nnnnnn", "1234");
        //状态栏透明、浅色模式
        SystemBarConfig config = new SystemBarConfig(this);
        config.setStatusBarLightMode(true);
        config.setStatusBarColor(Color.TRANSPARENT).apply();
        //拿到性别
        String string = getSharedPreferences("Guide_sex", 0).getString("guide_sex", "null");

        // HomeFragment is built before the list so its sex argument can be set first.
        HomeFragment f2 = new HomeFragment();

        //从引导页传过来的性别
        if (string.equals("null")) {
            // A missing "guide_sex" entry yields the literal string "null", so the value comes
            // from the intent's "sex" extra, which may itself be null.
            Log.i("nnnnnn", "12345");
            Bundle bundle = new Bundle();
            bundle.putString("sex", getIntent().getStringExtra("sex"));
            f2.setArguments(bundle);

        } else if (!string.equals("null")) {
            // A saved choice takes priority over the intent extra.
            Log.i("nnnnnn", "123456");
            Bundle bundle = new Bundle();
            bundle.putString("sex", string);
            f2.setArguments(bundle);

        }
        // List order fixes page order (0 bookshelf, 1 home, 2 classification, 3 mine); the four
        // tabs below are added in the same order.
        fragmentList = new ArrayList<>();
        fragmentList.add(new BookshelfFragment());
        fragmentList.add(f2);
        fragmentList.add(new ClassificationFragment());
        fragmentList.add(new MineFragment());
        //ViewPager的适配器
        HomeActivityAdapter adapter = new HomeActivityAdapter(getSupportFragmentManager(), fragmentList);
        binding.vp.setAdapter(adapter);
        View one = getCustomView(R.drawable.tab_main_select, "书架");
        View two = getCustomView(R.drawable.tab_main_select1, "书城");
        View three = getCustomView(R.drawable.tab_main_select2, "分类");
        View four = getCustomView(R.drawable.tab_main_select3, "我的");
        binding.tablayout.addTab(binding.tablayout.newTab().setCustomView(one));
        binding.tablayout.addTab(binding.tablayout.newTab().setCustomView(two));
        binding.tablayout.addTab(binding.tablayout.newTab().setCustomView(three));
        binding.tablayout.addTab(binding.tablayout.newTab().setCustomView(four));
        //点击联动最下面的Fragment
        binding.tablayout.setupWithViewPager(binding.vp);

        if (getIntent().getStringExtra("mine") != null) {
            // setupWithViewPager rebuilds the tabs from the adapter's pages and drops the custom
            // views added above, so each view is set again on the rebuilt tabs.
            binding.tablayout.getTabAt(0).setCustomView(one);
            binding.tablayout.getTabAt(1).setCustomView(two);
            binding.tablayout.getTabAt(2).setCustomView(three);
            binding.tablayout.getTabAt(3).setCustomView(four);
            // A "mine" extra opens the last page, index 3; otherwise index 1, the home page, is
            // shown.
            binding.tablayout.getTabAt(3).select();

        } else {
            binding.tablayout.getTabAt(0).setCustomView(one);
            binding.tablayout.getTabAt(1).setCustomView(two);
            binding.tablayout.getTabAt(2).setCustomView(three);
            binding.tablayout.getTabAt(3).setCustomView(four);
            binding.tablayout.getTabAt(1).select();
        }
        // Starts the permission check 500 ms after setup; the handler below receives this message.
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Created in a field initializer, so the no-argument Handler uses the looper of the thread
     * constructing the activity, the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0) {
                Log.i("nnnnnn", "123456");
                SharedPreferences sharedPreferences = getSharedPreferences("Authority_first", 0);
                String string = sharedPreferences.getString("first_authority", "0");
                sharedPreferences.getString("dialog_dismiss", "0");

                // Only the exact string "true" counts; the default "0" or any other value skips
                // both analytics setup and the dialog.
                if (string.equals("true")) {
                    App.getApp().initUM();
                    getDialog();
                }
            }
        }
    };

    /**
     * 判断通知权限是否开启
     */
    private void checkNotifySetting() {
        Log.i("nnnnnn", "1234567");
        // If notifications are enabled, the dialog is just closed; otherwise the app notification
        // settings screen is opened, with the package name and uid under the Settings keys on API
        // 26 and later or under older string keys below it.
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        boolean isOpened = managerCompat.areNotificationsEnabled();
        if (isOpened) {
            showToast("通知栏权限已开启");
            mMyDialog.dismiss();
        } else {
            try {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                //8.0及以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
                } else {//8.0以下
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                }
                startActivity(intent);
                mMyDialog.dismiss();
            } catch (Exception e) {
                // If starting that screen throws, for example when no activity handles the action,
                // the general app details screen opens instead and the dialog stays open.
                e.printStackTrace();
                //异常情况，走该跳转，进入App设置界面
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        }
    }

    //引导通知权限的dialog
    private void getDialog() {
        Log.i("nnnnnn", "12345678");
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        // A new dialog is built on each call and replaces mMyDialog; it is shown only when
        // notifications are disabled.
        mMyDialog = new MyDialog(this, 0, 0, dialogView, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        boolean isOpened = managerCompat.areNotificationsEnabled();

        if (isOpened) {
            mMyDialog.dismiss();
        } else {
            mMyDialog.show();
        }
        TextView yes = dialogView.findViewById(R.id.dialog_yes);
        TextView no = dialogView.findViewById(R.id.dialog_no);
        // "Yes" checks the permission again, so if notifications were enabled in the meantime the
        // dialog just closes.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkNotifySetting();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "No" closes the dialog and stores "dialog_dismiss" in "Authority_first"; commit
                // writes synchronously before returning.
                mMyDialog.dismiss();
                SharedPreferences preferences = getSharedPreferences("Authority_first", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("dialog_dismiss", "dismiss");
                editor.commit();
            }
        });

    }

    public View getCustomView(int swId, String id) {
        Log.i("nnnnnn", "123459");
        // Inflated with no parent because the view is attached later through setCustomView; swId
        // is the icon drawable and id is the title text.
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item, null);

        ImageView tabImage = v.findViewById(R.id.image_table);

        TextView tabTitle = v.findViewById(R.id.title);

        tabImage.setImageResource(swId);

        tabTitle.setText(id);
        return v;
    }
}

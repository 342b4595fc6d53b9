/*
 * Shows a book's comments in two tabs and reports page visits and tab clicks to ZhugeSDK
 * analytics. initView first calls initData. initData reads bookid and userid from the launching
 * Intent and hands them to an AllFragment and a HotFragment through argument Bundles. It then
 * wires the TabLayout to the ViewPager and replaces each tab with a styled TextView. Afterwards
 * initView loads seven book attributes from SharedPreUtils into fields, and both the visit event
 * and the tab-selection listener read those fields when building their JSON payloads.
 */
package com.dallaza.xiangread.fragment.home.pinglun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.ActivityAllCommentBinding;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseActivity;
import com.umeng.socialize.utils.ContextUtil;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AllCommentActivity extends BaseActivity {
    /**
     * Assigned in bindingView from the inflated layout; initData reaches the tab bar, pager and
     * back button through it.
     */
    private ActivityAllCommentBinding binding;
    private String bookid;
    private String userid;

    //书号、书名、作者名称、作品标签、字数、连载状态、评论数
    private String shuhao, shuming, zuozheming, zuopintag, zishu, lianzai, pinglunshu;


    @Override
    protected void bindingView(View inflate) {
        super.bindingView(inflate);
        binding= ActivityAllCommentBinding.bind(inflate);
    }

    @Override
    protected void initView() {
        //取消全屏，显示状态栏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //初始化
        initData();

        //取sp里面存储的值  书号、书名、作者名称、作品标签、字数、连载状态、评论数
        shuhao=SharedPreUtils.getInstance().getString("shuhao");
        shuming=SharedPreUtils.getInstance().getString("shuming");
        zuozheming=SharedPreUtils.getInstance().getString("zuozheming");
        zuopintag=SharedPreUtils.getInstance().getString("zuopintag");
        zishu=SharedPreUtils.getInstance().getString("zishu");

        lianzai=SharedPreUtils.getInstance().getString("lianzai");
        pinglunshu=SharedPreUtils.getInstance().getString("pinglunshu");

        // 埋点  对书籍进行的评论列表页面进行访问
        JSONObject pingLun = new JSONObject();
        // Both parseInt calls expect the stored strings to be integers. lianzai 0 is sent as
        // ongoing and 1 as finished, while any other value leaves the status key out. A negative
        // comment count such as "-3" is sent as 0.
        try {
            pingLun.put("书号",shuhao);
            pingLun.put("书名",shuming);
            pingLun.put("作者名称",zuozheming);
            pingLun.put("作品标签",zuopintag);
            pingLun.put("字数（万）",zishu);
            if (Integer.parseInt(lianzai)==0){
                pingLun.put("连载状态","连载");
            }else if(Integer.parseInt(lianzai)==1){
                pingLun.put("连载状态","完结");
            }
            if (Integer.parseInt(pinglunshu)>=0){
                pingLun.put("评论数",Integer.parseInt(pinglunshu));
            }else{
                pingLun.put("评论数",0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent once per initView even if a put failed, because the catch only prints the stack
        // trace.
        ZhugeSDK.getInstance().track(this,"进入书籍详情-评论列表页",pingLun);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //初始化数据和页面
    private void initData() {
        Intent i = getIntent();
        // getStringExtra gives null for a missing extra, and the values are passed into both
        // fragments' Bundles as they are.
        bookid = i.getStringExtra("bookid");
        userid = i.getStringExtra("userid");
        HashMap<String, String> map = new HashMap<>();
        map.put("bookid", bookid);
        map.put("userid", userid);
        // Despite the variable name this is the AllFragment; it is added first, so it becomes page
        // 0, the tab titled All below.
        AllFragment hotFragment = new AllFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("bookid", bookid);
        bundle1.putString("userid", userid);
        hotFragment.setArguments(bundle1);
        HotFragment hotFragment1 = new HotFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("bookid", bookid);
        bundle2.putString("userid", userid);
        hotFragment1.setArguments(bundle2);
        List<Fragment> list = new ArrayList<>();
        list.add(hotFragment);
        list.add(hotFragment1);
        //给Tab添加自定义监听事件
        binding.allCommentTable.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Custom views are attached only by the loop at the end of initData, so a
                // selection before then finds no view and neither restyles nor tracks. The fields
                // read here are filled by initView after initData returns.
                View customView = tab.getCustomView();
                if (customView != null) {
                    if (customView instanceof TextView) {
                        ((TextView) customView).setTextSize(20);
                        ((TextView) customView).setTextColor(ContextCompat.getColor(ContextUtil.getContext(), R.color.home_tab_selected));
                        //埋点 书籍详情-评论列表-点击Tab标签栏
                        JSONObject tabTag = new JSONObject();
                        try {
                            tabTag.put("书号",shuhao);
                            tabTag.put("书名",shuming);
                            tabTag.put("作者名称",zuozheming);
                            tabTag.put("作品标签",zuopintag);
                            tabTag.put("字数（万）",zishu);
                            if (Integer.parseInt(lianzai)==0){
                                tabTag.put("连载状态","连载");
                            }else if(Integer.parseInt(lianzai)==1){
                                tabTag.put("连载状态","完结");
                            }
                            if (Integer.parseInt(pinglunshu)>=0){
                                tabTag.put("评论数",Integer.parseInt(pinglunshu));
                            }else{
                                tabTag.put("评论数",0);
                            }
                            // The tab text was set to All or Hot below, so this records which list
                            // the user switched to.
                            tabTag.put("Tab标签内容",tab.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(AllCommentActivity.this,"书籍详情-评论列表-点击Tab标签栏",tabTag);
                    }
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    // Size stays at 20 as in the selected state; only the colour changes.
                    if (customView instanceof TextView) {
                        ((TextView) customView).setTextSize(20);
                        ((TextView) customView).setTextColor(ContextCompat.getColor(ContextUtil.getContext(), R.color.home_tab_unselected));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Linking happens before the adapter is set. TabLayout reacts to the adapter change by
        // building one tab per page, so getTabAt(0) and getTabAt(1) below exist because the list
        // holds two fragments.
        binding.allCommentTable.setupWithViewPager(binding.allCommentViewpager);
        binding.allCommentViewpager.setAdapter(new CommentAdapter(getSupportFragmentManager(), list));
        // These texts replace any page titles the adapter supplies.
        binding.allCommentTable.getTabAt(0).setText("全部");
        binding.allCommentTable.getTabAt(1).setText("热门");
        // Each tab's text is copied into a new 20sp TextView. The tab matching the pager's current
        // page starts in the selected colour and the other in the unselected one.
        for (int t = 0; t < binding.allCommentTable.getTabCount(); t++) {
            TabLayout.Tab tabItem = binding.allCommentTable.getTabAt(t);
            TextView tabView = new TextView(this);
            tabView.setText(tabItem.getText());
            tabView.setTextSize(20);
            tabView.setTextColor(ContextCompat.getColor(this, tabItem.isSelected() ? R.color.home_tab_selected : R.color.home_tab_unselected));
            tabItem.setCustomView(tabView);
        }
        binding.allCommentFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_comment;
    }


}

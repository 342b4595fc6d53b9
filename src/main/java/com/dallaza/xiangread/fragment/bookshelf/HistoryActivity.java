/*
 * Hosts the browsing-history and saved-books pages, a ReadBooksFragment and a CollectFragment, in
 * a ViewPager with tabs. initData links the tabs and the pager, names the tabs and opens the first
 * one. It then adds a listener that reports each tab change to ZhugeSDK analytics and stores the
 * selected tab's label in SharedPreUtils.
 */
package com.dallaza.xiangread.fragment.bookshelf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.HistoryActivityBinding;
import com.dallaza.xiangread.fragment.home.pinglun.CommentAdapter;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryActivity extends BaseActivity {
    private HistoryActivityBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.history_activity;
    }

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = HistoryActivityBinding.bind(view);
    }

    @Override
    protected void initView() {
        initData();

        binding.historyFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initData() {
        ReadBooksFragment readBooksFragment = new ReadBooksFragment();
        CollectFragment collectFragment = new CollectFragment();
        List<Fragment> list = new ArrayList<>();
        list.add(readBooksFragment);
        list.add(collectFragment);
        // The tabs are linked before the adapter is set. setupWithViewPager builds them once the
        // adapter arrives, so getTabAt finds two tabs.
        binding.historyTab.setupWithViewPager(binding.historyViewpager);
        binding.historyViewpager.setAdapter(new CommentAdapter(getSupportFragmentManager(), list));
        binding.historyTab.getTabAt(0).setText("浏览历史").select();
        binding.historyTab.getTabAt(1).setText("书架历史");

        // Added after the first tab is selected, so that opening selection is neither tracked nor
        // stored.
        binding.historyTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    String str = tab.getText().toString();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Tab标签切换栏名称", str);
                    ZhugeSDK.getInstance().track(HistoryActivity.this, "书架-书架历史-点击Tab标签切换栏", jsonObject);

                    // Stored under the same key that the unselect callback writes. TabLayout
                    // reports the old tab as unselected before reporting the new one as selected,
                    // so after a switch the key holds the new tab's label.
                    SharedPreUtils.getInstance().putString("Tab标签切换栏名称",str);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets the key to the first tab's label; the onTabSelected call that follows a
                // switch overwrites it.
                SharedPreUtils.getInstance().putString("Tab标签切换栏名称","浏览历史");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}

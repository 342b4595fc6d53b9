/*
 * Shows the ranking screen: four list fragments in a ViewPager tied to a TabLayout, plus a back
 * button that finishes the activity. initData reads binding, so bindingView must have run before
 * initView. Each tab selection restyles a text custom view, sends a tracking event with the tab
 * title and stores that title in shared preferences under a fixed key; the first tab's title is
 * stored up front.
 */
package com.dallaza.xiangread;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.databinding.FragmentClassificationBinding;
import com.dallaza.xiangread.fragment.classification.BangdanFragmentAdapter;
import com.dallaza.xiangread.fragment.classification.DaShangFragment;
import com.dallaza.xiangread.fragment.classification.RenQiFragment;
import com.dallaza.xiangread.fragment.classification.TuiJianFragment;
import com.dallaza.xiangread.fragment.classification.WanbenFragment;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassificationActivity extends BaseActivity {

    /**
     * List order fixes tab order: fragments.get(i) is the page under tab i and gets the title set
     * for index i below.
     */
    private ArrayList<Fragment> fragments;
    private FragmentClassificationBinding binding;


    @Override
    protected void bindingView(View view) {
        super.bindingView(view);

        binding = FragmentClassificationBinding.bind(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classification;
    }

    @Override
    protected void initView() {
        initData();
    }

    private void initData() {
        //返回
        binding.bangdanImgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fragments = new ArrayList<>();
        //推荐榜
        fragments.add(new TuiJianFragment());
        //打赏榜
        fragments.add(new DaShangFragment());
        //完本榜
        fragments.add(new WanbenFragment());
        //人气榜
        fragments.add(new RenQiFragment());

        //绑定
        binding.bangdanTablayout.setupWithViewPager(binding.bangdanViewpager);
        //适配器
        BangdanFragmentAdapter bangdanFragmentAdapter = new BangdanFragmentAdapter(getSupportFragmentManager(), fragments);
        // setupWithViewPager builds its tabs from the adapter's pages, so the getTabAt calls below
        // only find four tabs once the adapter is set here.
        binding.bangdanViewpager.setAdapter(bangdanFragmentAdapter);
        //设置标题
        binding.bangdanTablayout.getTabAt(0).setText("推荐榜");
        // These titles replace whatever titles the adapter supplies for the pages.
        binding.bangdanTablayout.getTabAt(1).setText("连更榜");
        binding.bangdanTablayout.getTabAt(2).setText("完本榜");
        binding.bangdanTablayout.getTabAt(3).setText("人气榜");

        //标记点击了哪一个
        SharedPreUtils.getInstance().putString("分类_榜单", "推荐榜");
        // The listener is added after tab 0 is already selected, so it does not run for it; the
        // preference write just above covers that first selection.
        binding.bangdanTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // Tabs without a TextView custom view keep their default look and still get
                // tracked and stored below.
                if (customView != null && customView instanceof TextView) {
                    TextView textView = ((TextView) customView);
                    // Selected and unselected both use size 16, so only the colour marks the
                    // selected tab.
                    textView.setTextSize(16);//设置选中的文字大小
                    textView.setTextColor(ContextCompat.getColor(ClassificationActivity.this, R.color.bangdan_tab_selected));
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    // If put fails, the event is still sent below, with an empty object.
                    jsonObject.put("榜单", tab.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(ClassificationActivity.this, "书城-榜单-点击榜单切换", jsonObject);
                // The title is stored, not the index: selecting tab 1 stores "连更榜", so readers
                // must compare against these title strings.
                SharedPreUtils.getInstance().putString("分类_榜单", tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView textView = ((TextView) customView);
                    textView.setTextSize(16);//设置未选中的文字大小
                    textView.setTextColor(ContextCompat.getColor(ClassificationActivity.this, R.color.bangdan_tab_unselected));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}

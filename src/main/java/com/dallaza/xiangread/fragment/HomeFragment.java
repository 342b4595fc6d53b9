/*
 * Bookstore home page with a search entry and three tabs: recommended, boys and girls. An optional
 * "sex" argument picks which tab starts selected. That tab also gets an enlarged TextView custom
 * view built from the tablayout_size layout. Later selections swap that custom view onto the new
 * tab, remove it from the old one, record an analytics event and store the tab title under
 * "榜单_分类".
 */
package com.dallaza.xiangread.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.adapter.RecommendAdapter;
import com.dallaza.xiangread.databinding.FragmentHomeBinding;
import com.dallaza.xiangread.fragment.home.BoysFragment;
import com.dallaza.xiangread.fragment.home.GirlsFragment;
import com.dallaza.xiangread.fragment.home.RecommendFragment;
import com.dallaza.xiangread.fragment.home.sousuo.SearchActivity;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseFragment;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {


    private FragmentHomeBinding bind;
    private List<Fragment> fragmentList;

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        bind = FragmentHomeBinding.bind(view);
    }

    @Override
    protected void initView() {
        ZhugeSDK.getInstance().track(getActivity(), "进入书城页");
        // getArguments() must not be null, or this line throws; the "sex" entry itself may be
        // absent.
        String sex = getArguments().getString("sex");

        fragmentList = new ArrayList<>();
        fragmentList.add(new RecommendFragment());
        fragmentList.add(new BoysFragment());
        fragmentList.add(new GirlsFragment());
        bind.slidingTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        bind.newsViewPager.setAdapter(new RecommendAdapter(getChildFragmentManager(), fragmentList));
        // A limit of 3 with three pages keeps every page alive, so switching tabs never re-creates
        // a page.
        bind.newsViewPager.setOffscreenPageLimit(3);
        // This call creates the tabs from the adapter, so the getTabAt(0..2) calls below need
        // exactly three pages.
        bind.slidingTabLayout.setupWithViewPager(bind.newsViewPager);
        // "boy" selects tab 1, "girls" selects tab 2, and "跳" or a null value selects tab 0. Any
        // other non-null value matches no branch. In that case no tab is relabelled or given the
        // enlarged view, and the pager's default first tab stays selected.
        if (sex != null) {
            if (sex.equals("boy")) {
                // The listener is not attached yet, so this initial select() neither tracks nor
                // stores the title. The custom view therefore has to be set by hand here.
                bind.slidingTabLayout.getTabAt(1).setText("男生").select();
                // The layout's root view must be a TextView, because the cast on the next line
                // assumes it.
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_size, null);
                TextView viewById = ((TextView) inflate);
                viewById.setTextSize(20);
                // The text is copied from the tab after setText, so the custom view shows "男生"
                // rather than the adapter's title.
                viewById.setText(bind.slidingTabLayout.getTabAt(1).getText());
                bind.slidingTabLayout.getTabAt(0).setText("推荐");
                bind.slidingTabLayout.getTabAt(1).setCustomView(viewById);
                bind.slidingTabLayout.getTabAt(2).setText("女生");
            } else if (sex.equals("girls")) {
                bind.slidingTabLayout.getTabAt(2).setText("女生").select();
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_size, null);
                TextView viewById = ((TextView) inflate);
                viewById.setTextSize(20);
                viewById.setText(bind.slidingTabLayout.getTabAt(2).getText());
                bind.slidingTabLayout.getTabAt(0).setText("推荐");
                bind.slidingTabLayout.getTabAt(2).setCustomView(viewById);
                bind.slidingTabLayout.getTabAt(1).setText("男生");
            } else if (sex.equals("跳")) {
                bind.slidingTabLayout.getTabAt(0).setText("推荐").select();
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_size, null);
                TextView viewById = ((TextView) inflate);
                viewById.setTextSize(20);
                viewById.setText(bind.slidingTabLayout.getTabAt(0).getText());
                bind.slidingTabLayout.getTabAt(0).setCustomView(viewById);
                bind.slidingTabLayout.getTabAt(1).setText("男生");
                bind.slidingTabLayout.getTabAt(2).setText("女生");
            }
        } else {
            bind.slidingTabLayout.getTabAt(0).setText("推荐").select();
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_size, null);
            TextView viewById = ((TextView) inflate);
            viewById.setTextSize(20);
            viewById.setText(bind.slidingTabLayout.getTabAt(0).getText());
            bind.slidingTabLayout.getTabAt(0).setCustomView(viewById);
            bind.slidingTabLayout.getTabAt(1).setText("男生");
            bind.slidingTabLayout.getTabAt(2).setText("女生");
        }

        // The selected tab gets a fresh custom view on every selection, and the unselected one
        // loses it. At most one tab shows the enlarged text at a time.
        bind.slidingTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_size, null);
                TextView viewById = ((TextView) inflate);
                viewById.setTextSize(20);
                viewById.setText(tab.getText());
                tab.setCustomView(viewById);

                JSONObject pro = new JSONObject();
                try {
                    pro.put("分类页", tab.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(), "书城-点击顶部分类页", pro);
                // Each selection overwrites this key with the visible tab title, for example "女生".
                SharedPreUtils.getInstance().putString("榜单_分类", tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view makes the tab fall back to its standard text rendering.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tracks that search was opened from the bookstore page, as opposed to the category page,
        // then opens the search screen.
        bind.searchWhite242x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject pro = new JSONObject();
                try {
                    pro.put("当前页面", "书城");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(), "点击搜索", pro);
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}

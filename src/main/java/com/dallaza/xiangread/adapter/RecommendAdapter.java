package com.dallaza.xiangread.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the book-store tab: 推荐, 男生, 女生, in list order. The titles are what the tabs show
 * until HomeFragment sets its own text on them.
 */
public class RecommendAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"推荐", "男生", "女生"};

    private final List<Fragment> fragmentList;

    public RecommendAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position < TITLES.length ? TITLES[position] : null;
    }
}

package com.dallaza.xiangread.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of the book-store tab: 推荐, 男生, 女生, in list order. The titles are what the tabs show
 * until HomeFragment sets its own text on them.
 */
public class RecommendAdapter extends HomeActivityAdapter {

    private static final String[] TITLES = {"推荐", "男生", "女生"};

    public RecommendAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position < TITLES.length ? TITLES[position] : null;
    }
}

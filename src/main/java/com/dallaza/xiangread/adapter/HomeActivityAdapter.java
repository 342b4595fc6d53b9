package com.dallaza.xiangread.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of MainActivity's bottom tabs (书架、书城、分类、我的), in list order. It has no page titles:
 * MainActivity puts custom tab views on the tabs after setupWithViewPager. The other pagers of
 * fragments in a list extend it.
 */
public class HomeActivityAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;

    public HomeActivityAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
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
}

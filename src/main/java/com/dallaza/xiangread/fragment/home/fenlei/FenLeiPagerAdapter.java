package com.dallaza.xiangread.fragment.home.fenlei;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Category pages (推荐/男生/女生 in the 分类 tab, 男生/女生 in the category activity), in list
 * order. The callers set the tab texts themselves.
 */
public class FenLeiPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;

    public FenLeiPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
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

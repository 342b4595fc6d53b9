package com.dallaza.xiangread.fragment.classification;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the full ranking screen (推荐榜、连更榜、完本榜、人气榜), in list order. The activity
 * sets the tab texts itself.
 */
public class BangdanFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;

    public BangdanFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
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

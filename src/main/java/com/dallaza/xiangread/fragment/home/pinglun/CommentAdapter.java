package com.dallaza.xiangread.fragment.home.pinglun;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Two-page pager used by the comment lists and the record screens (全部/热门, 书币/金币, ...).
 * It keeps the user-visible-hint behaviour: several of its pages load in setUserVisibleHint.
 * The callers set the tab texts themselves.
 */
public class CommentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;

    public CommentAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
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

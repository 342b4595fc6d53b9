package com.dallaza.xiangread.fragment.home.pinglun;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallaza.xiangread.adapter.HomeActivityAdapter;

import java.util.List;

/**
 * Two-page pager used by the comment lists and the record screens (全部/热门, 书币/金币, ...).
 * It keeps the user-visible-hint behaviour: several of its pages load in setUserVisibleHint.
 * The callers set the tab texts themselves.
 */
public class CommentAdapter extends HomeActivityAdapter {

    public CommentAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}

package com.dallaza.xiangread.fragment.classification;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallaza.xiangread.adapter.HomeActivityAdapter;

import java.util.List;

/**
 * Pages of the full ranking screen (推荐榜、连更榜、完本榜、人气榜), in list order. The activity
 * sets the tab texts itself.
 */
public class BangdanFragmentAdapter extends HomeActivityAdapter {

    public BangdanFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}

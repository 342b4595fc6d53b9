package com.dallaza.xiangread.fragment.home.fenlei;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallaza.xiangread.adapter.HomeActivityAdapter;

import java.util.List;

/**
 * Category pages (推荐/男生/女生 in the 分类 tab, 男生/女生 in the category activity), in list
 * order. The callers set the tab texts themselves.
 */
public class FenLeiPagerAdapter extends HomeActivityAdapter {

    public FenLeiPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}

/*
 * Gold records page with two tabbed lists, obtained and used. Both child fragments get the stored
 * user id and a type argument in a Bundle. The pager is given its adapter before the tabs are
 * linked, and then the tabs are labelled by index.
 */
package com.dallaza.xiangread.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.GoldFragmentBinding;
import com.dallaza.xiangread.fragment.home.pinglun.CommentAdapter;
import com.dallaza.xiangread.fragment.mine.fragment.GoldgetFragment;
import com.dallaza.xiangread.fragment.mine.fragment.GolduseFragment;
import com.t.y.mvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GoldFragment extends BaseFragment {
    private GoldFragmentBinding binding;
    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding=GoldFragmentBinding.bind(view);
    }

    @Override
    protected void initView() {
        super.initView();
        initData();
    }

    private void initData() {
        // Without a stored login the uid is "0", and both lists are requested for that id.
        SharedPreferences spl = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE);
        String uid = spl.getString("uid", "0");

        GoldgetFragment getFragment = new GoldgetFragment();
        Bundle b = new Bundle();
        // Type "1" goes to the obtained list and type "2" to the used list, matching the tab
        // labels below.
        b.putString("type", "1");
        b.putString("userid", uid);
        getFragment.setArguments(b);

        GolduseFragment useFragment = new GolduseFragment();
        Bundle b1 = new Bundle();
        b1.putString("type", "2");
        b1.putString("userid", uid);
        useFragment.setArguments(b1);

        List<Fragment> list=new ArrayList<>();
        list.add(getFragment);
        list.add(useFragment);

        // The comment pager adapter is reused here only as a holder for a plain list of fragments.
        binding.goldViewpager.setAdapter(new CommentAdapter(getChildFragmentManager(),list));
        // Linking after setAdapter creates the tabs at once, so tabs 0 and 1 exist for the labels
        // that follow.
        binding.goldTab.setupWithViewPager(binding.goldViewpager);

        binding.goldTab.getTabAt(0).setText("已获得");
        binding.goldTab.getTabAt(1).setText("已使用");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gold_fragment;
    }
}

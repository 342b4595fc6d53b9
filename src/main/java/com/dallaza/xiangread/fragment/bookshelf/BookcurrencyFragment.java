/*
 * Fills the first tab of the balance screen with its own nested pager of two record lists, a
 * RechargeFragment and a ConsumptionFragment. initData reads the logged-in uid from the
 * login_token preferences and passes it to both fragments as the userid argument, with type 1 for
 * recharge and 2 for consumption. It then names the two tabs.
 */
package com.dallaza.xiangread.fragment.bookshelf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.BookcurrencyFragmentBinding;
import com.dallaza.xiangread.fragment.home.pinglun.CommentAdapter;
import com.dallaza.xiangread.fragment.mine.fragment.ConsumptionFragment;
import com.dallaza.xiangread.fragment.mine.fragment.RechargeFragment;
import com.t.y.mvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BookcurrencyFragment extends BaseFragment {
    private BookcurrencyFragmentBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.bookcurrency_fragment;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding = BookcurrencyFragmentBinding.bind(view);
    }

    @Override
    protected void initView() {
        super.initView();
        initData();
    }

    private void initData() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE);
        // A missing uid falls back to "0", and that value is passed on to both child fragments as
        // is.
        String userid = sharedPreferences.getString("uid", "0");


        RechargeFragment rechargeFragment = new RechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("userid", userid);
        rechargeFragment.setArguments(bundle);

        ConsumptionFragment consumptionFragment = new ConsumptionFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        bundle2.putString("userid", userid);
        consumptionFragment.setArguments(bundle2);

        List<Fragment> list = new ArrayList<>();
        list.add(rechargeFragment);
        list.add(consumptionFragment);

        // The child fragment manager is used because these pages live inside a fragment that is
        // itself a pager page. The adapter is set before the tabs are linked, so both tabs exist
        // by the time getTabAt renames them.
        binding.transactionViewpager.setAdapter(new CommentAdapter(getChildFragmentManager(), list));
        binding.transactionTab.setupWithViewPager(binding.transactionViewpager);
        binding.transactionTab.getTabAt(0).setText("充值记录");
        binding.transactionTab.getTabAt(1).setText("消费记录");
    }
}

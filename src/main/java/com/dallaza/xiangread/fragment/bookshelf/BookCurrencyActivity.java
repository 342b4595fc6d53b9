/*
 * Shows a balance screen with two tabs over a ViewPager: one holds a BookcurrencyFragment and the
 * other a GoldFragment. initView first reads the account, gold_coin and type extras from the
 * launching Intent into fields, because initTabLayout and initData both read them. initTabLayout
 * links the pager and uses type to label both tabs and choose which one opens. initData fills the
 * two balance texts and sends the recharge button to AccountActivity.
 */
package com.dallaza.xiangread.fragment.bookshelf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.BookcurrencyActivityBinding;
import com.dallaza.xiangread.fragment.GoldFragment;
import com.dallaza.xiangread.fragment.home.pinglun.CommentAdapter;
import com.dallaza.xiangread.fragment.mine.activity.AccountActivity;
import com.t.y.mvp.base.BaseActivity;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class BookCurrencyActivity extends BaseActivity {

    private BookcurrencyActivityBinding binding;
    /**
     * Extras from the launching Intent. Each may be null when the caller did not set it, and then
     * the matching text or tab choice is left as the layout has it.
     */
    private String account;
    private String gold_coin;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.bookcurrency_activity;
    }

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = BookcurrencyActivityBinding.bind(view);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        account = intent.getStringExtra("account");
        gold_coin = intent.getStringExtra("gold_coin");
        type = intent.getStringExtra("type");

        // Must run after the extras are read, since the tab labels and the opening tab depend on
        // type.
        initTabLayout();
        initData();

        binding.bookcurrencyFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * A null extra leaves the layout's own text in place rather than blanking it.
     */
    private void initData() {
        if (account != null) {
            binding.bookcurrencyYue.setText(account);
        }

        if (gold_coin != null) {
            binding.bookcurrencyBookbi.setText(gold_coin);
        }

        // The recharge button opens AccountActivity without passing any of this screen's extras.
        binding.bookcurrencyChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookCurrencyActivity.this, AccountActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initTabLayout() {

        BookcurrencyFragment bookcurrencyFragment = new BookcurrencyFragment();
        GoldFragment goldFragment = new GoldFragment();

        List<Fragment> list = new ArrayList<>();
        list.add(bookcurrencyFragment);
        list.add(goldFragment);

        // Selected and unselected tabs keep the same text size of 16 and differ only in colour. A
        // tab with no custom view, or whose custom view is not a TextView, is left as it is.
        binding.bookcurrencyTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView textview = (TextView) view;
                    textview.setTextSize(16);
                    textview.setTextColor(ContextCompat.getColor(ContextUtil.getContext(), R.color.home_tab_selected));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView textview = (TextView) view;
                    textview.setTextSize(16);
                    textview.setTextColor(ContextCompat.getColor(ContextUtil.getContext(), R.color.home_tab_unselected));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Linking the tabs before the adapter exists still works, because setupWithViewPager also
        // listens for adapter changes. The tabs are built when the adapter is set on the next
        // line, and getTabAt below needs them to exist.
        binding.bookcurrencyTab.setupWithViewPager(binding.bookcurrencyViewpager);
        binding.bookcurrencyViewpager.setAdapter(new CommentAdapter(getSupportFragmentManager(), list));

        // Only two values set labels here: book_coin opens the first tab and gold opens the
        // second. A null or any other type leaves the tab labels and the selection as they were
        // after setup.
        if (type != null) {
            if (type.equals("book_coin")) {
                binding.bookcurrencyTab.getTabAt(0).setText("书币记录").select();
                binding.bookcurrencyTab.getTabAt(1).setText("金币记录");
            } else if (type.equals("gold")) {
                binding.bookcurrencyTab.getTabAt(0).setText("书币记录");
                binding.bookcurrencyTab.getTabAt(1).setText("金币记录").select();
            }
        }

    }


}

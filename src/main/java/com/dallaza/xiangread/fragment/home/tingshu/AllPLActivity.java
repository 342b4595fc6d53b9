/*
 * Shows an audiobook's comments on two swipeable tabs. The "bookid" extra is copied into the
 * arguments of both page fragments. The pages go to a CommentAdapter, and the tab layout is then
 * linked to the pager. That link builds the tabs, so their labels can only be set after it.
 */
package com.dallaza.xiangread.fragment.home.tingshu;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.ActivityAllPLBinding;
import com.dallaza.xiangread.fragment.home.pinglun.CommentAdapter;
import com.dallaza.xiangread.fragment.home.tingshu.fragment.AllTSFragment;
import com.dallaza.xiangread.fragment.home.tingshu.fragment.HotTSFragment;
import com.t.y.mvp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * All comments of an audiobook, in two tabs: 全部 (AllTSFragment) and 热门 (HotTSFragment). Both
 * pages get the String extra "bookid" as their "bookid" argument.
 */
public class AllPLActivity extends BaseActivity {

    private ActivityAllPLBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_p_l;
    }

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = ActivityAllPLBinding.bind(view);
    }

    @Override
    protected void initView() {
        // May be null if the extra is missing; the fragments then get a null "bookid" argument.
        String bookid = getIntent().getStringExtra("bookid");
        List<Fragment> list = new ArrayList<>();
        // List order fixes tab order: index 0 is labelled 全部 and index 1 is labelled 热门 below.
        list.add(withBookid(new AllTSFragment(), bookid));
        list.add(withBookid(new HotTSFragment(), bookid));

        binding.allPinglunViewpager.setAdapter(new CommentAdapter(getSupportFragmentManager(), list));
        binding.allPinglunTable.setupWithViewPager(binding.allPinglunViewpager);
        // Tabs exist only once the pager has its adapter.
        binding.allPinglunTable.getTabAt(0).setText("全部");
        // Two pages are added above, so tab 1 exists; with fewer pages getTabAt(1) would return
        // null.
        binding.allPinglunTable.getTabAt(1).setText("热门");
        binding.allPinglunFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Replaces any arguments the fragment already had with a fresh bundle holding only "bookid".
     */
    private static Fragment withBookid(Fragment fragment, String bookid) {
        Bundle bundle = new Bundle();
        bundle.putString("bookid", bookid);
        fragment.setArguments(bundle);
        return fragment;
    }
}

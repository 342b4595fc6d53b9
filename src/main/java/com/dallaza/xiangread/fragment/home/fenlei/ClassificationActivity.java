/*
 * Hosts two pages, FLBoysFragment and FLGirlsFragment, in a ViewPager tied to a TabLayout whose
 * two tabs are titled 男生 and 女生. When a tab is selected or unselected, its custom TextView is
 * restyled. The optional "sex" intent extra picks which tab starts selected.
 */
package com.dallaza.xiangread.fragment.home.fenlei;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.ClassificationLayoutBinding;
import com.t.y.mvp.base.BaseActivity;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;

public class ClassificationActivity extends BaseActivity {
   private ClassificationLayoutBinding binding;

    @Override
    protected void bindingView(View v) {
        super.bindingView(v);
        // initView reads binding, and binding is only assigned here.
        binding = ClassificationLayoutBinding.bind(v);

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initView() {

        // The extra may be absent, in which case it is null.
        String sex = getIntent().getStringExtra("sex");
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new FLBoysFragment());
        list.add(new FLGirlsFragment());
        binding.fenleiTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs that have no custom view, or a custom view that is not a TextView, are left
                // unchanged.
                View customView = tab.getCustomView();
                if (customView != null) {
                    if (customView instanceof TextView) {
                        TextView tabStatus = (TextView) customView;
                        tabStatus.setTextSize(20);
                        tabStatus.setTextAppearance(R.style.FLTabLayoutTextStyle);
                        tabStatus.setTextColor(ContextCompat.getColor(ContextUtil.getContext(), R.color.home_tab_selected));
                    }
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The unselected tab keeps size 20 but switches to the unselected color; its text
                // appearance is not reset.
                View customView = tab.getCustomView();
                if (customView != null) {
                    if (customView instanceof TextView) {
                        TextView tabStatus = (TextView) customView;
                        tabStatus.setTextSize(20);
                        tabStatus.setTextColor(ContextCompat.getColor(ContextUtil.getContext(), R.color.home_tab_unselected));
                    }
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // getTabAt(0) and getTabAt(1) below rely on the pager adapter providing both fragments.
        // With fewer pages, getTabAt returns null and setText throws.
        binding.fenleiTab.setupWithViewPager(binding.fenleiViewpager);
        binding.fenleiViewpager.setAdapter(new FenLeiPagerAdapter(getSupportFragmentManager(),list));
        // These titles replace whatever titles the tabs received from the pager.
        binding.fenleiTab.getTabAt(0).setText("男生");
        binding.fenleiTab.getTabAt(1).setText("女生");
        // "男" selects the first tab and "女" the second; null or any other value leaves the default
        // tab selected.
        if (sex!=null){
            if (sex.equals("男")){
                binding.fenleiTab.getTabAt(0).setText("男生").select();
            }else if (sex.equals("女")){
                binding.fenleiTab.getTabAt(1).setText("女生").select();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.classification_layout;
    }
}

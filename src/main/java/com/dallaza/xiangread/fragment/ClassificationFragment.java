/*
 * Category page with a search entry and three swipeable tabs for recommended, boys' and girls'
 * categories. Tabs are linked to the pager first, and the adapter is set afterwards, which fills
 * in the three tabs that are then labelled by index. Each later tab selection records an analytics
 * event with the tab title and stores that title under "class_tab" in shared preferences. A tab
 * that carries a TextView custom view is also restyled on selection and unselection.
 */
package com.dallaza.xiangread.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.ClassificationLayoutBinding;
import com.dallaza.xiangread.fragment.home.fenlei.FLBoysFragment;
import com.dallaza.xiangread.fragment.home.fenlei.FLGirlsFragment;
import com.dallaza.xiangread.fragment.home.fenlei.FLRecommendedFragment;
import com.dallaza.xiangread.fragment.home.fenlei.FenLeiPagerAdapter;
import com.dallaza.xiangread.fragment.home.sousuo.SearchActivity;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseFragment;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassificationFragment extends BaseFragment {
    private ClassificationLayoutBinding binding;

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding = ClassificationLayoutBinding.bind(view);
    }

    @Override
    protected void initView() {
        ZhugeSDK.getInstance().track(getActivity(), "进入分类页");

        binding.classificationSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject pro = new JSONObject();
                try {
                    // The property marks that search was opened from the category page, as opposed
                    // to the home page.
                    pro.put("当前页面", "分类");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(), "点击搜索", pro);
                getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });

        // The order of this list sets page order, and the labels below assume recommended, boys,
        // girls.
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new FLRecommendedFragment());
        fragmentArrayList.add(new FLBoysFragment());
        fragmentArrayList.add(new FLGirlsFragment());
        // Linking before setAdapter is fine, because the tab layout rebuilds its tabs when the
        // pager's adapter changes.
        binding.fenleiTab.setupWithViewPager(binding.fenleiViewpager);
        binding.fenleiViewpager.setAdapter(new FenLeiPagerAdapter(getChildFragmentManager(), fragmentArrayList));
        // getTabAt(0..2) relies on the adapter having exactly three pages. A smaller list would
        // make getTabAt return null here.
        binding.fenleiTab.getTabAt(0).setText("推荐").select();
        binding.fenleiTab.getTabAt(1).setText("男生");
        binding.fenleiTab.getTabAt(2).setText("女生");

        // The listener is attached after the initial selection, so opening the page does not track
        // it or write "class_tab".
        binding.fenleiTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Styling only happens when a tab has a TextView custom view. Tabs without one
                // still go through the tracking and storage below.
                View customView = tab.getCustomView();
                if (customView != null) {
                    if (customView instanceof TextView) {
                        TextView tabTextView = (TextView) customView;
                        tabTextView.setTextSize(20);
                        tabTextView.setTextAppearance(R.style.FLTabLayoutTextStyle);
                        tabTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.bangdan_tab_selected));
                    }
                }
                // The visible label, such as "男生", is used both as the analytics property and as
                // the stored value.
                String nickName = tab.getText().toString();
                JSONObject pro = new JSONObject();
                try {
                    pro.put("分类页", nickName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(), "分类-点击顶部分类", pro);
                // Only the last selected title is kept; each selection overwrites the previous
                // value.
                SharedPreUtils.getInstance().putString("class_tab", nickName);
                ZhugeSDK.getInstance().track(getActivity(), "进入分类-" + nickName + "页");

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The size stays at 20 and only the colour changes, so selected and unselected
                // tabs differ by colour and text appearance.
                View customView = tab.getCustomView();
                if (customView != null) {
                    if (customView instanceof TextView) {
                        TextView tabTextView = (TextView) customView;
                        tabTextView.setTextSize(20);
                        tabTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.bangdan_tab_unselected));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.classification_layout;
    }
}

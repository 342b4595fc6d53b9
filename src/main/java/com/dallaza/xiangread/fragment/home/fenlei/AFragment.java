/*
 * Fragment whose only behavior is giving BaseFragment the a_b layout.
 */
package com.dallaza.xiangread.fragment.home.fenlei;

import com.dallaza.xiangread.R;
import com.t.y.mvp.base.BaseFragment;

public class AFragment extends BaseFragment   {

    @Override
    protected int getLayoutId() {
        return R.layout.a_b;
    }
}

/*
 * Reuses GoldGetAdapter unchanged except that every amount is shown with a "-" sign.
 */
package com.dallaza.xiangread.fragment.mine.adapter;

import android.content.Context;

import com.dallaza.xiangread.bean.GoldGetBean;

import java.util.List;

/**
 * 金币记录-已使用：每行一条支出（用途、金币数、时间）。
 */
public class GoldUseAdapter extends GoldGetAdapter {

    public GoldUseAdapter(Context context, List<GoldGetBean.DataBean> list) {
        super(context, list, "-");
    }
}

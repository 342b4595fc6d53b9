// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter: a spinner with "正在加载..." while loading,
// and a no-more-data line after setNoMoreData(true).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsFooter extends FooterView {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, "正在加载...");
    }
}

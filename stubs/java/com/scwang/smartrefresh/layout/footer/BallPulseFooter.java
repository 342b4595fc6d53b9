// Stand-in for SmartRefreshLayout 1.x's BallPulseFooter: a plain spinner while loading (no
// pulsing balls), and a no-more-data line after setNoMoreData(true).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends FooterView {
    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs, "");
    }

    /** The style is accepted and ignored: this footer always sits below the content. */
    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        return this;
    }
}

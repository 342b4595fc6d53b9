/*
 * A FrameLayout around list content that can lay a centered grey tip over it. showEmpty creates
 * the tip view on first use and reuses it after that; showFinish hides it again.
 */
package com.dallaza.xiangread.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 包住列表内容的布局（下载列表）。没有内容时可以在上面盖一行提示（{@link #showEmpty}）。
 */
public class RefreshLayout extends FrameLayout {

    private TextView mTipView;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 在内容上面居中显示提示文字。 */
    public void showEmpty(CharSequence tip) {
        // The tip is created once and added last, so it sits above the content children and fills
        // the whole layout.
        if (mTipView == null) {
            mTipView = new TextView(getContext());
            mTipView.setGravity(Gravity.CENTER);
            mTipView.setTextColor(0xFF999999);
            mTipView.setTextSize(15);
            addView(mTipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTipView.setText(tip);
        mTipView.setVisibility(VISIBLE);
    }

    /** 去掉提示，只显示内容。 */
    public void showFinish() {
        // Before the first showEmpty call there is no tip view, so there is nothing to hide.
        if (mTipView != null) {
            mTipView.setVisibility(GONE);
        }
    }
}

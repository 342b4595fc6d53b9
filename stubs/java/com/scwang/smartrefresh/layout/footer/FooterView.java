// Part of the SmartRefreshLayout 1.x stand-in: the small footer the two stand-in footers share, a
// centred row with a spinner and a line of text.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Unlike the library's ClassicsFooter, whose text follows the pull state, this stub shows the
 * spinner and loading text in every state until setNoMoreData(true).
 */
abstract class FooterView extends LinearLayout implements RefreshFooter {
    private final ProgressBar spinner;
    private final TextView text;
    private final String loadingText;

    FooterView(Context context, AttributeSet attrs, String loadingText) {
        super(context, attrs);
        this.loadingText = loadingText;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        spinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(spinner);
        text = new TextView(context);
        text.setPadding(pad / 2, 0, 0, 0);
        addView(text);
        setNoMoreData(false);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        spinner.setVisibility(noMoreData ? View.GONE : View.VISIBLE);
        String shown = noMoreData ? "没有更多数据了" : loadingText;
        text.setText(shown);
        text.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        return true;
    }
}

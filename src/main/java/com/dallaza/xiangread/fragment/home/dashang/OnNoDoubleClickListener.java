/*
 * Wraps View.OnClickListener so that onNoDoubleClick runs only when more than 900 ms have passed
 * since the last click this same listener instance accepted.
 */
package com.dallaza.xiangread.fragment.home.dashang;

import android.view.View;

import java.util.Calendar;

public abstract class OnNoDoubleClickListener implements View.OnClickListener {
/**
* 两次点击间隔不能少于900ms
*/
public static final int MIN_CLICK_DELAY_TIME = 900;
private long lastClickTime = 0;
@Override
public void onClick(View v) {
long currentTime = Calendar.getInstance().getTimeInMillis();
// Starting from 0, the first click always passes.
if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
lastClickTime = currentTime;
onNoDoubleClick(v);
    }
    }

    /**
     * 注意再此处写逻辑代码
     */
    protected abstract void onNoDoubleClick(View v);
}

/*
 * A ScrollView that takes over a touch sequence only when its own intercept check agrees and the
 * drag is more vertical than horizontal, so horizontal drags stay with the child views.
 */
package com.dallaza.xiangread.fragment.home.tingshu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {
    /**
     * 定义一个手势监听实例
     */
    private GestureDetector mGestureDetector;

    /**
     * 构造方法
     */
    public VerticalScrollView(Context context,AttributeSet attrs) {
        super(context,attrs);
        // Each touch event is also fed to this detector, which judges the direction of the drag.
        mGestureDetector = new GestureDetector(context,new YScrollDetector());
    }

    /**
     * 重写onInterceptTouchEvent以拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both checks must agree. The gesture detector sees every event, so it always has the
        // down coordinates.
        boolean intercept = super.onInterceptTouchEvent(ev);
        boolean vertical = mGestureDetector.onTouchEvent(ev);
        return intercept && vertical;
    }

    /**
     * 创建手势处理事件实例
     */
    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // For a step with distanceX 10 and distanceY 4 this returns false, so the child keeps
            // a mostly horizontal drag; with distanceY 12 it returns true.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }
}

// Stand-in for the GDT ads SDK's NativeAdContainer: the ad frame in ReadActivity's layout, a
// plain frame for its children since no ad is ever loaded.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

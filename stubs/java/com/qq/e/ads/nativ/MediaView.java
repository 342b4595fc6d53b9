// Stand-in for the GDT ads SDK's MediaView: the video ad area in ReadActivity's layout, an empty
// frame since no ad is ever loaded.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.dallaza.xiangread.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A centred dialog around a ready-made content view. A width or height of 0 or less means the
 * default: 85% of the screen width, and the content's own height.
 */
public class MyDialog extends Dialog {

    private final int width;
    private final int height;
    private final View view;

    public MyDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        this.width = width;
        this.height = height;
        this.view = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A view left attached to an earlier dialog cannot be added again.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = width > 0 ? width
                    : (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
            params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}

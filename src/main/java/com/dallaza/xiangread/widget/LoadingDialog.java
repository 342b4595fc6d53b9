/*
 * A dialog that shows a spinning ring over a rounded dark panel, with a message line under it.
 * Back presses and taps outside cannot close it. Callers end it with close(), which first finds
 * the hosting activity and skips the dismiss when that activity is already destroyed.
 */
package com.dallaza.xiangread.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.LoadingDialogViewBinding;

/**
 * 加载中对话框：转动的圆环加一行提示文字，返回键和点外面都关不掉，只能由 close() 关。
 */
public class LoadingDialog extends Dialog {
    private final String message;

    public LoadingDialog(Context context, String message) {
        super(context, R.style.DialogTheme);
        this.message = message;
        // With both cancel paths turned off, close() (or dismiss) is the only way to remove the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built in onCreate, so the message given to the constructor is applied when
        // the dialog is first created for showing.
        LoadingDialogViewBinding binding = LoadingDialogViewBinding.inflate(LayoutInflater.from(getContext()));
        // 圆环是白色的，底子用半透明深色圆角块
        GradientDrawable background = new GradientDrawable();
        // The ring is white, so the panel is near-black at alpha 200 to keep it visible on any
        // screen.
        background.setColor(Color.argb(200, 0, 0, 0));
        background.setCornerRadius(8 * getContext().getResources().getDisplayMetrics().density);
        binding.dialogView.setBackground(background);
        binding.loadingText.setTextColor(Color.WHITE);
        binding.loadingText.setGravity(Gravity.CENTER);
        binding.loadingText.setText(message);
        setContentView(binding.getRoot());
    }

    /** 关掉对话框；没显示、已关闭或所在页面已销毁时什么都不做。 */
    public void close() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a themed wrapper, until an Activity or a plain
        // base context is reached, so the destroyed check below sees the real host.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        // Dismisses only while showing, so a second close() call does nothing.
        if (isShowing()) {
            dismiss();
        }
    }
}

/*
 * Opens from the reading page with its PageLoader. onCreate inflates the layout and pins it to the
 * bottom, then copies the stored settings into fields. Next it shows them on the controls and only
 * then attaches the listeners, so opening the dialog changes nothing. Brightness is clamped and
 * applied to the activity window through BrightnessUtils before it is stored. Text size is kept in
 * pixels and shown in sp, and the page mode and background go straight to the PageLoader. The
 * brightness and default-size checkboxes are unchecked by manual changes, which in turn fire their
 * own listeners.
 */
package com.dallaza.xiangread.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.DialogReadSettingBinding;
import com.dallaza.xiangread.databinding.ItemReadBgBinding;
import com.dallaza.xiangread.model.local.ReadSettingManager;
import com.dallaza.xiangread.ui.activity.MoreSettingActivity;
import com.dallaza.xiangread.ui.activity.ReadActivity;
import com.dallaza.xiangread.utils.BrightnessUtils;
import com.dallaza.xiangread.utils.ScreenUtils;
import com.dallaza.xiangread.widget.page.PageLoader;

/**
 * 阅读设置（底部弹出）：亮度、字号、翻页模式、背景、更多设置。改动立即生效并存进 ReadSettingManager。
 */
public class ReadSettingDialog extends Dialog {

    /**
     * Seek bar range, so progress is used directly as the brightness value.
     */
    private static final int BRIGHTNESS_MAX = 255;
    private static final int BRIGHTNESS_STEP = 10;
    /**
     * Bounds in sp, converted to pixels each time a size is changed.
     */
    private static final int TEXT_SIZE_MIN_SP = 12;
    private static final int TEXT_SIZE_MAX_SP = 40;

    private final Activity mActivity;
    private final PageLoader mPageLoader;
    private final ReadSettingManager mSettingManager = ReadSettingManager.getInstance();
    private DialogReadSettingBinding binding;

    /**
     * Text size is in pixels and mPageStyle indexes PageLoader.PAGE_STYLES.
     */
    private int mBrightness;
    private boolean isBrightnessAuto;
    private int mTextSize;
    private int mPageStyle;

    public ReadSettingDialog(@NonNull Activity activity, PageLoader pageLoader) {
        super(activity);
        mActivity = activity;
        mPageLoader = pageLoader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window feature cannot be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogReadSettingBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setUpWindow();
        initData();
        initWidget();
        initClick();
    }

    // 贴在屏幕底部，宽度占满
    private void setUpWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initData() {
        mBrightness = mSettingManager.getBrightness();
        isBrightnessAuto = mSettingManager.isBrightnessAuto();
        mTextSize = mSettingManager.getTextSize();
        mPageStyle = mSettingManager.getPageStyle();
    }

    private void initWidget() {
        binding.readSettingSbBrightness.setMax(BRIGHTNESS_MAX);
        binding.readSettingSbBrightness.setProgress(mBrightness);
        binding.readSettingCbBrightnessAuto.setChecked(isBrightnessAuto);
        binding.readSettingTvFontsize.setText(String.valueOf(toSp(mTextSize)));
        binding.readSettingCbFontDefault.setChecked(mSettingManager.isDefaultTextSize());

        // COVER and any unknown stored mode check the cover button.
        switch (mSettingManager.getPageMode()) {
            case ReadSettingManager.PAGE_MODE_NONE:
                binding.readSettingRbNone.setChecked(true);
                break;
            case ReadSettingManager.PAGE_MODE_SCROLL:
                binding.readSettingRbScroll.setChecked(true);
                break;
            case ReadSettingManager.PAGE_MODE_SLIDE:
                binding.readSettingRbSlide.setChecked(true);
                break;
            default:
                binding.readSettingRbCover.setChecked(true);
                break;
        }

        binding.readSettingRvBg.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.readSettingRvBg.setAdapter(new BgAdapter());
    }

    private void initClick() {
        // 亮度
        binding.readSettingIvBrightnessMinus.setOnClickListener(v ->
                changeBrightness(binding.readSettingSbBrightness.getProgress() - BRIGHTNESS_STEP));
        binding.readSettingIvBrightnessPlus.setOnClickListener(v ->
                changeBrightness(binding.readSettingSbBrightness.getProgress() + BRIGHTNESS_STEP));
        binding.readSettingSbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Calls from setProgress in code arrive with fromUser false, so changeBrightness
                // does not call itself again.
                if (fromUser) {
                    changeBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Unchecking reapplies the seek bar value. This also happens when changeBrightness
        // unchecks the box, since it has already set the new progress.
        binding.readSettingCbBrightnessAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isBrightnessAuto = isChecked;
            mSettingManager.setAutoBrightness(isChecked);
            if (isChecked) {
                BrightnessUtils.setDefaultBrightness(mActivity);
            } else {
                BrightnessUtils.setBrightness(mActivity, binding.readSettingSbBrightness.getProgress());
            }
        });

        // 字号
        binding.readSettingTvFontMinus.setOnClickListener(v ->
                changeTextSize(mTextSize - ScreenUtils.spToPx(1)));
        binding.readSettingTvFontPlus.setOnClickListener(v ->
                changeTextSize(mTextSize + ScreenUtils.spToPx(1)));
        // Checking applies the stored default size without clamping; unchecking only clears the
        // flag and keeps the current size.
        binding.readSettingCbFontDefault.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mSettingManager.setDefaultTextSize(isChecked);
            if (isChecked) {
                applyTextSize(mSettingManager.getDefaultTextSize());
            }
        });

        // 翻页模式
        binding.readSettingRgPageMode.setOnCheckedChangeListener((group, checkedId) -> {
            // A button id that is not listed falls back to cover mode.
            int mode;
            if (checkedId == R.id.read_setting_rb_none) {
                mode = ReadSettingManager.PAGE_MODE_NONE;
            } else if (checkedId == R.id.read_setting_rb_scroll) {
                mode = ReadSettingManager.PAGE_MODE_SCROLL;
            } else if (checkedId == R.id.read_setting_rb_slide) {
                mode = ReadSettingManager.PAGE_MODE_SLIDE;
            } else {
                mode = ReadSettingManager.PAGE_MODE_COVER;
            }
            mPageLoader.setPageMode(mode);
        });

        // 更多设置
        binding.readSettingTvMore.setOnClickListener(v -> {
            // The request code lets ReadActivity recognise the result, and the dialog closes so it
            // is not left over the reading page.
            mActivity.startActivityForResult(new Intent(mActivity, MoreSettingActivity.class),
                    ReadActivity.REQUEST_MORE_SETTING);
            dismiss();
        });
    }

    private void changeBrightness(int brightness) {
        // From 250, plus gives 260, which is clamped to 255; from 5, minus gives -5, which becomes
        // 0.
        brightness = Math.max(0, Math.min(BRIGHTNESS_MAX, brightness));
        mBrightness = brightness;
        // Keeps the seek bar in step when the change came from the plus or minus buttons.
        binding.readSettingSbBrightness.setProgress(brightness);
        // 手动调节就不再跟随系统
        if (binding.readSettingCbBrightnessAuto.isChecked()) {
            binding.readSettingCbBrightnessAuto.setChecked(false);
        }
        BrightnessUtils.setBrightness(mActivity, brightness);
        mSettingManager.setBrightness(brightness);
    }

    private void changeTextSize(int textSize) {
        int min = ScreenUtils.spToPx(TEXT_SIZE_MIN_SP);
        int max = ScreenUtils.spToPx(TEXT_SIZE_MAX_SP);
        // If 12 sp is 24 px and 40 sp is 80 px, a request of 90 px is set to 80.
        textSize = Math.max(min, Math.min(max, textSize));
        // 手动调节就不再是默认字号
        if (binding.readSettingCbFontDefault.isChecked()) {
            binding.readSettingCbFontDefault.setChecked(false);
        }
        applyTextSize(textSize);
    }

    private void applyTextSize(int textSize) {
        mTextSize = textSize;
        binding.readSettingTvFontsize.setText(String.valueOf(toSp(textSize)));
        mPageLoader.setTextSize(textSize);
    }

    private int toSp(int px) {
        // For example, 45 px at a scaled density of 3.0 shows as 15.
        return Math.round(px / getContext().getResources().getDisplayMetrics().scaledDensity);
    }

    /** 亮度是否跟随系统。 */
    public boolean isBrightFollowSystem() {
        // Before onCreate has run there are no views, so the stored setting answers.
        if (binding == null) {
            return mSettingManager.isBrightnessAuto();
        }
        return binding.readSettingCbBrightnessAuto.isChecked();
    }

    // 背景列表：每项一个颜色块，选中的打勾
    private class BgAdapter extends RecyclerView.Adapter<BgAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemReadBgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The second entry of each style row fills the color block.
            holder.item.readBgView.setBackgroundColor(PageLoader.PAGE_STYLES[position][1]);
            holder.item.readBgIvChecked.setVisibility(position == mPageStyle ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Adapter positions equal style indices; the full redraw moves the check mark to
                // the new row.
                mPageStyle = pos;
                mPageLoader.setPageStyle(pos);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return PageLoader.PAGE_STYLES.length;
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemReadBgBinding item;

            Holder(ItemReadBgBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}

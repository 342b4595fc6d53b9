/*
 * Holds one switch for turning pages with the volume keys and writes each change straight to
 * ReadSettingManager. The stored value is shown before the listener is attached, so opening the
 * screen writes nothing.
 */
package com.dallaza.xiangread.ui.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.model.local.ReadSettingManager;

import butterknife.BindView;
import butterknife.Unbinder;

/**
 * 阅读的更多设置：音量键翻页。由阅读设置的“更多设置”打开（startActivityForResult），
 * 返回时阅读页重新应用全屏设置。
 */
public class MoreSettingActivity extends AppCompatActivity {

    @BindView(R.id.more_setting_rl_volume)
    RelativeLayout mRlVolume;
    @BindView(R.id.more_setting_sc_volume)
    SwitchCompat mScVolume;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_setting);
        // Binds the annotated fields; this must come after setContentView.
        mUnbinder = new MoreSettingActivity_ViewBinding(this);
        setTitle("更多设置");

        mScVolume.setChecked(ReadSettingManager.getInstance().isVolumeTurnPage());
        // 点整行或开关都可以切换
        mRlVolume.setOnClickListener(v -> mScVolume.toggle());
        // Every change is stored at once, so no save step is needed on leaving.
        mScVolume.setOnCheckedChangeListener((buttonView, isChecked) ->
                ReadSettingManager.getInstance().setVolumeTurnPage(isChecked));
        // Set up front, so leaving by any route, including back, returns RESULT_OK to the reading
        // page.
        setResult(RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}

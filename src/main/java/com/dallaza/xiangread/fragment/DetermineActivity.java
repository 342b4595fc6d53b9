/*
 * Confirmation screen shown after a successful account cancellation. Both of its buttons restart
 * the app at the main activity.
 */
package com.dallaza.xiangread.fragment;

import android.content.Intent;
import android.view.View;

import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.DetermineLayoutBinding;
import com.t.y.mvp.base.BaseActivity;

public class DetermineActivity extends BaseActivity {

    private DetermineLayoutBinding binding;

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = DetermineLayoutBinding.bind(view);
    }

    @Override
    protected void initView() {

        binding.determineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetermineActivity.this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // back cannot return to the account screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        // The back button does the same as the confirm button rather than finish(), since
        // finishing would expose the cancelled-account screens.
        binding.transactionFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetermineActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.determine_layout;
    }
}

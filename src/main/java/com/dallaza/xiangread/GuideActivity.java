/*
 * Gender-preference onboarding page: two image toggles pick style "1" or "2", a skip button opens
 * MainActivity with sex extra "跳", and the read button saves the choice under guide_sex in the
 * Guide_sex preferences. Opening the page writes first_start=true to Guide_Activity. The read
 * button's first press, keyed by the guide_true flag in Guide_Activity, sets that flag and passes
 * the choice as a sex extra. Later presses clear the task and save only a choice tapped on this
 * visit.
 */
package com.dallaza.xiangread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dallaza.xiangread.databinding.GuideActivityBinding;
import com.t.y.mvp.base.BaseActivity;

/**
 * 选择引导页
 */
public class GuideActivity extends BaseActivity {

    private GuideActivityBinding binding;
    /**
     * Stays "" until an image is tapped; the read button stores "1" as boy and "2" as girls.
     */
    private String guide_style = "";
    /**
     * True only when nothing was stored, marking image 1 as the default pick; any tap or the skip
     * button clears it.
     */
    private boolean boys_true;

    @Override
    protected int getLayoutId() {
        return R.layout.guide_activity;
    }

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = GuideActivityBinding.bind(view);
    }

    @Override
    protected void initView() {
        SharedPreferences.Editor edit1 = getSharedPreferences("Guide_Activity", Context.MODE_PRIVATE).edit();
        edit1.putString("first_start", "true");
        // commit writes synchronously, so the flag is on disk before the page is used.
        edit1.commit();

        //boy:男生, girls:女生, 其他:两个都没选
        String guide_sex = getSharedPreferences("Guide_sex", Context.MODE_PRIVATE).getString("guide_sex", "0");

        // A stored choice only highlights an image; guide_style stays "", so the read button does
        // not treat it as a fresh choice.
        if (guide_sex.equals("boy")) {//男生
            binding.img1Guide.setImageResource(R.drawable.guide_kuang_xuan);
            binding.img2Guide.setImageResource(R.drawable.guide_kuang);
        } else if (guide_sex.equals("girls")) {//女生
            binding.img2Guide.setImageResource(R.drawable.guide_kuang_xuan);
            binding.img1Guide.setImageResource(R.drawable.guide_kuang);
        } else {
            binding.img1Guide.setImageResource(R.drawable.guide_kuang_xuan);
            boys_true = true;
        }

        binding.img1Guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.img1Guide.setImageResource(R.drawable.guide_kuang_xuan);
                binding.img2Guide.setImageResource(R.drawable.guide_kuang);
                guide_style = "1";
                // Clearing the default flag here means only the style "1" branch runs on read, not
                // both, so MainActivity starts once.
                boys_true = false;


            }
        });

        binding.img2Guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.img2Guide.setImageResource(R.drawable.guide_kuang_xuan);
                binding.img1Guide.setImageResource(R.drawable.guide_kuang);
                guide_style = "2";
                boys_true = false;

            }
        });

        binding.guideTiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skipping writes nothing to Guide_sex and leaves guide_true unchanged.
                boys_true = false;
                binding.img1Guide.setImageResource(R.drawable.guide_kuang);
                binding.img2Guide.setImageResource(R.drawable.guide_kuang);

                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                intent.putExtra("sex", "跳");
                startActivity(intent);
                finish();
            }
        });

        binding.guideReadBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One editor serves every branch below; nothing is saved unless a branch commits
                // it.
                SharedPreferences.Editor edit = getSharedPreferences("Guide_sex", Context.MODE_PRIVATE).edit();

                String guide_true = getSharedPreferences("Guide_Activity", Context.MODE_PRIVATE).getString("guide_true", "false");
                if (guide_true.equals("true")) {

                    Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                    // Clearing the task takes this page off the back stack; on this path
                    // MainActivity gets no sex extra.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);


                    if (guide_style.equals("1")) {
                        // clear() wipes the other keys in Guide_sex, leaving guide_sex as its only
                        // entry.
                        edit.clear();
                        edit.putString("guide_sex", "boy");
                        edit.commit();
                    } else if (guide_style.equals("2")) {
                        edit.clear();
                        edit.putString("guide_sex", "girls");
                        edit.commit();
                    }


                } else {

                    SharedPreferences.Editor edit1 = getSharedPreferences("Guide_Activity", Context.MODE_PRIVATE).edit();
                    // Set before any launch, so every later press takes the branch above.
                    edit1.putString("guide_true", "true");
                    edit1.commit();

                    // boys_true and a non-empty guide_style cannot both hold, since either tap
                    // clears boys_true, so at most one of these three blocks runs.
                    if (boys_true) {

                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        intent.putExtra("sex", "boy");
                        startActivity(intent);

                        // Unlike the style branches, this does not clear the file first.
                        edit.putString("guide_sex", "boy");
                        edit.commit();
                    }

                    if (guide_style.equals("1")) {

                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        intent.putExtra("sex", "boy");
                        startActivity(intent);

                        edit.clear();
                        edit.putString("guide_sex", "boy");
                        edit.commit();

                    } else if (guide_style.equals("2")) {

                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        intent.putExtra("sex", "girls");
                        startActivity(intent);

                        edit.clear();
                        edit.putString("guide_sex", "girls");
                        edit.commit();

                    }

                }
                // Runs on every path, even when neither branch started MainActivity.
                finish();

            }
        });

    }
}

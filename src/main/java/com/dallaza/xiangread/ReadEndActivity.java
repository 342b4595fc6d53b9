/*
 * Shows the screen reached after the last chapter. It reads the book id from the intent and picks
 * the finished or ongoing text from a flag saved per book. It wires a close button and a button
 * that returns to the main screen, then asks the server for a horizontal row of suggested books.
 * initView sets bookid before it calls loadGuessLike, which sends it.
 */
package com.dallaza.xiangread;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.adapter.CaiXiHuanAdapter;
import com.dallaza.xiangread.databinding.ReadEndLayoutBinding;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 读完最后一章后的页面：本书是完结还是连载中，回书城的按钮，以及“猜你喜欢”。
 * extra {@code bookid} 是这本书的书号。
 */
public class ReadEndActivity extends BaseActivity {

    private ReadEndLayoutBinding binding;
    private String bookid;

    @Override
    protected int getLayoutId() {
        return R.layout.read_end_layout;
    }

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = ReadEndLayoutBinding.bind(view);
    }

    @Override
    protected void initView() {
        // A missing extra leaves bookid null, so the key below becomes details_type_null_ and the
        // ongoing text shows.
        bookid = getIntent().getStringExtra("bookid");

        binding.readEndFinish.setOnClickListener(v -> finish());
        // 详情页保存的连载状态：0 连载，1 完结
        String progress = SharedPreUtils.getInstance().getString("details_type_" + bookid + "_");
        // Any stored value other than "1", null included, falls to the ongoing text.
        if ("1".equals(progress)) {
            binding.readEndTitle.setText("已完结");
            binding.readTitleEnd.setText("全书完，感谢您的阅读");
        } else {
            binding.readEndTitle.setText("连载中");
            binding.readTitleEnd.setText("作者正在努力更新中，敬请期待");
        }
        // 回书城：回到首页
        binding.readEndButton.setOnClickListener(v -> {
            Intent intent = new Intent(ReadEndActivity.this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and closes the
            // screens above it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });

        binding.readEndRecycleCainixihuan.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        loadGuessLike();
    }

    // 猜你喜欢
    private void loadGuessLike() {
        Map<String, String> map = new HashMap<>();
        map.put("bookid", bookid);
        Map<String, String> headers = new HashMap<>();
        // The sign is computed from the same map that is sent, so every parameter must be put
        // before this line.
        headers.put("sign", CreateSign.createSign(map, "secret"));
        // The request runs on an io thread, and its result is delivered on the main thread, where
        // the views are updated.
        addDisposable(RetrofitHelper.getInstance(this).getServer()
                .getCaiXiHuanData(map, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(caiXiHuanBean -> {
                    // An empty or missing list hides the suggestion title instead of leaving an
                    // empty row. A failed request does the same.
                    if (caiXiHuanBean.getData() == null || caiXiHuanBean.getData().isEmpty()) {
                        binding.readEndTitleXihuan.setVisibility(View.GONE);
                        return;
                    }
                    binding.readEndTitleXihuan.setVisibility(View.VISIBLE);
                    binding.readEndRecycleCainixihuan.setAdapter(
                            new CaiXiHuanAdapter(caiXiHuanBean.getData(), ReadEndActivity.this));
                }, throwable -> binding.readEndTitleXihuan.setVisibility(View.GONE)));
    }
}

/*
 * Shows the reading history as a list of rows with cover, title, browse date and a one-based
 * chapter number, and opens either the text reader or the audio detail page when a row's button is
 * tapped. initView casts the host to HistoryActivity, wires the host's clear control to delete
 * every stored history record, and then calls initData. initData reads the records from
 * BookRepository and installs a new HistoryAdapter, so each call fully replaces the list. The
 * clear handler calls initData again so the list redraws from the emptied store, and
 * setUserVisibleHint shows that control once mActivity has been set.
 */
package com.dallaza.xiangread.fragment.bookshelf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.FragmentReadbooksBinding;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuDetailsActivity;
import com.dallaza.xiangread.model.ReadHis;
import com.dallaza.xiangread.model.bean.CollBookBean;
import com.dallaza.xiangread.model.local.BookRepository;
import com.dallaza.xiangread.ui.activity.ReadActivity;
import com.t.y.mvp.base.BaseFragment;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.text.SimpleDateFormat;
import java.util.List;

public class ReadBooksFragment extends BaseFragment {
    /**
     * Set by the cast in initView and null before it, which is what setUserVisibleHint checks
     * before it touches text_close.
     */
    private HistoryActivity mActivity;
    /**
     * Clear-history control looked up in the host activity's layout, not in this fragment's own
     * view.
     */
    private TextView text_close;

    private FragmentReadbooksBinding binding;

    private HistoryAdapter historyAdapter;

    @Override
    protected void bindView(View v) {
        super.bindView(v);
        binding = FragmentReadbooksBinding.bind(v);
    }

    @Override
    protected void initView() {
        super.initView();
        // A host that is not a HistoryActivity throws ClassCastException here; a null host skips
        // the listener but the list still loads below.
        mActivity = (HistoryActivity) getActivity();
        if (mActivity != null) {
            text_close = mActivity.findViewById(R.id.history_empty);
            text_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZhugeSDK.getInstance().track(getActivity(), "书架-书架历史-点击清空");//清空历史记录
                    // Deletes every ReadHis row, then initData reloads from the same store so the
                    // list is rebuilt from what is left.
                    BookRepository.getInstance().getSession().getReadHisDao().deleteAll();
                    initData();
                }
            });
        }
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The mActivity check makes a call that arrives before initView do nothing.
        if (isVisibleToUser) {
            if (mActivity != null) {

                text_close.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData() {
        List<ReadHis> readHis = BookRepository.getInstance().getBookRecords();
        // A new layout manager and adapter are made on every call instead of updating the old
        // adapter, so a reload replaces the rows in the order getBookRecords returns them.
        binding.readedRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyAdapter = new HistoryAdapter(readHis, getActivity());
        binding.readedRecycle.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_readbooks;
    }

    /**
     * Binds ReadHis records to history_item rows and keeps the list it was given at construction.
     */
    private class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
        List<ReadHis> hisList;
        Context context;

        public HistoryAdapter(List<ReadHis> hisList, Context context) {
            this.hisList = hisList;
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.history_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Covers get 20-pixel rounded corners, and Glide shows the fengmian drawable when a
            // cover fails to load.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
            ReadHis readHis = hisList.get(position);
            Glide.with(context).load(readHis.getCover()).error(R.drawable.fengmian).apply(options).into(holder.img);
            holder.shuming.setText(readHis.getTitle());
            // The record's creation time is shown as year-month-day, formatted in the device's
            // default time zone.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String time = df.format(readHis.getDatcreate());
            holder.riqi.setText("浏览时间:" + time);
            // The stored chapter position is zero-based, so 0 is shown as 第1章 and 4 as 第5章.
            int zh = readHis.getChapterpos();
            int zhangpos = zh + 1;
            holder.zhangjie.setText("第" + zhangpos + "章");
            // Only audio records show the icon; any other flag leaves it as it was last set on
            // this reused holder.
            if (readHis.getFlag() == ReadHis.FLAG_TEXT) {
                holder.icon.setVisibility(View.GONE);
            } else if (readHis.getFlag() == ReadHis.FLAG_AUDIO) {
                holder.icon.setVisibility(View.VISIBLE);
            }
            holder.button_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A text record opens ReadActivity with a minimal CollBookBean built from the
                    // id, title and cover, wrapped in a Bundle under "bookinfo" that goes in as
                    // "extra_coll_book", plus the raw chapter position as "pos". Every other flag,
                    // audio included, opens TingShuDetailsActivity with the id as a string.
                    if (readHis.getFlag() == ReadHis.FLAG_TEXT) {
                        Intent intent = new Intent(context, ReadActivity.class);
                        CollBookBean mCollBook = new CollBookBean("" + readHis.getBookid(), readHis.getTitle(), "", "。", readHis.getCover(), true, 0, 0, "0", "0", 0, "0", false, false);
                        intent.putExtra("extra_is_collected", false);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("bookinfo", mCollBook);
                        intent.putExtra("extra_coll_book", bundle);
                        intent.putExtra("pos", readHis.getChapterpos());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, TingShuDetailsActivity.class);
                        intent.putExtra("id", readHis.getBookid() + "");
                        context.startActivity(intent);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of a NullPointerException.
            if (hisList == null) {
                return 0;
            }
            return hisList.size();
        }

        /**
         * Looks up the row's views once per inflated item so binding does not search the view tree
         * again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView shuming;
            TextView riqi;
            TextView zhangjie;
            ImageView icon;
            TextView button_open;
            TextView zx_zhangming;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.history_img);
                shuming = itemView.findViewById(R.id.history_shuming);
                riqi = itemView.findViewById(R.id.history_riqi);
                zhangjie = itemView.findViewById(R.id.history_zhangjie);
                icon = itemView.findViewById(R.id.history_icon);
                button_open = itemView.findViewById(R.id.history_button);
            }
        }
    }
}

/*
 * Binds consumption records into RecyclerView rows. Each row shows the chapter name, book name,
 * price with the 书币 suffix, and time. Null or empty strings are shown as empty text. A null list
 * yields zero rows.
 */
package com.dallaza.xiangread.fragment.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.bean.ConsumptionBean;
import com.dallaza.xiangread.databinding.ConsumptionItemBinding;

import java.util.List;

/**
 * 消费记录：每行一条书币消费（章节、书名、花费的书币、时间）。
 */
public class ConsumptionAdapter extends RecyclerView.Adapter<ConsumptionAdapter.ViewHolder> {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private final Context context;
    /**
     * Holds the caller's list reference itself. Changes the caller makes show up only after the
     * adapter is notified.
     */
    private final List<ConsumptionBean.DataBean> list;

    public ConsumptionAdapter(Context context, List<ConsumptionBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ConsumptionItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConsumptionBean.DataBean bean = list.get(position);
        holder.binding.consumptionBookChapter.setText(text(bean.getChaptername()));
        holder.binding.consumptionBookName.setText(text(bean.getBookname()));
        // For example, a price of "12" shows "12书币", and a null price shows just "书币".
        holder.binding.consumptionBookPrice.setText(text(bean.getPrice()) + "书币");
        holder.binding.consumptionTime.setText(text(bean.getTime()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Maps both null and "" to "", so setText never receives null.
     */
    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ConsumptionItemBinding binding;

        ViewHolder(ConsumptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

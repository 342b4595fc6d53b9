/*
 * Binds coin records into rows showing a title, a signed amount with the 金币 suffix, and a time.
 * The sign comes from the adapter, not from the record. Any leading sign in the record's coin text
 * is stripped first. One sign is then prepended: "+" from the public constructor, or whatever the
 * subclass passes.
 */
package com.dallaza.xiangread.fragment.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.bean.GoldGetBean;
import com.dallaza.xiangread.databinding.GoldUseItemBinding;

import java.util.List;

/**
 * 金币记录-已获得：每行一条入账（来源、金币数、时间）。
 */
public class GoldGetAdapter extends RecyclerView.Adapter<GoldGetAdapter.ViewHolder> {
    private final Context context;
    private final List<GoldGetBean.DataBean> list;
    /** 本列表金币数前的符号：已获得为“+”，已使用为“-”。 */
    private final String sign;

    public GoldGetAdapter(Context context, List<GoldGetBean.DataBean> list) {
        this(context, list, "+");
    }

    /**
     * Protected so a subclass can choose the sign; GoldUseAdapter passes "-".
     */
    protected GoldGetAdapter(Context context, List<GoldGetBean.DataBean> list, String sign) {
        this.context = context;
        this.list = list;
        this.sign = sign;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GoldUseItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoldGetBean.DataBean bean = list.get(position);
        // 记录里的金币数可能自带正负号，去掉后统一加上本列表的符号
        String coin = bean.getCoin() == null ? "0" : bean.getCoin().trim().replaceFirst("^[+-]", "");
        holder.binding.goldUseBookName.setText(bean.getTitle() == null ? "" : bean.getTitle());
        holder.binding.goldUseBookPrice.setText(sign + coin + "金币");
        holder.binding.goldUseTime.setText(bean.getTime() == null ? "" : bean.getTime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final GoldUseItemBinding binding;

        ViewHolder(GoldUseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

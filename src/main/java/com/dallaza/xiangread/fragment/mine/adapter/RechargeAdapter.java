/*
 * Binds recharge orders into rows. Every row shows the same icon, then the payment method, time,
 * and amount, with null fields shown as empty text. It uses the same record type as the
 * consumption list, reading its method and amount fields instead. A null list yields zero rows.
 */
package com.dallaza.xiangread.fragment.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.ConsumptionBean;
import com.dallaza.xiangread.databinding.RechargeItemBinding;

import java.util.List;

/**
 * 充值记录：每行一笔充值订单（支付方式、时间、金额）。
 */
public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {
    private final Context context;
    /**
     * Holds the caller's list reference itself, so the caller must notify the adapter after
     * changing it.
     */
    private final List<ConsumptionBean.DataBean> list;

    public RechargeAdapter(Context context, List<ConsumptionBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RechargeItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConsumptionBean.DataBean bean = list.get(position);
        // The icon is fixed and does not depend on the record.
        holder.binding.rechargeImg.setImageResource(R.mipmap.money_24day);
        holder.binding.rechargeBookMethod.setText(bean.getMethod() == null ? "" : bean.getMethod());
        holder.binding.rechargeTime.setText(bean.getTime() == null ? "" : bean.getTime());
        // The amount is shown as received, with no unit or formatting added.
        holder.binding.rechargeBookAmount.setText(bean.getAmount() == null ? "" : bean.getAmount());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RechargeItemBinding binding;

        ViewHolder(RechargeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Lists membership packages. Each row shows the package name, a yuan price converted from the
 * integer fen amount, and a 开通 button. Tapping the row or the button passes the package's id,
 * current position, yuan price text, and name to the registered MemberClickItem. Nothing is
 * reported while no listener is set.
 */
package com.dallaza.xiangread.fragment.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.bean.RechargeListBean;
import com.dallaza.xiangread.databinding.MemberItemBinding;

import java.util.List;

/**
 * 会员套餐列表：每行一个套餐（名称、价格、开通按钮），点一行把套餐交给 MemberClickItem。
 * 服务端价格单位是分；显示和回调里的价格都是元。
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {
    private final Context context;
    private final List<RechargeListBean.DataBean> list;
    /**
     * Optional and set after construction. Clicks are ignored while it is null.
     */
    private MemberClickItem memberClickItem;

    public MemberAdapter(Context context, List<RechargeListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(MemberItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RechargeListBean.DataBean bean = list.get(position);
        int fen = bean.getNummoney();
        // Whole yuan drop the decimals: 3000 fen gives "30". Other amounts keep two places: 1990
        // fen gives "19.90", and 5 fen gives "0.05".
        String yuan = fen % 100 == 0 ? String.valueOf(fen / 100) : String.format("%.2f", fen / 100.0);
        holder.binding.memberTitleMonthly.setText(bean.getVc2prdname());
        holder.binding.memberPriceMonthly.setText("¥" + yuan);
        holder.binding.memberButtonMonthly.setText("开通");
        View.OnClickListener click = v -> {
            // The position is read when the click happens, not at bind time, so it stays right
            // after items move. NO_POSITION means the row is no longer in the adapter, and the
            // click is then dropped.
            int pos = holder.getAdapterPosition();
            if (memberClickItem != null && pos != RecyclerView.NO_POSITION) {
                // The fourth argument receives the package name, whatever the interface calls that
                // parameter.
                memberClickItem.memberClickItem(bean.getId(), pos, yuan, bean.getVc2prdname());
            }
        };
        // The row and the button share one listener, so both report the same package.
        holder.itemView.setOnClickListener(click);
        holder.binding.memberButtonMonthly.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setMemberClickItem(MemberClickItem memberClickItem) {
        this.memberClickItem = memberClickItem;
    }

    /**
     * The arguments are the package id, the adapter position, the price in yuan exactly as
     * displayed, and the package name.
     */
    public interface MemberClickItem {
        void memberClickItem(int id, int position, String price, String number);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MemberItemBinding binding;

        ViewHolder(MemberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Recycler adapter listing recharge options from RechargeListBean. Each row shows the name, the
 * price in whole yuan, the bonus amount and an optional promo tag, and its background reflects the
 * item's flag. A tap marks only that item as selected, redraws the list and reports the item's id,
 * position, raw price and name to the registered RechargeClickItem.
 */
package com.dallaza.xiangread.fragment.mine.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.RechargeListBean;

import java.util.List;

public class RechargeListAdapter extends RecyclerView.Adapter<RechargeListAdapter.ViewHolder> {
    /**
     * Stays null until setRechargeClickItem is called; while it is null, taps neither change the
     * selection nor notify anyone.
     */
    RechargeClickItem rechargeClickItem;
    Context context;
    List<RechargeListBean.DataBean> list;

    public RechargeListAdapter(Context context, List<RechargeListBean.DataBean> list){
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public RechargeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rechargelist_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeListAdapter.ViewHolder holder, final int position) {
       final RechargeListBean.DataBean dataBean = list.get(position);
        holder.cons.setBackgroundResource(dataBean.getKuang());
        holder.recharge_number.setText(dataBean.getVc2prdname());
        // Integer division turns the stored amount into whole yuan and drops any remainder: 990
        // displays as 9元 and 3000 as 30元.
        holder.price.setText(dataBean.getNummoney()/100 +"元");
        holder.recharge_song.setText("赠"+dataBean.getNumpresent()+"书币");
        // An empty promo string hides the tag; any other text is shown in it.
        if(dataBean.getVc2info().equals("")){
            holder.youhui.setVisibility(View.GONE);
        }else{
            holder.youhui.setVisibility(View.VISIBLE);
            holder.youhui.setText(dataBean.getVc2info());
        }
        // Both branches here set the background, replacing the getKuang one set above: flag "1"
        // gives the selected frame, anything else the plain card.
        if("1".equals(dataBean.getFlag())){
            holder.cons.setBackgroundResource(R.drawable.account_image_kuang);
        }else{
            holder.cons.setBackgroundResource(R.drawable.recharge_card);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeClickItem != null) {
                    // k advances in step with the loop, so only the entry at the tapped position
                    // gets flag "1". For example, tapping position 2 of 4 leaves the flags as 0,
                    // 0, 1, 0.
                    int k = 0;
                    for(RechargeListBean.DataBean dataBean : list){
                        if(k == position){
                            list.get(k).setFlag("1");
                        }else{
                            list.get(k).setFlag("0");
                        }
                        k++;
                    }
                    notifyDataSetChanged();
                    // price is passed as the raw getNummoney value, not the divided amount shown
                    // in the row.
                    rechargeClickItem.rechargeClickItem(dataBean.getId(),position,dataBean.getNummoney(),dataBean.getVc2prdname());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setRechargeClickItem(RechargeClickItem rechargeClickItem) {
        this.rechargeClickItem = rechargeClickItem;
    }

    public  interface RechargeClickItem {
        void rechargeClickItem(int id ,int position,int price,String number);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView recharge_number,recharge_song,price,youhui;
        ConstraintLayout cons;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recharge_number = itemView.findViewById(R.id.recharge_list_amount);
            recharge_song = itemView.findViewById(R.id.recharge_list_song);
            price = itemView.findViewById(R.id.recharge_list_price);
            youhui = itemView.findViewById(R.id.recharge_list_youhui);
            cons = itemView.findViewById(R.id.recharge_cons);
        }
    }
}

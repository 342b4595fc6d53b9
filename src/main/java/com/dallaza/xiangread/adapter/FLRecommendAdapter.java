/*
 * Shows the entries of dataBean.getAll() as a list of tappable titles with one of them
 * highlighted. onBindViewHolder styles each row from defItem: row 0 is highlighted while defItem
 * is -1, and after setDefSelect only the chosen row is. A tap sends the row's position and its
 * catid, as a string, to the registered FLAdapter.OnItemListener. Tapping never moves the
 * highlight; only setDefSelect does.
 */
package com.dallaza.xiangread.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.FLBean;

public class FLRecommendAdapter extends RecyclerView.Adapter<FLRecommendAdapter.ViewHolder> {
    /**
     * -1 means no row has been chosen yet, so binding falls back to highlighting row 0.
     */
    private int defItem = -1;
    private Context context;
    private FLBean.DataBean dataBean;


    public FLRecommendAdapter(Context context, FLBean.DataBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    private FLAdapter.OnItemListener onItemListener;

    public void setOnItemListener(FLAdapter.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Only replaces the reference and does not notify, so rows show the new data only after the
     * next notify call, such as the one in setDefSelect.
     */
    public void setDataBean(FLBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * Redraws every row because both the old and the new highlighted row need restyling.
     */
    public void setDefSelect(int des) {
        this.defItem = des;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.fl_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(item);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(dataBean.getAll().get(position).getCatname());
        // Every row gets this default first, so a recycled holder never keeps the styling of the
        // row it showed before.
        if (position == 0) {//初始化第一个标题为选中
            holder.title.setTextColor(Color.parseColor("#FFB766"));
            holder.title.setBackgroundResource(R.drawable.fenlei_card);
        } else {
            holder.title.setTextColor(Color.parseColor("#3C3C3C"));
            holder.title.setBackgroundResource(R.drawable.fenlei_card_wu);
        }
        // Overrides the default. For example, after setDefSelect(2) row 2 gets the highlight
        // colour and card, and row 0 is set back to plain.
        if (defItem != -1) {//选中
            if (defItem == position) {
                holder.title.setTextColor(Color.parseColor("#FFB766"));
                holder.title.setBackgroundResource(R.drawable.fenlei_card);
            } else {
                holder.title.setTextColor(Color.parseColor("#3C3C3C"));
                holder.title.setBackgroundResource(R.drawable.fenlei_card_wu);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataBean.getAll().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.fl_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        // getLayoutPosition is read at click time, so the position and catid
                        // belong to the row as it is laid out now, not as it was when the holder
                        // was built.
                        onItemListener.onClick(v, getLayoutPosition(),dataBean.getAll().get(getLayoutPosition()).getCatid()+"");
                    }
                }
            });
        }
    }

    public interface OnItemListener {
        void onClick(View v, int pos,String catId);
    }
}

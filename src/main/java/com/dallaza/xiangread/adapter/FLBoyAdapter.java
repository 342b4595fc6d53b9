/*
 * Shows the male category list of an FLBean.DataBean as selectable chips and reports taps with the
 * category id as text. Row 0 is highlighted by default until setDefSelect names another row, after
 * which only that row is highlighted. setOnItemListener takes FLAdapter.OnItemListener, not the
 * same-shaped interface declared at the end of this class.
 */
package com.dallaza.xiangread.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.FLBean;

public class FLBoyAdapter extends RecyclerView.Adapter<FLBoyAdapter.ViewHolder> {

    private Context context;
    private FLBean.DataBean dataBean;


    /**
     * Typed as FLAdapter's listener, so one callback can serve this adapter and FLAdapter.
     */
    private FLAdapter.OnItemListener onItemListener;

    public FLBoyAdapter(Context context, FLBean.DataBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    public void setOnItemListener(FLAdapter.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * A value of -1 means no row has been chosen yet, so row 0 stays highlighted.
     */
    private int defItem = -1;

    /**
     * 默认选择
     */
    public void setDefSelect(int setItem) {
        this.defItem = setItem;
        // Rebinds every row, so the old highlight is cleared along with drawing the new one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fl_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(dataBean.getMale().get(position).getCatname());

        // Default look: orange on fenlei_card for row 0, dark grey on fenlei_card_wu for the rest.
        if (position == 0) {
            holder.title.setTextColor(Color.parseColor("#FFB766"));
            holder.title.setBackgroundResource(R.drawable.fenlei_card);
        } else {
            holder.title.setTextColor(Color.parseColor("#3C3C3C"));
            holder.title.setBackgroundResource(R.drawable.fenlei_card_wu);
        }

        // The chosen row replaces the default. Example: setDefSelect(3) makes row 0 grey and row 3
        // orange.
        if (defItem != -1) {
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
        return dataBean.getMale().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView recyclerView;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.fl_title);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        // Reads the layout position at tap time and sends that category's catid
                        // turned into a String by concatenation.
                        onItemListener.onClick(v, getLayoutPosition(), dataBean.getMale().get(getLayoutPosition()).getCatid() + "");
                    }
                }
            });
        }
    }

    public interface OnItemListener {
        void onClick(View view, int position, String id);
    }
}

/*
 * Shows string labels as selectable title chips that look and behave like the other filter lists:
 * the same fl_fen_item layout, highlight colour and card drawables. Row 0 is highlighted by
 * default. After setDefSelect, only the stored index is highlighted and all other rows are drawn
 * plain. Clicks report the position and label to the OnItemListener. The adapter never changes
 * defItem on its own, so the highlight follows only setDefSelect.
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

import java.util.List;

public class FLvipAdapter extends RecyclerView.Adapter<FLvipAdapter.ViewHolder> {
    private List<String> stringList;
    private Context context;
    /**
     * Index of the highlighted row. -1 means none has been chosen, and row 0 is then shown as
     * selected.
     */
    private int defItem = -1;

    public FLvipAdapter(List<String> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
    }


    public interface OnItemListener {
        void onClick(View v, int pos, String string);
    }

    private FLvipAdapter.OnItemListener onItemListener;

    public void setOnItemListener(FLvipAdapter.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Calls notifyDataSetChanged so that every visible row is restyled against the new index.
     */
    public void setDefSelect(int des) {
        this.defItem = des;
        notifyDataSetChanged();
    }

    @Override
    public FLvipAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.fl_fen_item, parent, false);
        FLvipAdapter.ViewHolder viewHolder = new FLvipAdapter.ViewHolder(item);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(FLvipAdapter.ViewHolder holder, int position) {
        holder.textView.setText(stringList.get(position));
        // This default runs for each bind, so a recycled view never carries over the styling of
        // another position.
        if (position == 0) {//初始化第一个标题为选中
            holder.textView.setTextColor(Color.parseColor("#FFB766"));
            holder.textView.setBackgroundResource(R.drawable.fenlei_card);
        } else {
            holder.textView.setTextColor(Color.parseColor("#3C3C3C"));
            holder.textView.setBackgroundResource(R.drawable.fenlei_card_wu);
        }
        // When a selection is set, it decides the styling instead. For example, defItem 3
        // highlights row 3 and turns row 0 plain.
        if (defItem != -1) {//选中
            if (defItem == position) {
                holder.textView.setTextColor(Color.parseColor("#FFB766"));
                holder.textView.setBackgroundResource(R.drawable.fenlei_card);
            } else {
                holder.textView.setTextColor(Color.parseColor("#3C3C3C"));
                holder.textView.setBackgroundResource(R.drawable.fenlei_card_wu);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the label list, so every index passed to stringList.get
        // stays in range.
        return stringList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.fl_fen_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FLvipAdapter.this.onItemListener != null) {
                        // Uses the layout position at click time, so the reported label matches
                        // the row the user actually sees.
                        FLvipAdapter.this.onItemListener.onClick(v, getLayoutPosition(),stringList.get(getLayoutPosition()));
                    }
                }
            });
        }
    }
}

/*
 * Shows a list of plain string labels, such as serial-status choices, as tappable titles with a
 * single highlighted entry. Binding highlights row 0 until setDefSelect stores an index, and from
 * then on only that index is highlighted. A tap passes the row's position and its label to the
 * OnItemListener if one is set. Moving the highlight is left to the caller through setDefSelect.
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

public class FLlianzaiAdapter extends RecyclerView.Adapter<FLlianzaiAdapter.ViewHolder> {
   private List<String> stringList;
    private Context context;
    /**
     * -1 means nothing has been chosen yet, so binding highlights row 0 by default.
     */
    private int defItem = -1;

    public FLlianzaiAdapter(List<String> stringList, Context context) {
     this.stringList = stringList;
     this.context =context;
    }


    /**
     * Receives the clicked view, its layout position and the label string at that position.
     */
    public interface OnItemListener {
        void onClick(View v, int pos, String string);
    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Rebinds all rows, because the highlight moves from one row to another.
     */
    public void setDefSelect(int des) {
        this.defItem = des;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.fl_fen_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(item);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(stringList.get(position));
        // Resets every row to the default first, so recycled holders lose any highlight from their
        // previous row.
        if (position == 0) {//初始化第一个标题为选中
            holder.textView.setTextColor(Color.parseColor("#FFB766"));
            holder.textView.setBackgroundResource(R.drawable.fenlei_card);
        } else {
            holder.textView.setTextColor(Color.parseColor("#3C3C3C"));
            holder.textView.setBackgroundResource(R.drawable.fenlei_card_wu);
        }
        // Once a choice exists, this replaces the default. With defItem 1, row 1 is highlighted
        // and row 0 is switched back to the plain colour and card.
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
        // The label list must not be null, because its size is read directly.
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
                    if (FLlianzaiAdapter.this.onItemListener != null) {
                        // The position is read when the tap happens, and the label is looked up in
                        // stringList at that same position.
                        FLlianzaiAdapter.this.onItemListener.onClick(v, getLayoutPosition(), stringList.get(getLayoutPosition()));
                    }
                }
            });
        }
    }
}

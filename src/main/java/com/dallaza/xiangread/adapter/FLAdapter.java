/*
 * Shows a list of strings as selectable category chips and reports taps to an OnItemListener. Row
 * 0 is highlighted by default. Once setDefSelect names a row, that row is highlighted instead and
 * all others, row 0 included, are drawn plain. A tap hands back the row position and that row's
 * string as the id.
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

import java.util.List;

public class FLAdapter extends RecyclerView.Adapter<FLAdapter.ViewHolder> {

    private List<String> stringList;
    private Context context;

    private OnItemListener onItemListener;

    public FLAdapter(List<String> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
    }

    public interface OnItemListener {
        void onClick(View view, int position, String id);
    }

    public void setOnItemListener(FLAdapter.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * A value of -1 means no row has been chosen, so row 0 keeps the highlight.
     */
    private int defItem = -1;

    /**
     * 默认选择
     */
    public void setDefSelect(int setItem) {
        // notifyDataSetChanged rebinds every row, so the previously highlighted row is repainted
        // plain as well.
        this.defItem = setItem;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fl_fen_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(stringList.get(position));

        // Default look: orange text on fenlei_card for row 0, dark grey text on fenlei_card_wu for
        // every other row.
        if (position == 0) {
            holder.textView.setTextColor(Color.parseColor("#FFB766"));
            holder.textView.setBackgroundResource(R.drawable.fenlei_card);
        } else {
            holder.textView.setTextColor(Color.parseColor("#3C3C3C"));
            holder.textView.setBackgroundResource(R.drawable.fenlei_card_wu);
        }

        // Overrides the default. Example: setDefSelect(2) turns row 0 grey and row 2 orange, and
        // setDefSelect(-1) brings back the highlight on row 0.
        if (defItem != -1) {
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
        return stringList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.fl_fen_title);

            // Set once per holder, it reads the holder's layout position at tap time, so it stays
            // right after the holder is rebound to another row. Taps do nothing while no listener
            // is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.onClick(v, getLayoutPosition(), stringList.get(getLayoutPosition()));
                    }
                }
            });
        }
    }

}

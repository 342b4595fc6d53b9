/*
 * Lists draw results from a RotaryBean, one row per draw info entry, showing its prize time and
 * prize name in the common_item layout. The list is held as given and read on each call, so a null
 * list shows no rows.
 */
package com.dallaza.xiangread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.RotaryBean;

import java.util.List;

public class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.ViewHolder> {

    private List<RotaryBean.DataBean.DrawinfoBean> list;
    private Context context;

    public CommonAdapter(List<RotaryBean.DataBean.DrawinfoBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the entry at the row position, which getItemCount keeps below the list size.
        RotaryBean.DataBean.DrawinfoBean bean = list.get(position);
        holder.time.setText(bean.getPrizetime());
        holder.title.setText(bean.getPrizename());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing when no draw data is set.
        return list == null ? 0 : list.size();
    }


    /**
     * Finds the time and title views once per inflated row, so binding only sets their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView time, title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.common_time);
            title = itemView.findViewById(R.id.common_item_title);

        }
    }

}

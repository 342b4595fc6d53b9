/*
 * Shows hot search terms as a RecyclerView list with one TextView per term, and reports a tapped
 * term to a listener. The terms come from the HotSearchBean given to the constructor and are read
 * from it again on each bind. The listener is optional and can be set at any time before a tap.
 */
package com.dallaza.xiangread.fragment.home.sousuo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.HotSearchBean;

import java.util.List;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.ViewHolder> {

    private List<String> data;
    Context context;
    HotSearchBean list;
    HotSearchClickItem hotSearchClickItem;

    public HotSearchAdapter(HotSearchBean data, Context context) {
        this.list = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hotsearch_item,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The term list is fetched again from the bean on every bind, and the click handler below
        // reads from this field when a row is tapped.
        data = list.getData();
        holder.title.setText(data.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after the rows are bound still receives
                // clicks; with none set, taps do nothing.
                if (hotSearchClickItem != null){
                    hotSearchClickItem.hotSearchClickItem(data.get(position));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a null term list as empty; the bean itself must not be null.
        return list.getData()==null?0:list.getData().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.hot_search_title);

        }
    }

    public void setHotSearchClickItem(HotSearchClickItem hotSearchClickItem){
        this.hotSearchClickItem = hotSearchClickItem;
    }

    interface HotSearchClickItem{
        void  hotSearchClickItem(String str);
    }
}

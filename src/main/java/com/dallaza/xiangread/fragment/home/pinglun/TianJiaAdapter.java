/*
 * Shows a RecyclerView list of comments, each row giving the commenter's name, the comment text,
 * its time and its like count. The adapter keeps the list passed to its constructor, and setList
 * appends to that list and redraws every row. Each ViewHolder looks up its views once, so binding
 * a row only sets text.
 */
package com.dallaza.xiangread.fragment.home.pinglun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.TianjiaPingLunBean;

import java.util.List;

public class TianJiaAdapter extends RecyclerView.Adapter<TianJiaAdapter.ViewHolder> {
    List<TianjiaPingLunBean.DataBean> dataBean;
    Context context;

    /**
     * Keeps the caller's list object itself, not a copy, so later adds through setList also change
     * the caller's list.
     */
    public TianJiaAdapter(List<TianjiaPingLunBean.DataBean> dataBean, Context context) {
        this.dataBean = dataBean;
        this.context = context;
    }
    /**
     * Adds one comment at the end and refreshes every row with notifyDataSetChanged rather than a
     * single insert notification.
     */
    public void setList(TianjiaPingLunBean.DataBean dataBean) {
        this.dataBean.add(dataBean);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tianjia_commend_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.user_name.setText(dataBean.get(position).getUsername());
        holder.user_title.setText(dataBean.get(position).getContent());
        holder.pinglun_time.setText(dataBean.get(position).getDatcomment());
        // Appending an empty string turns the like count into text before it is shown.
        holder.dianzan_size.setText(dataBean.get(position).getLikedcount()+"");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return dataBean==null?0:dataBean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView user_name;
        ImageView user_img;
        TextView pinglun_time;
        TextView dianzan_size;
        TextView user_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_name = (TextView) itemView.findViewById(R.id.tianjia_comment_user_name);
            user_img = (ImageView) itemView.findViewById(R.id.tianjia_comment_user_img);
            pinglun_time = (TextView) itemView.findViewById(R.id.tianjia_comment_time);
            user_title = (TextView) itemView.findViewById(R.id.tianjia_comment_user_title);
            dianzan_size = (TextView) itemView.findViewById(R.id.tianjia_comment_dianzan_size);

        }
    }
}

/*
 * Shows a list of books with cover, title and anchor name; tapping one opens
 * TingShuDetailsActivity for that book, passing its id as the String extra "id".
 */
package com.dallaza.xiangread.fragment.home.tingshu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.TingShuCaiXiHuanBean;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuDetailsActivity;

import java.util.List;

public class TSDetailsAdapter extends RecyclerView.Adapter<TSDetailsAdapter.ViewHolder> {

    Context context;
    /**
     * Stored as passed in, not copied; a null list gives zero rows through getItemCount.
     */
    List<TingShuCaiXiHuanBean.DataBean> list;

    public TSDetailsAdapter(Context context,List<TingShuCaiXiHuanBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ts_details_xihuan, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TSDetailsAdapter.ViewHolder holder, int position) {

        holder.book_zuozhe.setText(list.get(position).getAnchorname());
        holder.book_name.setText(list.get(position).getTitle());

        // 20 px corners for the cover; fengmian is shown when the load fails.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(context).load(list.get(position).getPic()).error(R.drawable.fengmian).apply(requestOptions).into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TingShuDetailsActivity.class);
                // putExtra writes into the intent's extras Bundle, so a reader using getExtras
                // finds "id" just as with the putExtras(bundle) calls in the other adapters.
                intent.putExtra("id",""+list.get(position).getBookid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView book_name,book_zuozhe;
        ImageView img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.caixihuan_t_img);
            book_name = itemView.findViewById(R.id.caixihuan_t_book_name);
            book_zuozhe = itemView.findViewById(R.id.caixihuan_t_book_zuozhe);
        }
    }
}

/*
 * Lists every book of one MoreBean.DataBean, binding name, author, tags, brief intro and a rounded
 * cover into more_item rows. Tapping a row opens DetailsActivity with that book's id. Unlike the
 * home-page section adapters, it does no section search and has no cap: the position indexes the
 * bean's book list directly.
 */
package com.dallaza.xiangread.adapter;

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
import com.dallaza.xiangread.DetailsActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.MoreBean;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.ViewHolder> {
    /**
     * Must be non-null whenever RecyclerView asks for the count or binds, since both dereference
     * it without checking.
     */
    MoreBean.DataBean dataBean;
    Context context;

    public MoreAdapter(MoreBean.DataBean dataBean, Context context) {
        this.dataBean = dataBean;
        this.context = context;
    }

    /**
     * Only swaps the reference; RecyclerView shows the new books only after the caller notifies
     * the adapter of the change.
     */
    public void setDataBean(MoreBean.DataBean dataBean){
        this.dataBean = dataBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.more_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {


        // Gives covers 20-pixel rounded corners; a failed load falls back to the fengmian
        // drawable.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        holder.book_name.setText(dataBean.getBookinfo().get(position).getBookname());
        holder.book_zuozhe.setText(dataBean.getBookinfo().get(position).getAuthor());
        holder.book_tags.setText(dataBean.getBookinfo().get(position).getTags());
        holder.book_jianjie.setText(dataBean.getBookinfo().get(position).getBriefintro());
        Glide.with(context).load(dataBean.getBookinfo().get(position).getPic()).error(R.drawable.fengmian).apply(options).into(holder.img);

        // The captured position is the one from bind time, so the tap opens the book that was
        // bound to this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailsActivity.class);
                // The id reaches DetailsActivity as a String extra named bookid.
                intent.putExtra("bookid",""+dataBean.getBookinfo().get(position).getBookid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null book list counts as empty, so an empty result shows no rows instead of failing.
        return dataBean.getBookinfo() == null ? 0 : dataBean.getBookinfo().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView book_name;
        TextView book_zuozhe;
        TextView book_jianjie;
        TextView book_tags;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.more_item_img);
            book_name = itemView.findViewById(R.id.more_item_book_name);
            book_zuozhe = itemView.findViewById(R.id.more_item_book_zuozhe);
            book_jianjie = itemView.findViewById(R.id.more_item_book_jianjie);
            book_tags = itemView.findViewById(R.id.more_item_book_tags);
        }
    }
}

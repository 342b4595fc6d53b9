/*
 * Binds a list of LianGengBean.DataBean items to rows of newbook_tui_item, one row per book
 * showing its cover, title, author, description and keyword text. onCreateViewHolder inflates a
 * row, and viewHolder looks up its views once. onBindViewHolder fills those views for the given
 * position and makes the row open DetailsActivity with that book's id. The constructor keeps the
 * caller's list by reference and reads it on every bind, so a change to its size must be reported
 * to the adapter.
 */
package com.dallaza.xiangread.fragment.home.newbook;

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
import com.dallaza.xiangread.bean.LianGengBean;

import java.util.List;

public class NewBookTuiAdapter extends RecyclerView.Adapter<NewBookTuiAdapter.viewHolder> {
    List<LianGengBean.DataBean> dataBeans;
    Context context;
    public NewBookTuiAdapter(List<LianGengBean.DataBean> dataBeans,Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.newbook_tui_item, parent, false);

        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Corners are rounded with a 20-pixel radius, and the fengmian drawable is shown if the
        // cover URL fails to load.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        LianGengBean.DataBean dataBean = dataBeans.get(position);
        holder.book_tags.setText(dataBean.getKeyword());
        holder.book_jianjie.setText(dataBean.getDetails());
        holder.zuozhe_name.setText(dataBean.getAuthor());
        holder.book_name.setText(dataBean.getTitle());
        Glide.with(context).load(dataBean.getPic())
                .apply(requestOptions)
                .error(R.drawable.fengmian)
                .into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailsActivity.class);
                // Concatenating with an empty string makes the "bookid" extra always a String, so
                // an id of 1024 is sent as "1024".
                intent.putExtra("bookid",""+dataBean.getBookid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a crash.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    /**
     * Holds the five views of one row, so onBindViewHolder does not search the layout on every
     * bind.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView zuozhe_name,book_name,book_jianjie,book_tags;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.newbook_tui_img);
            book_name = itemView.findViewById(R.id.newbook_tui_bookname);
            zuozhe_name = itemView.findViewById(R.id.newbook_tui_zuozhe);
            book_jianjie = itemView.findViewById(R.id.newbook_tui_jianjie);
            book_tags = itemView.findViewById(R.id.newbook_tui_tags);
        }
    }
}

/*
 * Shows recommended books, each with a rounded cover and its name, and opens DetailsActivity for
 * the tapped book.
 */
package com.dallaza.xiangread.fragment.bookshelf.adapter;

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
import com.dallaza.xiangread.bean.BookShelfTuiJianBean;

import java.util.List;

public class BookShelfTuiJIanAdapter extends RecyclerView.Adapter<BookShelfTuiJIanAdapter.ViewHolder> {
    List<BookShelfTuiJianBean.DataBean> list;
    Context context;


    public BookShelfTuiJIanAdapter( List<BookShelfTuiJianBean.DataBean> list,Context context) {

        this.list = list;
        this.context=context;
    }

    @Override
    public BookShelfTuiJIanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.book_tuijian_item, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BookShelfTuiJIanAdapter.ViewHolder holder, int position) {
        //确定要绘制圆角的数值大小
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));

        holder.title.setText(list.get(position).getBookname());
        // The cover gets a 20-pixel corner radius and falls back to the fengmian drawable when
        // loading fails.
        Glide.with(context).load(list.get(position).getPic()).error(R.drawable.fengmian).apply(requestOptions).into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, DetailsActivity.class);
                // The tapped book's id goes to DetailsActivity as a string extra named bookid.
                // position is the index captured when the row was bound.
                intent.putExtra("bookid",list.get(position).getBookid()+"");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        if (list==null){
            return 0;
        }
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.book_tui_img);
            title=itemView.findViewById(R.id.book_tui_book_name);
        }
    }
}

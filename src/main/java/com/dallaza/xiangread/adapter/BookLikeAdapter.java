/*
 * Binds a list of books to rows that show the cover, name, brief intro, author and tags. Tapping a
 * row opens DetailsActivity and passes the book id as a string extra named "bookid". The list is
 * kept by reference, and a null list yields no rows.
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
import com.dallaza.xiangread.bean.HomePagerInfo;

import java.util.List;

public class BookLikeAdapter extends RecyclerView.Adapter<BookLikeAdapter.ViewHolder> {

    private List<HomePagerInfo.DataBean.BookinfoBean> dataBeans;
    private Context context;

    public BookLikeAdapter(List<HomePagerInfo.DataBean.BookinfoBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.like_book_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Final so the click listener keeps this row's book; a new listener is set on each bind.
        final HomePagerInfo.DataBean.BookinfoBean bookinfoBean = dataBeans.get(position);

        // Applies a 20-pixel corner radius to the cover.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));


        holder.book_name.setText(bookinfoBean.getBookname());
        holder.jianjie.setText(bookinfoBean.getBriefintro());
        holder.zuozhe_name.setText(bookinfoBean.getAuthor());
        holder.tags.setText(bookinfoBean.getTags());
        Glide.with(context).load(bookinfoBean.getPic()).apply(options).into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailsActivity.class);
                // Concatenating with an empty string passes the id as a String, the same form the
                // other adapters use for "bookid".
                intent.putExtra("bookid", "" + bookinfoBean.getBookid());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list produces zero rows rather than a NullPointerException.
        if (dataBeans==null){
            return 0;
        }else {
            return dataBeans.size();
        }
    }

    /**
     * Holds the five row views found once at inflation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView img;
        TextView book_name;
        TextView zuozhe_name;
        TextView jianjie;
        TextView tags;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.like_book_img);
            book_name = itemView.findViewById(R.id.like_book_name);
            jianjie = itemView.findViewById(R.id.like_book_jianjie);
            zuozhe_name = itemView.findViewById(R.id.like_book_zuozhe);
            tags = itemView.findViewById(R.id.like_book_tags);
        }
    }
}

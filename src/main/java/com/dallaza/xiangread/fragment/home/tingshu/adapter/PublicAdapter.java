/*
 * Fills a book grid from a list of section data beans, each carrying its own catbook list.
 * getItemCount fixes the row count, and onBindViewHolder walks every bean for each position,
 * writing title, anchor name, cover and click listener each time a bean has a book at that index.
 * A tap opens TingShuDetailsActivity with the chosen book's id as the String extra "id".
 */
package com.dallaza.xiangread.fragment.home.tingshu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.dallaza.xiangread.bean.TingShuShouYeBean;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuDetailsActivity;

import java.util.List;

public class PublicAdapter extends RecyclerView.Adapter<PublicAdapter.ViewHolder> {

    List<TingShuShouYeBean.DataBean> dataBeans;
    Context context;
    /**
     * Written only by getItemCount and not read during binding; it holds the catbook list of the
     * last bean that method visited.
     */
    private List<TingShuShouYeBean.DataBean.CatbookBean> catbook;

    public PublicAdapter(List<TingShuShouYeBean.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.public_two_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 20 px corners for the cover; fengmian is shown if the cover fails to load.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);

        // Data beans whose book list is null or holds no more than position entries are
        // skipped. Later passes overwrite the views and the listener, so the last data bean
        // decides what the row shows.
        for (int i = 0; i < dataBeans.size(); i++) {
            List<TingShuShouYeBean.DataBean.CatbookBean> books = dataBeans.get(i).getCatbook();
            if (books == null || position >= books.size()) continue;
            holder.book_name.setText(dataBeans.get(i).getCatbook().get(position).getTitle());
            holder.zuozhe_name.setText(dataBeans.get(i).getCatbook().get(position).getAnchorname());
            Glide.with(context).load(dataBeans.get(i).getCatbook().get(position).getPic()).error(R.drawable.fengmian).apply(requestOptions).into(holder.imageView);

            // The anonymous listener can capture only effectively final locals, so this copy pins
            // the click to the bean from the same pass that set the views.
            int finalI = i;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, TingShuDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id",""+dataBeans.get(finalI).getCatbook().get(position).getBookid());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {

        // the item count comes from the last data bean's book list
        for (int i = 0; i < dataBeans.size(); i++) {
            catbook = dataBeans.get(i).getCatbook();
        }
        return catbook != null ? catbook.size():0;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView book_name, zuozhe_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            book_name = itemView.findViewById(R.id.jiugongge_book_name);
            zuozhe_name = itemView.findViewById(R.id.jiugongge_zuozhe_name);
            imageView = itemView.findViewById(R.id.jiugogge_img);
        }
    }
}

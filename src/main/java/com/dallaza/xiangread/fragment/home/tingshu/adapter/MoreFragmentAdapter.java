/*
 * Lists the books of a single category data bean, one row per entry in its catbook list, with
 * cover, title, anchor name and details text. Tapping a row opens TingShuDetailsActivity with that
 * book's id as the String extra "id" inside a Bundle.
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
import com.dallaza.xiangread.bean.TingShuMoreBean;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuDetailsActivity;

public class MoreFragmentAdapter extends RecyclerView.Adapter<MoreFragmentAdapter.ViewHolder> {

    /**
     * One data bean rather than a list; rows come from its getCatbook() list, which is fetched
     * again on every bind and count.
     */
    TingShuMoreBean.DataBean list;
    Context context;

    public MoreFragmentAdapter(TingShuMoreBean.DataBean list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MoreFragmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.more_f_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreFragmentAdapter.ViewHolder holder, int position) {


        // 20 px corners for the cover; fengmian is shown if the cover fails to load.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);
        holder.book_name.setText(list.getCatbook().get(position).getTitle());
        holder.zuozhe_name.setText(list.getCatbook().get(position).getAnchorname());

        holder.jianjie.setText(list.getCatbook().get(position).getDetails());
        Glide.with(context).load(list.getCatbook().get(position).getPic()).error(R.drawable.fengmian).apply(requestOptions).into(holder.img);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, TingShuDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Concatenation turns the numeric id into a String, e.g. 123 becomes "123",
                // because the extra is stored with putString.
                bundle.putString("id",""+list.getCatbook().get(position).getBookid());
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null catbook list gives zero rows; the data bean itself must be non-null here and in
        // binding.
        return list.getCatbook()==null?0:list.getCatbook().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView jianjie,book_name,zuozhe_name,tags;
        ImageView img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.more_f_img);
            book_name = itemView.findViewById(R.id.more_f_book_name);
            zuozhe_name = itemView.findViewById(R.id.more_f_zuozhe);

            jianjie = itemView.findViewById(R.id.more_f_jianjie);
        }
    }
}

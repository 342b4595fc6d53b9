/*
 * Shows at most the first three hot books from a listening home-page response as cards with cover,
 * title, keyword tag, anchor name and details text. onCreateViewHolder inflates tingshuhao_item,
 * the ViewHolder looks up its five views once, and onBindViewHolder fills them for each position.
 * Tapping a card opens TingShuDetailsActivity with the book id under the extra "id", then sends a
 * click event to ZhugeSDK that includes the current listening tab read from SharedPreUtils.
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
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TingShuHaoTingAdapter extends RecyclerView.Adapter<TingShuHaoTingAdapter.ViewHolder> {
    /**
     * Held by reference, and getItemCount caps what is shown, so entries past index 2 are never
     * bound.
     */
    List<TingShuShouYeBean.DataBean.HotbookBean> dataBeans;
    Context context;

    public TingShuHaoTingAdapter(List<TingShuShouYeBean.DataBean.HotbookBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.tingshuhao_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TingShuShouYeBean.DataBean.HotbookBean hotbookBean = dataBeans.get(position);
        // Rounds the cover's corners with a 20-pixel radius; if the image fails to load, the
        // fengmian drawable is shown instead.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        holder.book_jianjie.setText(hotbookBean.getDetails());
        holder.book_name.setText(hotbookBean.getTitle());
        holder.tag_title.setText(hotbookBean.getKeyword());
        holder.zuozhe_name.setText(hotbookBean.getAnchorname());
        Glide.with(context).load(hotbookBean.getPic()).error(R.drawable.fengmian).apply(requestOptions).into(holder.img);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TingShuDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Concatenating with "" turns the book id into text, so the details screen always
                // receives a string under "id".
                bundle.putString("id",hotbookBean.getBookid()+"");
                intent.putExtras(bundle);
                context.startActivity(intent);
                // This local shadows the adapter position; it holds the tab name stored under
                // "听书tab", which is sent as the event's region property.
                String position = SharedPreUtils.getInstance().getString("听书tab");
                JSONObject prop = new JSONObject();
                try {
                    prop.put("书号", hotbookBean.getBookid()+"");
                    prop.put("书名", hotbookBean.getTitle());
                    prop.put("作者名称",hotbookBean.getAnchorname());
                    prop.put("所在区域",position);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(context, "书城-推荐-听书页-点击小说", prop);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataBeans != null) {
            // Caps the rows at three: five hot books show three, two show two, and a null list
            // shows none.
            return Math.min(3, dataBeans.size());
        }
        return 0;
    }

    /**
     * Finds the card's views once per inflated row, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView book_name,zuozhe_name,book_jianjie,tag_title;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.image_tingshu_hao);
            book_name = (TextView) itemView.findViewById(R.id.book_name_tingshu_hao);
            book_jianjie = (TextView) itemView.findViewById(R.id.briefintro_tingshu_hao);
            zuozhe_name = (TextView) itemView.findViewById(R.id.zuozhe_name_tingshu_hao);
            tag_title = (TextView) itemView.findViewById(R.id.tags_tingshu_hao);
        }
    }
}

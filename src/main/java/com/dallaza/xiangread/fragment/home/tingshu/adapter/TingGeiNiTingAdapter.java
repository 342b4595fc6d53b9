/*
 * Lists ProgressbookBean entries with cover, title, details, keyword and anchor name. A tap first
 * starts TingShuDetailsActivity with the book id as the String extra "id", then sends a ZhugeSDK
 * tracking event. The event's properties hold the book id, title, anchor name and the string
 * stored under the "听书tab" preference key.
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

public class TingGeiNiTingAdapter extends RecyclerView.Adapter<TingGeiNiTingAdapter.ViewHolder> {

    /**
     * Must be non-null, since getItemCount calls size() with no null check.
     */
    List<TingShuShouYeBean.DataBean.ProgressbookBean> dataBeans;
    Context context;

    public TingGeiNiTingAdapter(List<TingShuShouYeBean.DataBean.ProgressbookBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tingshu_geini_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Read once per bind and captured by the click listener, so a tap reports the book this
        // holder was last bound to.
        TingShuShouYeBean.DataBean.ProgressbookBean progressbookBean = dataBeans.get(position);
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions requestOptions =  RequestOptions.bitmapTransform(roundedCorners);

        holder.book_jianjie.setText(progressbookBean.getDetails());
        holder.book_name.setText(progressbookBean.getTitle());
        holder.tag_title.setText(progressbookBean.getKeyword());
        holder.zuozhe_name.setText(progressbookBean.getAnchorname());
        // 20 px corners for the cover; fengmian is shown if it fails to load.
        Glide.with(context).load(progressbookBean.getPic()).error(R.drawable.fengmian).apply(requestOptions).into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, TingShuDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id",""+progressbookBean.getBookid());
                intent.putExtras(bundle);
                context.startActivity(intent);

                // Read at tap time, so the event carries whatever value is stored when the user
                // taps, not when the row was bound.
                String data = SharedPreUtils.getInstance().getString("听书tab");
                JSONObject jsonObject = new JSONObject();
                // If a put throws, the stack trace is printed and the event below is still sent
                // with only the properties added before the failure.
                try {
                    jsonObject.put("书号",""+progressbookBean.getBookid());
                    jsonObject.put("书名",progressbookBean.getTitle());
                    jsonObject.put("作者名称",progressbookBean.getAnchorname());
                    jsonObject.put("所在区域",data);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Fixed event name; the properties object is sent even if it ended up empty.
                ZhugeSDK.getInstance().track(context, "书城-推荐-听书页-点击小说", jsonObject);

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView book_name,book_jianjie,zuozhe_name,tag_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.image_tingshu_geini);
            book_name = itemView.findViewById(R.id.book_name_tingshu_geini);
            book_jianjie = itemView.findViewById(R.id.briefintro_tingshu_geini);
            zuozhe_name = itemView.findViewById(R.id.zuozhe_name_tingshu_geini);
            tag_title = itemView.findViewById(R.id.tags_tingshu_geini);
        }
    }
}

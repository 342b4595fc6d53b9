/*
 * Binds a "guess you like" book list to rows that show the cover, name and author. A tap opens
 * DetailsActivity for the tapped book and then sends a tracking event. The event combines the
 * tapped book's fields with the currently viewed book's id, name, author, tags and serial status,
 * all read from SharedPreUtils. The list is held by reference, and null gives no rows.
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
import com.dallaza.xiangread.bean.CaiXiHuanBean;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiXiHuanAdapter extends RecyclerView.Adapter<CaiXiHuanAdapter.ViewHolder> {

    List<CaiXiHuanBean.DataBean> dataBeans;
    Context context;

    public CaiXiHuanAdapter(List<CaiXiHuanBean.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.caixihuan_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.book_zuozhe.setText(dataBeans.get(position).getAuthor());
        holder.book_name.setText(dataBeans.get(position).getBookname());
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // Uses a 20-pixel corner radius and falls back to the fengmian drawable if the cover fails
        // to load.
        Glide.with(context).load(dataBeans.get(position).getPic()).error(R.drawable.fengmian).apply(requestOptions).into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailsActivity.class);
                // The id is turned into a String extra by concatenating it with an empty string.
                intent.putExtra("bookid", "" + dataBeans.get(position).getBookid());
                context.startActivity(intent);

                // These keys describe the book currently being viewed, so they are read when the
                // row is tapped, not when it is bound.
                String shuhao = SharedPreUtils.getInstance().getString("shuhao");
                String shuming = SharedPreUtils.getInstance().getString("shuming");
                String zuozhe = SharedPreUtils.getInstance().getString("zuozheming");
                String zuopin = SharedPreUtils.getInstance().getString("zuopintag");
                SharedPreUtils.getInstance().getString("zishu");
                String lianzhai = SharedPreUtils.getInstance().getString("lianzai");
                SharedPreUtils.getInstance().getString("pinglunshu");
                JSONObject info = new JSONObject();
                try {
                    // The tapped book's fields are put as the getters return them, next to the
                    // stored fields of the current book.
                    info.put("被点击书号", dataBeans.get(position).getBookid());
                    info.put("被点击书名", dataBeans.get(position).getBookname());
                    info.put("被点击作者名称", dataBeans.get(position).getAuthor());
                    info.put("当前书号", shuhao);
                    info.put("当前书名", shuming);
                    info.put("当前作者名称", zuozhe);
                    info.put("当前作品标签", zuopin);
                     // "0" is reported as 连载 and "1" as 完结; any other stored value leaves the
                     // status key out of the event.
                     if (lianzhai.equals("0")) {
                        info.put("当前连载状态", "连载");
                    }else if (lianzhai.equals("1")){
                         info.put("当前连载状态", "完结");
                     }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The event is tracked after DetailsActivity has been started, using whatever keys
                // were put before any JSONException.
                ZhugeSDK.getInstance().track(context, "书籍详情-猜你喜欢-点击小说", info);
            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows.
        if (dataBeans == null) {
            return 0;
        } else {
            return dataBeans.size();
        }
    }

    /**
     * Caches the cover, name and author views found when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView book_name;
        TextView book_zuozhe;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.caixihuan_img);
            book_name = itemView.findViewById(R.id.caixihuan_book_name);
            book_zuozhe = itemView.findViewById(R.id.caixihuan_book_zuozhe);
        }
    }
}

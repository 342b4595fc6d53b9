/*
 * Shows at most the first three new books from a listening home-page response as cards with cover,
 * title and anchor name. Each row inflates tingshusudi_item and looks up its views once in the
 * ViewHolder. Tapping a card opens TingShuDetailsActivity with the book id as the string extra
 * "id", then sends a click event to ZhugeSDK that carries the listening tab name read from
 * SharedPreUtils.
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

public class TingShuSuDiAdapter extends RecyclerView.Adapter<TingShuSuDiAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference; only the first three entries are ever bound, because getItemCount caps
     * the count.
     */
    List<TingShuShouYeBean.DataBean.NewbookBean> dataBeans;
    public TingShuSuDiAdapter(Context context, List<TingShuShouYeBean.DataBean.NewbookBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.tingshusudi_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Gives covers a 20-pixel corner radius, and the fengmian drawable replaces any cover that
        // fails to load.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        TingShuShouYeBean.DataBean.NewbookBean newbookBean = dataBeans.get(position);
        holder.book_name.setText(newbookBean.getTitle());
        holder.zuozhe_name.setText(newbookBean.getAnchorname());
        Glide.with(context).load(newbookBean.getPic()).error(R.drawable.fengmian).apply(requestOptions).into(holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TingShuDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Concatenating with "" always delivers the id to the details screen as text.
                bundle.putString("id",newbookBean.getBookid()+"");
                intent.putExtras(bundle);
                context.startActivity(intent);
                // This local shadows the row position; it holds the tab name stored under "听书tab",
                // which is sent as the region property.
                String position = SharedPreUtils.getInstance().getString("听书tab");
                JSONObject prop = new JSONObject();
                try {
                    prop.put("书号", newbookBean.getBookid()+"");
                    prop.put("书名", newbookBean.getTitle());
                    prop.put("作者名称",newbookBean.getAnchorname());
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
        if (dataBeans!=null){
            // Shows three rows for six new books, one row for one, and none when the list is null.
            return Math.min(3, dataBeans.size());
        }
        return 0;
    }

    /**
     * Finds the cover, title and anchor views once per inflated row, and binding reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView book_name,zuozhe_name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.image_tingshu_item);
            zuozhe_name = (TextView) itemView.findViewById(R.id.zuozhe_name_tingshu_item);
            book_name = (TextView) itemView.findViewById(R.id.book_name_tingshu_item);
        }
    }
}

/*
 * Shows a filtered list of books as cards with a cover, title, brief, author and tags. Tapping a
 * card opens DetailsActivity for that book. The same tap then sends an analytics event that
 * combines the book's fields with the current filter choices, which it reads back from
 * SharedPreUtils under the keys class_tab, lianzai_class, zishu and Flboy. The list reference is
 * kept as passed in, and a null list yields zero rows.
 */
package com.dallaza.xiangread.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallaza.xiangread.DetailsActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.FLListBean;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FenLeiAdapter extends RecyclerView.Adapter<FenLeiAdapter.ViewHolder> {
    private List<FLListBean.DataBean> dataBeans;
    private Context context;

    public FenLeiAdapter(List<FLListBean.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public FenLeiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.fenlei_item, parent, false);
        FenLeiAdapter.ViewHolder viewHolder = new FenLeiAdapter.ViewHolder(item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide's RoundedCorners radius is in pixels. A fresh options object is built for each
        // bind.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        FLListBean.DataBean dataBean = dataBeans.get(position);
        holder.bookname.setText(dataBean.getTitle());
        holder.bookjianjie.setText(dataBean.getBriefinfo());
        holder.bookzuozhe.setText(dataBean.getAuthor());
        holder.bookleixing.setText(dataBean.getTags());
        // If the cover fails to load, the fengmian drawable is shown instead.
        Glide.with(context).load(dataBean.getPicture()).error(R.drawable.fengmian).apply(options).into(holder.img);
        // The listener is replaced on every bind and captures this position's dataBean, so a
        // recycled holder always opens the book it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailsActivity.class);
                // The book id is sent as a string extra under "bookid".
                intent.putExtra("bookid", dataBean.getBookid()+"");
                context.startActivity(intent);
                // The filter values are read at click time rather than at bind time, so the event
                // reflects the filters in effect when the user taps.
                String class_tab = SharedPreUtils.getInstance().getString("class_tab");
                String lianzai_class = SharedPreUtils.getInstance().getString("lianzai_class");
                String zishu = SharedPreUtils.getInstance().getString("zishu");
                String Flboy = SharedPreUtils.getInstance().getString("Flboy");
                JSONObject jsonObject = new JSONObject();
                // If a put throws, the exception is only printed. The event is still tracked with
                // whatever keys were added before the failure.
                try {
                    jsonObject.put("当前分类页", class_tab);
                    jsonObject.put("当前书籍分类", Flboy);
                    jsonObject.put("当前作品字数", zishu);
                    jsonObject.put("当前连载状态", lianzai_class);
                    jsonObject.put("书号", dataBean.getBookid()+"");
                    jsonObject.put("书名", dataBean.getTitle());
                    jsonObject.put("作者名称", dataBean.getAuthor());
                    jsonObject.put("作品标签", dataBean.getTags());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Tracking runs after startActivity, and the event name is fixed for every card
                // tap.
                ZhugeSDK.getInstance().track(context, "分类点击小说", jsonObject);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView bookname;
        TextView bookjianjie;
        TextView bookleixing;
        TextView bookzuozhe;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.fenlei_img);
            bookname = itemView.findViewById(R.id.fenlei_bookname);
            bookjianjie = itemView.findViewById(R.id.fenlei_jianjie);
            bookleixing = itemView.findViewById(R.id.fenlei_bookleixing);
            bookzuozhe = itemView.findViewById(R.id.fenlei_zuozhe);
        }
    }
}

/*
 * Shows up to three books from the home-page section whose secid is 18, each as a row with cover,
 * title, author, short intro and tags. getItemCount finds that section, keeps its book list in
 * bookinfo and limits the row count to three. onBindViewHolder looks up the same section again for
 * every row and fills the views from the book at that position. Tapping a row opens
 * DetailsActivity with the book id as a string extra and then records a ZhugeSDK event with the
 * book's id, name, author and tags.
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
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 偏偏喜欢你
 */
public class PianPianAdapter extends RecyclerView.Adapter<PianPianAdapter.ViewHolder> {
    /**
     * Home-page sections, kept as the caller's own list rather than a copy.
     */
    List<HomePagerInfo.DataBean> dataBeans;
    /**
     * Book list of the secid-18 section; only getItemCount assigns and reads it.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;
    Context context;
    public PianPianAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }
    @NonNull
    @Override
    public PianPianAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.rexue_adapter,parent,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull PianPianAdapter.ViewHolder holder, int position) {
        // Covers get rounded corners with a 20 pixel radius through Glide.
        RequestOptions options =RequestOptions.bitmapTransform(new RoundedCorners(20 ));
        // All sections are scanned; when several have secid 18, each overwrites the row's views
        // and listener, so the last match is what the row shows.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid()==18){
                holder.book_name.setText(dataBeans.get(i).getBookinfo().get(position).getBookname());
                holder.book_zuozhe.setText(dataBeans.get(i).getBookinfo().get(position).getAuthor());
                // Intro and tags fill two more text views that the secid-15 row layout does not
                // have.
                holder.book_jianjie.setText(dataBeans.get(i).getBookinfo().get(position).getBriefintro());
                holder.book_tag.setText(dataBeans.get(i).getBookinfo().get(position).getTags());
                Glide.with(context).load(dataBeans.get(i).getBookinfo().get(position).getPic()).error(R.drawable.fengmian).apply(options).into(holder.img);
                // Copy of the loop index that the anonymous listener can capture, since i itself
                // changes.
                int finalI = i;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, DetailsActivity.class);
                        // Concatenating "" turns the numeric book id into the String stored under
                        // "bookid".
                        intent.putExtra("bookid",dataBeans.get(finalI).getBookinfo().get(position).getBookid()+"");
                        context.startActivity(intent);
                        // Built only after the details screen has been started; if a put throws
                        // JSONException, the trace is printed and track still runs with the keys
                        // set so far.
                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("分类页", "女生");
                            properties.put("区域名称", "偏偏喜欢你");
                            properties.put("书号", dataBeans.get(finalI).getBookinfo().get(position).getBookid());
                            properties.put("书名", dataBeans.get(finalI).getBookinfo().get(position).getBookname());
                            properties.put("作者名称", dataBeans.get(finalI).getBookinfo().get(position).getAuthor());
                            properties.put("作品标签", dataBeans.get(finalI).getBookinfo().get(position).getTags());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "书城-各区-点击小说",properties);
                    }
                });
                // Consumes the long press by returning true, so no tap follows it.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Repeats the scan that onBindViewHolder uses; the last secid-18 section found sets
        // bookinfo.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid()==18){
                bookinfo = dataBeans.get(i).getBookinfo();
            }
        }
        // At most three rows: 7 books give 3, 1 book gives 1, and 0 when bookinfo is null.
        if (bookinfo!=null && bookinfo.size()>=3){
            return 3;
        }else if (bookinfo!=null){
            return bookinfo.size();
        }
        return 0;
    }

    /**
     * Finds the cover, title, author, intro and tag views in rexue_adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img;
        TextView book_name;
        TextView book_zuozhe;
        TextView book_jianjie;
        TextView book_tag;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_rexue_boys);
            book_name = itemView.findViewById(R.id.book_name_rexue_boys);
            book_zuozhe = itemView.findViewById(R.id.zuozhe_name_rexue_boys);
            book_jianjie = itemView.findViewById(R.id.briefintro_rexue_boys);
            book_tag = itemView.findViewById(R.id.tags_rexue_boys);
        }
    }
}

/*
 * Shows up to three books from the home page section whose secid is 19, each row with a rounded
 * cover, title, author, intro and tags. getItemCount and onBindViewHolder both scan the same list
 * of sections. The row count comes from the last matching section, while binding reads the book at
 * the row position from every matching section in turn. Tapping a row opens DetailsActivity with
 * the book id and sends a Zhuge analytics event, and setDataBeans appends more sections and
 * redraws.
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

public class ChaoRenAdapter extends RecyclerView.Adapter<ChaoRenAdapter.ViewHolder> {

    /**
     * Sections shared with the caller. setDataBeans adds to this same list object instead of
     * swapping in a new one.
     */
    List<HomePagerInfo.DataBean> dataBeans;
    Context context;

    public ChaoRenAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    /**
     * Appends, so passing the same sections twice leaves both copies in the list, and getItemCount
     * then takes the last secid 19 section.
     */
    public void setDataBeans(List<HomePagerInfo.DataBean> dataBeans) {
        this.dataBeans.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rukeng_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // One rounded-corner transform with a 20 pixel radius, reused by every cover load in the
        // loop below.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // Only the section with secid 19 feeds this list
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == 19) {
                // The row position indexes the section's book list directly; getItemCount bounds
                // it by 3 and by the size of the last matching section.
                holder.book_name.setText(dataBeans.get(i).getBookinfo().get(position).getBookname());
                holder.book_zuozhe.setText(dataBeans.get(i).getBookinfo().get(position).getAuthor());
                holder.book_jianjie.setText(dataBeans.get(i).getBookinfo().get(position).getBriefintro());
                holder.book_tags.setText(dataBeans.get(i).getBookinfo().get(position).getTags());
                // The fengmian drawable takes the cover's place when the image fails to load.
                Glide.with(context)
                        .load(dataBeans.get(i).getBookinfo().get(position).getPic())
                        .error(R.drawable.fengmian)
                        .apply(requestOptions)
                        .into(holder.img);

                // Final copy of the loop index so the anonymous listener can read it. With several
                // matching sections, the listener left on the row is the one set for the last
                // match.
                final int finalI = i;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DetailsActivity.class);
                        // The book id goes to DetailsActivity as a String extra, turned into text
                        // by string concatenation.
                        intent.putExtra("bookid", "" + dataBeans.get(finalI).getBookinfo().get(position).getBookid());
                        context.startActivity(intent);
                        // The payload holds the category page, the section name and the book's id,
                        // name, author and tags. A JSONException only prints a stack trace, and
                        // the event is still tracked with the keys already put.
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("分类页", "女生");
                            obj.put("区域名称", "超人气~至美之作");
                            obj.put("书号", dataBeans.get(finalI).getBookinfo().get(position).getBookid());
                            obj.put("书名", dataBeans.get(finalI).getBookinfo().get(position).getBookname());
                            obj.put("作者名称", dataBeans.get(finalI).getBookinfo().get(position).getAuthor());
                            obj.put("作品标签", dataBeans.get(finalI).getBookinfo().get(position).getTags());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "书城-各区-点击小说", obj);
                    }
                });
                // Returning true consumes the long press, so no click is performed after it.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });

            }
        }
    }

    /**
     * Book list of the last secid 19 section found by getItemCount. Because it is a field, a later
     * call that finds no such section keeps the list from an earlier call.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;

    @Override
    public int getItemCount() {
        // Example: 5 books gives 3 rows, 2 books gives 2, and no secid 19 section ever found gives
        // 0.
        int count = 0;
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == 19) {
                bookinfo = dataBeans.get(i).getBookinfo();
            }
        }
        if (bookinfo != null && bookinfo.size() >= 3) {
            count = 3;
        } else if (bookinfo != null) {
            count = bookinfo.size();
        }
        return count;
    }

    /**
     * Looks up the cover and the four text views once per inflated rukeng_adapter row, so binding
     * only sets content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView book_name, book_zuozhe, book_jianjie, book_tags;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_rukeng_boys);
            book_name = itemView.findViewById(R.id.book_name_rukeng_boys);
            book_zuozhe = itemView.findViewById(R.id.zuozhe_name_rukeng_boys);
            book_jianjie = itemView.findViewById(R.id.briefintro_rukeng_boys);
            book_tags = itemView.findViewById(R.id.tags_rukeng_boys);
        }
    }

    public interface ItemClick {
        void ItemClick(int position);
    }

    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}

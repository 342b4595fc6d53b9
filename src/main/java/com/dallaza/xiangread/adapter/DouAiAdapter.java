/*
 * Shows up to six books from the home page section whose secid is 11, each with a rounded cover,
 * title and author. getItemCount and onBindViewHolder both settle on the last section with that
 * secid, so the row count and the bound books come from the same list. Tapping a row opens
 * DetailsActivity with the book id and records a Zhuge analytics event, and long presses are
 * consumed.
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

public class DouAiAdapter extends RecyclerView.Adapter<DouAiAdapter.ViewHolder> {


    /**
     * Sections as passed in. Both getItemCount and onBindViewHolder scan this list again on every
     * call, so changes show once the owner notifies the adapter.
     */
    List<HomePagerInfo.DataBean> dataBeans;

    Context context;

    public DouAiAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.douai_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the section with secid 11 feeds this list
        for (int i = dataBeans.size() - 1; i >= 0; i--) {
            // Only the last matching section is bound, the same section getItemCount uses.
            if (dataBeans.get(i).getSecid() == 11) {
                // Rounded-corner transform with a 20 pixel radius, built anew for each bind.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
                // position is below 6 and below this section's book count, because getItemCount
                // bounded it by the same last matching section.
                holder.book_zuozhe.setText(dataBeans.get(i).getBookinfo().get(position).getAuthor());
                holder.book_name.setText(dataBeans.get(i).getBookinfo().get(position).getBookname());
                // The fengmian drawable is shown when the cover fails to load.
                Glide.with(context)
                        .load(dataBeans.get(i).getBookinfo().get(position).getPic())
                        .error(R.drawable.fengmian)
                        .apply(requestOptions)
                        .into(holder.img);

                // Final copy of the section index so the anonymous listener can read it when the
                // row is tapped.
                final int finalI = i;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DetailsActivity.class);
                        // Book id passed as a String extra, turned into text by string
                        // concatenation.
                        intent.putExtra("bookid", "" + dataBeans.get(finalI).getBookinfo().get(position).getBookid());
                        context.startActivity(intent);
                        // The payload holds the category page and section name, plus the book's
                        // id, name, author and tags. A JSONException prints a stack trace, and the
                        // event is still sent with the keys already put.
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("分类页", "男生");
                            obj.put("区域名称", "99%男生都爱看");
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


                // Returning true consumes the long press, so no click runs after it.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });

                // Stops at the first match from the end, so earlier secid 11 sections cannot
                // rebind this row.
                break;
            }
        }


    }

    /**
     * Book list of the last secid 11 section found by getItemCount. As a field, it keeps the
     * earlier list when a later call finds no such section.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;
    private int size;

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == 11) {
                bookinfo = dataBeans.get(i).getBookinfo();
            }
        }

        // Example: 10 books gives 6 rows, 4 gives 4, and no section found gives 0.
        if (bookinfo != null && bookinfo.size() >= 6) {
            count = 6;
        } else if (bookinfo != null) {
            count = bookinfo.size();
        }
        return count;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView book_name, book_zuozhe;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_boy_douai);
            book_name = itemView.findViewById(R.id.book_name_boy_douai);
            book_zuozhe = itemView.findViewById(R.id.zuozhe_name_boy_douai);
        }
    }
}

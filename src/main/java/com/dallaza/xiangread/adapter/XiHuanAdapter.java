/*
 * Shows up to three books from the section whose secid is 10 in a shared list of home-page
 * sections, for a boys' category area. getItemCount selects that section and limits its size to
 * three, and onBindViewHolder reads the book at the given position from the same section to fill
 * the title, author, intro, tags and a rounded cover. A tap opens DetailsActivity for the book and
 * then reports the click, with the book's id, name, author and tags, to the Zhuge analytics SDK.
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

public class XiHuanAdapter extends RecyclerView.Adapter<XiHuanAdapter.ViewHolder> {

    /**
     * Sections as handed in, kept by reference; count, bind and click all read this list directly.
     */
    List<HomePagerInfo.DataBean> dataBeans;
    /**
     * Set by getItemCount to the matching section's books; left unchanged, or null, when no
     * section has secid 10.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;
    Context context;

    public XiHuanAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public XiHuanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.xihuan_adapter, parent, false);
        return new XiHuanAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull XiHuanAdapter.ViewHolder holder, int position) {
        // A 20 px corner radius for the cover, built on each bind.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // No break: each section with secid 10 overwrites the holder, so the last match is shown,
        // the same section getItemCount counts from.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid()==10){
                // Final copy of the section index, needed by the anonymous click listener.
                final int finalI = i;
                holder.book_name.setText(dataBeans.get(i).getBookinfo().get(position).getBookname());
                holder.book_zuozhe.setText(dataBeans.get(i).getBookinfo().get(position).getAuthor());
                holder.book_jianjie.setText(dataBeans.get(i).getBookinfo().get(position).getBriefintro());
                holder.book_tags.setText(dataBeans.get(i).getBookinfo().get(position).getTags());
                // A failed load falls back to the fengmian drawable.
                Glide.with(context)
                        .load(dataBeans.get(i).getBookinfo().get(position).getPic())
                        .error(R.drawable.fengmian)
                        .apply(requestOptions)
                        .into(holder.img);
                // The book is looked up again when clicked, using the captured section index and
                // bind position.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DetailsActivity.class);
                        // The id becomes a String extra under "bookid" by appending an empty
                        // string.
                        intent.putExtra("bookid", dataBeans.get(finalI).getBookinfo().get(position).getBookid()+"");
                        context.startActivity(intent);
                        // Navigation happens first; if building the JSON fails, the trace is
                        // printed and the event is still sent with the fields added so far.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("分类页","男生");
                            object.put("区域名称","小宅们最稀饭的");
                            object.put("书号", dataBeans.get(finalI).getBookinfo().get(position).getBookid());
                            object.put("书名", dataBeans.get(finalI).getBookinfo().get(position).getBookname());
                            object.put("作者名称",dataBeans.get(finalI).getBookinfo().get(position).getAuthor());
                            object.put("作品标签",dataBeans.get(finalI).getBookinfo().get(position).getTags());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context,"书城-各区-点击小说",object);
                    }

                });

                // Returning true marks the long press as handled, so the click listener does not
                // also run on release.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;

                    }
                });



            }
        }
    }

    @Override
    public int getItemCount() {
        // Every section is checked; the last one with secid 10 supplies the list.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == 10) {
                bookinfo = dataBeans.get(i).getBookinfo();
            }
        }


        // Example: 7 books give 3 rows, 1 book gives 1, and a null list gives 0 rows.
        if (bookinfo != null && bookinfo.size() >= 3) {
            return 3;
        } else if (bookinfo != null) {
            return bookinfo.size();
        }
        return 0;
    }

    /**
     * Caches the row's views once per inflated row so each bind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView book_name, book_zuozhe, book_jianjie, book_tags;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_xihuan_boys);
            book_name = itemView.findViewById(R.id.book_name_xihuan_boys);
            book_zuozhe = itemView.findViewById(R.id.zuozhe_name_xihuan_boys);
            book_jianjie = itemView.findViewById(R.id.briefintro_xihuan_boys);
            book_tags = itemView.findViewById(R.id.tags_xihuan_boys);
        }
    }
}

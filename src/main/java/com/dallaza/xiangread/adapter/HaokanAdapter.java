/*
 * Fills a short home-page list from the section whose secid is 3. That list is capped at three
 * rows and shows each book's cover, name, author, tags and brief. getItemCount finds that section
 * and stores its book list in bookinfoa. onBindViewHolder searches the sections again and reads
 * the book at the same position. Tapping a row opens DetailsActivity with the book id and sends an
 * analytics event with fixed page and area names. Both methods depend on dataBeans holding the
 * same sections between the count and the bind.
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
import com.dallaza.xiangread.bean.HomePagerInfo;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HaokanAdapter extends RecyclerView.Adapter<HaokanAdapter.ViewHolder> {
    Context context;
    private List<HomePagerInfo.DataBean.BookinfoBean> beans;
    List<HomePagerInfo.DataBean> dataBeans;
    /**
     * Set by getItemCount to the book list of the last secid-3 section it finds. The value
     * persists between calls.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfoa;

    public HaokanAdapter(Context context, List<HomePagerInfo.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.haokan_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));

        // Scans every section. If more than one section has secid 3, each one overwrites the
        // views, so the last match decides what the row shows and which book the click opens.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == 3) {
                // position is below getItemCount's capped count, which was taken from the same
                // section's book list, so this index is in range while the data is unchanged.
                String bookname = dataBeans.get(i).getBookinfo().get(position).getBookname();
                String author = dataBeans.get(i).getBookinfo().get(position).getAuthor();
                String tags = dataBeans.get(i).getBookinfo().get(position).getTags();
                String briefintro = dataBeans.get(i).getBookinfo().get(position).getBriefintro();
                String pic = dataBeans.get(i).getBookinfo().get(position).getPic();
                holder.book_name.setText(bookname);
                holder.zuozhe_name.setText(author);
                holder.jianjie.setText(briefintro);
                holder.tags_name.setText(tags);
                // The cover falls back to the fengmian drawable on error, and Glide's
                // RoundedCorners radius is in pixels.
                Glide.with(context).load(pic).error(R.drawable.fengmian).apply(options).into(holder.book_img);
                // The anonymous listener can only capture effectively final locals, so the loop
                // index is copied here. It is then used to look up the section again when the
                // click happens.
                final int finalI = i;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DetailsActivity.class);
                        // The book id goes into the intent as a string, while the analytics event
                        // below stores the raw value.
                        intent.putExtra("bookid", dataBeans.get(finalI).getBookinfo().get(position).getBookid()+"");
                        context.startActivity(intent);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The page and area names are fixed, because this adapter only ever
                            // shows the secid-3 section.
                            jsonObject.put("分类页", "推荐");
                            jsonObject.put("区域名称", "最好看的书");
                            jsonObject.put("书号", dataBeans.get(finalI).getBookinfo().get(position).getBookid());
                            jsonObject.put("书名", dataBeans.get(finalI).getBookinfo().get(position).getBookname());
                            jsonObject.put("作者名称", dataBeans.get(finalI).getBookinfo().get(position).getAuthor());
                            jsonObject.put("作品标签", dataBeans.get(finalI).getBookinfo().get(position).getTags());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "书城-各区-点击小说", jsonObject);
                    }
                });
                // Returning true consumes the long press, so it is not handed on and nothing else
                // reacts to it.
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
        // No early exit, so the last section with secid 3 wins. If none matches, bookinfoa keeps
        // the value from an earlier call.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == 3) {
                bookinfoa = dataBeans.get(i).getBookinfo();
            }
        }
        // Caps the count at three. A section with 5 books gives 3 rows, one with 2 books gives 2,
        // and with no list found the count is 0.
        if (bookinfoa != null && bookinfoa.size() >= 3) {
            return 3;
        } else {
            return bookinfoa != null ? bookinfoa.size() : 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView book_img;
        TextView book_name, zuozhe_name, tags_name, jianjie;
        public ViewHolder(View itemView) {
            super(itemView);
            book_img = itemView.findViewById(R.id.image_haokan);
            book_name = itemView.findViewById(R.id.book_name_haokan);
            zuozhe_name = itemView.findViewById(R.id.zuozhe_name_haokan);
            tags_name = itemView.findViewById(R.id.tags_haokan);
            jianjie = itemView.findViewById(R.id.briefintro_haokan);
        }
    }

    RecommendHaoKanClickItem recommendHaoKanClickItem;

    /**
     * Stores a callback whose method takes an item position.
     */
    public void setRecommendHaoKanClickItem(RecommendHaoKanClickItem mRecommendHaoKanClickItem){
        this.recommendHaoKanClickItem = mRecommendHaoKanClickItem;
    }

    interface RecommendHaoKanClickItem{
        void haoKanClickItem(int pos);
    }
}

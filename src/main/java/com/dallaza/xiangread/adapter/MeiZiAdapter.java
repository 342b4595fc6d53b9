/*
 * Shows up to three books from the home-page section whose secid is 16, each with name, author,
 * brief intro, tags and a rounded cover. getItemCount finds that section and stores its book list
 * in a field. onBindViewHolder searches the same list again and uses the adapter position as an
 * index into that section's books. A tap opens DetailsActivity for the book and reports the click
 * with the book's id, name, author and tags to ZhugeSDK; a long press is swallowed.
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

public class MeiZiAdapter extends RecyclerView.Adapter<MeiZiAdapter.ViewHolder> {

    List<HomePagerInfo.DataBean> dataBeans;
    Context context;
    /**
     * Set only by getItemCount to the books of the last secid-16 section found; it is not cleared
     * when a later scan finds none.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;


    public MeiZiAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the layout parameters from the item layout apply.
        View view = LayoutInflater.from(context).inflate(R.layout.xihuan_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // One rounded-corner transform with a 20-pixel radius is built per bind and reused for the
        // cover load.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));

        // Binding repeats for each section with secid 16, so if more than one exists, the last one
        // decides the text, cover and click target.
        for (int i = 0; i < dataBeans.size(); i++) {
            int secid = dataBeans.get(i).getSecid();
            if (secid == 16){

                // Safe indexing relies on getItemCount having capped the count at this section's
                // size or 3, whichever is smaller.
                holder.book_name.setText(dataBeans.get(i).getBookinfo().get(position).getBookname());
                holder.book_zuozhe.setText(dataBeans.get(i).getBookinfo().get(position).getAuthor());
                holder.book_jianjie.setText(dataBeans.get(i).getBookinfo().get(position).getBriefintro());
                holder.book_tags.setText(dataBeans.get(i).getBookinfo().get(position).getTags());
                Glide.with(context).load(dataBeans.get(i).getBookinfo().get(position).getPic()).error(R.drawable.fengmian).apply(options).into(holder.img);

                // A final copy of i lets the anonymous listener read the section index after the
                // loop moves on.
                final int finalI = i;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(context, DetailsActivity.class);
                        // The book id is sent as a String built by concatenation with an empty
                        // string.
                        intent.putExtra("bookid",""+dataBeans.get(finalI).getBookinfo().get(position).getBookid());
                        context.startActivity(intent);

                        JSONObject properties = new JSONObject();
                        // If a put throws, the rest are skipped and the event is tracked with the
                        // properties already set.
                        try {
                            properties.put("分类页", "女生");
                            properties.put("区域名称", "妹子必追好书");
                            properties.put("书号", dataBeans.get(finalI).getBookinfo().get(position).getBookid());
                            properties.put("书名", dataBeans.get(finalI).getBookinfo().get(position).getBookname());
                            properties.put("作者名称", dataBeans.get(finalI).getBookinfo().get(position).getAuthor());
                            properties.put("作品标签", dataBeans.get(finalI).getBookinfo().get(position).getTags());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // report the novel click to analytics
                        ZhugeSDK.getInstance().track(context, "书城-各区-点击小说", properties);

                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true marks the long press as handled, which also stops a click
                        // from firing after it.
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {

        for (int i = 0; i < dataBeans.size(); i++) {
            int secid = dataBeans.get(i).getSecid();
            if (secid == 16) {
                bookinfo = dataBeans.get(i).getBookinfo();
            }
        }
        // A section with 5 books yields 3, one with 2 yields 2, and a null list yields 0.
        if (bookinfo != null && bookinfo.size() >= 3) {
            return 3;
        } else if (bookinfo != null) {
            return bookinfo.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView img;
        TextView book_name;
        TextView book_zuozhe;
        TextView book_jianjie;
        TextView book_tags;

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

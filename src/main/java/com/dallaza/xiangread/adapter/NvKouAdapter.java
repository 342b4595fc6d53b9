/*
 * Displays up to six books from the home-page section whose secid is 17, with name, author and
 * rounded cover in douai_adapter rows. getItemCount locates that section and saves its book list
 * in a field to size the list. onBindViewHolder walks the sections again and reads the book at the
 * adapter position from the matching one. Tapping opens DetailsActivity with the book id and
 * reports the click to ZhugeSDK with the book's details; long presses are consumed with no action.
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

public class NvKouAdapter extends RecyclerView.Adapter<NvKouAdapter.ViewHolder> {

    List<HomePagerInfo.DataBean> dataBeans;
    Context context;
    /**
     * Keeps the books of the last secid-17 section that getItemCount found, carried over between
     * calls if a later scan finds none.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;


    public NvKouAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.douai_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));

        // Each section with secid 17 overwrites the row's views and listener, so the last such
        // section wins.
        for (int i = 0; i < dataBeans.size(); i++) {
            int secid = dataBeans.get(i).getSecid();
            if (secid == 17){

                // Position must be below the section's book count; getItemCount guarantees this by
                // returning at most that count, capped at six.
                holder.book_zuozhe.setText(dataBeans.get(i).getBookinfo().get(position).getAuthor());
                holder.book_name.setText(dataBeans.get(i).getBookinfo().get(position).getBookname());
                Glide.with(context).load(dataBeans.get(i).getBookinfo().get(position).getPic()).error(R.drawable.fengmian).apply(options).into(holder.img);

                // Copied to a final local because the anonymous listener can only capture final
                // variables.
                final int finalI = i;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(context, DetailsActivity.class);
                        // Sends the id as a String, built by concatenation, under the bookid
                        // extra.
                        intent.putExtra("bookid",""+dataBeans.get(finalI).getBookinfo().get(position).getBookid());
                        context.startActivity(intent);

                        JSONObject properties = new JSONObject();
                        // On JSONException, the remaining puts are skipped but tracking still runs
                        // with what was added.
                        try {
                            properties.put("分类页", "女生");
                            properties.put("区域名称", "女生口碑精选");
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
                        // Consuming the long press with true keeps a click from firing after it.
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
            if (secid == 17) {
                bookinfo = dataBeans.get(i).getBookinfo();
            }
        }
        // For example, 8 books give 6, 3 books give 3, and no matching section ever found gives 0.
        if (bookinfo != null && bookinfo.size() >= 6) {
            return 6;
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
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.image_boy_douai);
            book_name = itemView.findViewById(R.id.book_name_boy_douai);
            book_zuozhe = itemView.findViewById(R.id.zuozhe_name_boy_douai);

        }
    }
}

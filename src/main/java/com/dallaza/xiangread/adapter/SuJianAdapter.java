/*
 * Binds up to three books, each with cover, title and author, from the home-page section whose
 * secid is 6. getItemCount finds the last such section with a forward scan and limits the count to
 * three. onBindViewHolder reaches that same section with a backward scan and reads book i. A tap
 * launches DetailsActivity with the book id and records the click, with book details and a "推荐"
 * category, in ZhugeSDK.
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

/*
 * 新书速递
 * */
public class SuJianAdapter extends RecyclerView.Adapter<SuJianAdapter.ViewHolder> {
    /**
     * The caller's list is kept as is, so its later changes reach the next count and bind.
     */
    List<HomePagerInfo.DataBean> dataBeans;
    Context context;

    public SuJianAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attaching to the parent lets the RecyclerView place the card while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.sujian_adapter, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Binds from the section whose secid is 6, showing only author, title and cover. Position i is
     * below 3 and below that list's size per getItemCount. Of duplicate secid 6 sections, only the
     * last one is bound.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

        // The reverse scan with a break ends on the last secid 6 section, the same one
        // getItemCount keeps. For secids [6, 9, 6], both choose index 2.
        for (int j = dataBeans.size() - 1; j >= 0; j--) {
            if (dataBeans.get(j).getSecid() == 6) {
                // Built only once a matching section is found; it rounds corners with a 20 pixel
                // radius.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                holder.zuozhe_name.setText(dataBeans.get(j).getBookinfo().get(i).getAuthor());
                holder.book_name.setText(dataBeans.get(j).getBookinfo().get(i).getBookname());

                // Loads the cover with rounded corners and shows R.drawable.fengmian if loading
                // fails.
                Glide.with(context).load(dataBeans.get(j).getBookinfo().get(i).getPic()).error(R.drawable.fengmian).apply(options).error(R.drawable.fengmian).apply(options).into(holder.img);
                // Copies the loop index into an effectively final local the listener can capture.
                int finalJ = j;
                // Rebound each time so a reused card opens the book it now shows. The tapped book
                // is read again from dataBeans at click time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DetailsActivity.class);
                        // The id goes into the intent as a String, made by appending "".
                        intent.putExtra("bookid", dataBeans.get(finalJ).getBookinfo().get(i).getBookid() + "");
                        context.startActivity(intent);
                        JSONObject object = new JSONObject();
                        try {
                            // The category page and section label set here are what distinguish
                            // this list's events, since the event name is shared.
                            object.put("分类页", "推荐");
                            object.put("区域名称", "新书速递");
                            object.put("书号", dataBeans.get(finalJ).getBookinfo().get(i).getBookid());
                            object.put("书名", dataBeans.get(finalJ).getBookinfo().get(i).getBookname());
                            object.put("作者名称", dataBeans.get(finalJ).getBookinfo().get(i).getAuthor());
                            object.put("作品标签", dataBeans.get(finalJ).getBookinfo().get(i).getTags());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Sent even after a JSONException, carrying only the fields put before it.
                        ZhugeSDK.getInstance().track(context, "书城-各区-点击小说", object);
                    }
                });
                // Consuming the long press blocks the click that would otherwise follow it.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                break;
            }
        }
    }

    /**
     * Returns the last secid 6 book list's size, capped at 3, or 0 while no list has matched. For
     * example, 2 books give 2 and 10 books give 3. bookinfo changes only on a match, so an earlier
     * call's list can remain.
     */
    @Override
    public int getItemCount() {
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == 6) {
                  bookinfo = dataBeans.get(i).getBookinfo();
            }
        }
        if (bookinfo != null && bookinfo.size() >= 3) {
            return 3;
        } else if (bookinfo != null) {
            return bookinfo.size();
        }
        return 0;
    }

    /**
     * Caches the cover, title and author views when each card is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView book_name, zuozhe_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_sudi_adapter);
            book_name = itemView.findViewById(R.id.book_name_sudi_adapter);
            zuozhe_name = itemView.findViewById(R.id.zuozhe_name_sudi_adapter);
        }
    }

    /**
     * Written by getItemCount alone; binding reads books from dataBeans.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;
}

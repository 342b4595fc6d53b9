/*
 * Binds up to three books from the home-page section whose secid is 12 into cards that show a
 * cover, title, author, intro and tags. getItemCount scans the section list forward and remembers
 * the last secid 12 match, then caps the count at three. onBindViewHolder scans backward to the
 * same section and reads book i from it, so the two scans must keep agreeing on which section
 * wins. A tap opens DetailsActivity for that book and sends a click event with the book's fields
 * to ZhugeSDK.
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
 * 男生热血
 * */
public class ReXueAdapter extends RecyclerView.Adapter<ReXueAdapter.ViewHolder> {
    /**
     * Stored by reference, not copied, so edits the caller makes to this list show up in the next
     * count and bind.
     */
    List<HomePagerInfo.DataBean> dataBeans;
    /**
     * Used for inflation, Glide requests and starting DetailsActivity.
     */
    Context context;

    public ReXueAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false applies the parent's layout params but leaves attaching the
        // card to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.rexue_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Position i indexes the book list of the secid 12 section, and getItemCount keeps i below 3
     * and below that list's size. If several sections carry secid 12, only the last one is bound
     * and its values stay on screen.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // RoundedCorners(20) rounds the cover corners with a 20 pixel radius.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // Searching from the end and stopping at the first hit lands on the same section as the
        // forward scan. For secids [12, 9, 12], both pick index 2.
        for (int j = dataBeans.size() - 1; j >= 0; j--) {
            if (dataBeans.get(j).getSecid() == 12) {
                holder.book_name.setText(dataBeans.get(j).getBookinfo().get(i).getBookname());
                holder.book_zuozhe.setText(dataBeans.get(j).getBookinfo().get(i).getAuthor());
                holder.book_jianjie.setText(dataBeans.get(j).getBookinfo().get(i).getBriefintro());
                holder.book_tag.setText(dataBeans.get(j).getBookinfo().get(i).getTags());
                // If the cover cannot load, Glide shows R.drawable.fengmian instead.
                Glide.with(context).load(dataBeans.get(j).getBookinfo().get(i).getPic()).error(R.drawable.fengmian).apply(options).into(holder.img);
                // j keeps changing in the loop, so it is copied to an effectively final local that
                // the listener can capture.
                int finalJ = j;
                // The listener is set again on every bind, so a recycled card opens the book it
                // now shows. At tap time it reads dataBeans again with the captured finalJ and i.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DetailsActivity.class);
                        // Concatenating with "" makes the extra a String, not a number.
                        intent.putExtra("bookid", dataBeans.get(finalJ).getBookinfo().get(i).getBookid() + "");
                        context.startActivity(intent);
                        // The activity is started before the payload is built, so a JSONException
                        // here costs only event fields, not the navigation.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("分类页", "男生");
                            object.put("区域名称", "集结~热血");
                            object.put("书号", dataBeans.get(finalJ).getBookinfo().get(i).getBookid());
                            object.put("书名", dataBeans.get(finalJ).getBookinfo().get(i).getBookname());
                            object.put("作者名称", dataBeans.get(finalJ).getBookinfo().get(i).getAuthor());
                            object.put("作品标签", dataBeans.get(finalJ).getBookinfo().get(i).getTags());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Sent even after a JSONException, carrying whichever fields were put
                        // before it.
                        ZhugeSDK.getInstance().track(context, "书城-各区-点击小说", object);
                    }
                });
                // Returning true consumes the long press, so it does nothing and no click follows
                // it.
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
     * Returns the size of the last secid 12 section's book list, capped at 3, or 0 if no list has
     * been found. For example, a 2-book match returns 2 and a 5-book match returns 3. bookinfo is
     * only assigned on a match, so without one it keeps the list an earlier call found.
     */
    @Override
    public int getItemCount() {
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == 12) {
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
     * Looks up the five card views once per inflated card, so each bind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView book_name, book_zuozhe, book_jianjie, book_tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_rexue_boys);
            book_name = itemView.findViewById(R.id.book_name_rexue_boys);
            book_zuozhe = itemView.findViewById(R.id.zuozhe_name_rexue_boys);
            book_jianjie = itemView.findViewById(R.id.briefintro_rexue_boys);
            book_tag = itemView.findViewById(R.id.tags_rexue_boys);
        }
    }

    /**
     * Written only by getItemCount; onBindViewHolder reads books straight from dataBeans.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;
}

/*
 * Fills at most three compact cards, showing cover, title and author, from the home-page section
 * whose secid is 9. getItemCount finds the last such section going forward and limits the count to
 * three. onBindViewHolder walks backward to that same section and takes book i from it. Tapping a
 * card starts DetailsActivity with the book id and reports the click, with the book's fields, to
 * ZhugeSDK.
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
 * 男生人气
 * */
public class RenQiAdapter extends RecyclerView.Adapter<RenQiAdapter.ViewHolder> {
    /**
     * Keeps the caller's list itself, so later edits to it are seen on the next count and bind.
     */
    public RenQiAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    List<HomePagerInfo.DataBean> dataBeans;
    Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView attaches the card itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.reni_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Shows the section whose secid is 9, with only author, title and cover. Position i is below 3
     * and below that section's list size, as set by getItemCount. With duplicate secid 9 sections,
     * only the last one is bound.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Rounds cover corners with a 20 pixel radius.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // The backward search with a break picks the last secid 9 section, matching getItemCount.
        // For secids [9, 6, 9], both use index 2.
        for (int j = dataBeans.size() - 1; j >= 0; j--) {
            if (dataBeans.get(j).getSecid() == 9) {
                holder.book_zuozhe.setText(dataBeans.get(j).getBookinfo().get(i).getAuthor());
                holder.book_name.setText(dataBeans.get(j).getBookinfo().get(i).getBookname());
                // Falls back to R.drawable.fengmian when the cover fails to load.
                Glide.with(context).load(dataBeans.get(j).getBookinfo().get(i).getPic()).error(R.drawable.fengmian).apply(options).into(holder.img);
                // Copies the loop index into an effectively final local so the click listener can
                // use it.
                int finalJ = j;
                // Replaced on each bind so a reused card follows its current book. The book is
                // looked up again in dataBeans when tapped.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DetailsActivity.class);
                        // The id is sent as a String, built by appending "".
                        intent.putExtra("bookid", dataBeans.get(finalJ).getBookinfo().get(i).getBookid() + "");
                        context.startActivity(intent);
                        JSONObject object = new JSONObject();
                        // A JSONException here leaves the object partly filled; the event below is
                        // still tracked with it.
                        try {
                            object.put("分类页", "男生");
                            object.put("区域名称", "超人气爆款推荐");
                            object.put("书号", dataBeans.get(finalJ).getBookinfo().get(i).getBookid());
                            object.put("书名", dataBeans.get(finalJ).getBookinfo().get(i).getBookname());
                            object.put("作者名称", dataBeans.get(finalJ).getBookinfo().get(i).getAuthor());
                            object.put("作品标签", dataBeans.get(finalJ).getBookinfo().get(i).getTags());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Every section adapter uses this same event name; the section label put
                        // above tells the sections apart.
                        ZhugeSDK.getInstance().track(context, "书城-各区-点击小说", object);
                    }
                });
                // Consumes the long press so nothing else handles it, including the click.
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
     * The answer is the last secid 9 book list's size, capped at 3, or 0 while no list has ever
     * matched. For example, 1 book gives 1 and 4 books give 3. The field is only set on a match,
     * so it can still hold an earlier call's list.
     */
    @Override
    public int getItemCount() {

        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == 9) {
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
     * Finds the three views a card shows once, when the card is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView book_name, book_zuozhe;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_boy_renqi);
            book_name = itemView.findViewById(R.id.book_name_boy_renqi);
            book_zuozhe = itemView.findViewById(R.id.zuozhe_name_boy_renqi);
        }
    }

    /**
     * Cached by getItemCount only; binding does not read it.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;
}

/*
 * Shows up to three books, each with cover, title, author, intro and tags, from the home-page
 * section whose secid is 13. getItemCount scans forward for the last such section and caps the
 * count at three. onBindViewHolder scans backward to that same section and binds book i.
 * setDataBeans appends more sections to the shared list and triggers a full recount and rebind. A
 * tap opens DetailsActivity and logs a click event with the book's data through ZhugeSDK.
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
 * 男生入坑
 * */
public class RuKengAdapter extends RecyclerView.Adapter<RuKengAdapter.ViewHolder> {
    /**
     * Holds the list passed to the constructor, not a copy, and setDataBeans appends to that same
     * list.
     */
    List<HomePagerInfo.DataBean> dataBeans;
    Context context;

    /**
     * Appends rather than replaces, and duplicates are kept. A newly added secid 13 section
     * becomes the last match, so its books replace the earlier ones on screen. A null argument
     * makes addAll throw NullPointerException.
     */
    public void setDataBeans(List<HomePagerInfo.DataBean> dataBeans) {
        this.dataBeans.addAll(dataBeans);
        // Makes the RecyclerView call getItemCount again and rebind every card, since the appended
        // sections can change which one is shown.
        notifyDataSetChanged();
    }

    public RuKengAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView attach the card while still applying the
        // parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.rukeng_adapter, parent, false);
        return new ViewHolder(view);
    }


    /**
     * A callback that takes an int book id; setItemClick stores it in itemClick.
     */
    public interface ItemClick {
        void ItemClick(int bookid);
    }


    /**
     * Binds from the section whose secid is 13. Position i stays below 3 and below that section's
     * list size because of getItemCount. Only the last matching section is bound, so the last
     * match decides what shows.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Gives covers rounded corners with a 20 pixel radius.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // Going backward and stopping at the first hit selects the last secid 13 section, the same
        // one getItemCount picks. For secids [13, 12, 13], that is index 2.
        for (int j = dataBeans.size() - 1; j >= 0; j--) {
            if (dataBeans.get(j).getSecid() == 13) {
                holder.book_name.setText(dataBeans.get(j).getBookinfo().get(i).getBookname());
                holder.book_zuozhe.setText(dataBeans.get(j).getBookinfo().get(i).getAuthor());
                holder.book_jianjie.setText(dataBeans.get(j).getBookinfo().get(i).getBriefintro());
                holder.book_tags.setText(dataBeans.get(j).getBookinfo().get(i).getTags());
                // R.drawable.fengmian replaces the cover when the load fails.
                Glide.with(context).load(dataBeans.get(j).getBookinfo().get(i).getPic()).error(R.drawable.fengmian).apply(options).into(holder.img);
                // Copies j into an effectively final local, because a changing loop variable
                // cannot be captured by the listener.
                int finalJ = j;

                // Set anew on each bind so a recycled card opens its current book. The book is
                // looked up again in dataBeans at tap time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DetailsActivity.class);
                        // Appending "" turns the numeric id into a String extra.
                        intent.putExtra("bookid", dataBeans.get(finalJ).getBookinfo().get(i).getBookid() + "");
                        context.startActivity(intent);
                        JSONObject object = new JSONObject();
                        try {
                            object.put("分类页", "男生");
                            object.put("区域名称", "入坑只需1秒");
                            object.put("书号", dataBeans.get(finalJ).getBookinfo().get(i).getBookid());
                            object.put("书名", dataBeans.get(finalJ).getBookinfo().get(i).getBookname());
                            object.put("作者名称", dataBeans.get(finalJ).getBookinfo().get(i).getAuthor());
                            object.put("作品标签", dataBeans.get(finalJ).getBookinfo().get(i).getTags());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Tracked even when a JSONException stopped some fields from being put.
                        ZhugeSDK.getInstance().track(context, "书城-各区-点击小说", object);
                    }
                });
                // Returns true to consume the long press, which suppresses both the click and any
                // other long-press handling.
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
     * Counts the last secid 13 section's books, capped at 3, or returns 0 while nothing has
     * matched. For example, 0 books give 0 and 7 books give 3. Because bookinfo is only assigned
     * on a match, a list without a secid 13 section still gets the count from a list found
     * earlier.
     */
    @Override
    public int getItemCount() {
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == 13) {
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
     * Resolves the five card views once per inflation.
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

    /**
     * The listener set through setItemClick; it may be null, since nothing sets it by default.
     */
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Set only in getItemCount; onBindViewHolder reads the books from dataBeans directly.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;
}

/*
 * Fills a RecyclerView with up to three recommended books taken from the section whose secid is 5
 * in a shared list of home-page sections. getItemCount finds that section and caps its book count
 * at three. onBindViewHolder then indexes the same section's book list by position to set the
 * cover, title, intro, author and tags. Tapping a row opens DetailsActivity with the book id, then
 * sends a click event carrying the book's details to the Zhuge analytics SDK.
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

public class TuiJianAdapter extends RecyclerView.Adapter<TuiJianAdapter.ViewHolder> {

    /**
     * Home-page sections as handed in, kept by reference and read again on every count, bind and
     * click.
     */
    List<HomePagerInfo.DataBean> dataBeans;
    /**
     * Book list of the matching section, stored by getItemCount; if no section matches, it keeps
     * what an earlier call stored, or stays null.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;
    Context context;

    public TuiJianAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public TuiJianAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.tuijian_adapter, parent, false);
        return new TuiJianAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TuiJianAdapter.ViewHolder holder, final int position) {
        // Rounds the cover's corners with a 20 px radius, applied through Glide below.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // The loop has no break, so every section with secid 5 rebinds the holder and the last one
        // wins; getItemCount also keeps the last match, so position stays below that list's size.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == 5) {
                // Captured so the click listener can find the same section later.
                final int finalI = i;
                // If the image fails to load, the fengmian drawable is shown instead.
                Glide.with(context)
                        .load(dataBeans.get(i).getBookinfo().get(position).getPic())
                        .error(R.drawable.fengmian)
                        .apply(requestOptions)
                        .into(holder.img);
                holder.book_name.setText(dataBeans.get(i).getBookinfo().get(position).getBookname());
                holder.book_jianjie.setText(dataBeans.get(i).getBookinfo().get(position).getBriefintro());
                holder.zuozhe_name.setText(dataBeans.get(i).getBookinfo().get(position).getAuthor());
                holder.tag_title.setText(dataBeans.get(i).getBookinfo().get(position).getTags());
                // The listener reads the book again at click time through the captured section
                // index and bind position, rather than holding the book object.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DetailsActivity.class);
                        // Concatenating an empty string passes the id as a String extra under
                        // "bookid".
                        intent.putExtra("bookid", dataBeans.get(finalI).getBookinfo().get(position).getBookid() + "");
                        context.startActivity(intent);
                        // The activity is started before the event is built, so a JSON failure
                        // does not stop navigation; the event is still tracked with the fields put
                        // before the failure.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("分类页", "推荐");
                            object.put("区域名称", "编辑推荐");
                            object.put("书号", dataBeans.get(finalI).getBookinfo().get(position).getBookid());
                            object.put("书名", dataBeans.get(finalI).getBookinfo().get(position).getBookname());
                            object.put("作者名称", dataBeans.get(finalI).getBookinfo().get(position).getAuthor());
                            object.put("作品标签", dataBeans.get(finalI).getBookinfo().get(position).getTags());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "书城-各区-点击小说", object);
                    }

                });
                // Returning true consumes the long press, so releasing after it does not also fire
                // the click listener.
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
        // Scans every section, keeping the book list of the last one whose secid is 5.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == 5) {
                bookinfo = dataBeans.get(i).getBookinfo();
            }
        }


        // Caps the count at three: 5 books give 3, 2 books give 2, and no matching section (null)
        // gives 0.
        if (bookinfo != null && bookinfo.size() >= 3) {
            return 3;
        } else if (bookinfo != null) {
            return bookinfo.size();
        }
        return 0;
    }

    /**
     * Holds one row's views, looked up once per inflated row so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView book_name, book_jianjie,  zuozhe_name, tag_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_tuijian);
            book_name = itemView.findViewById(R.id.book_name_tuijian);
            book_jianjie = itemView.findViewById(R.id.briefintro_tuijian);
            zuozhe_name = itemView.findViewById(R.id.zuozhe_name_tuijian);
            tag_title = itemView.findViewById(R.id.tags_tuijian);
        }
    }



    /**
     * Callback taking an int; an implementation is stored through setTuiJianClickItem in the field
     * below.
     */
    interface TuiJianClickItem {
        void TuiJIanClickItem(int finalI);
    }

    TuiJianClickItem tuiJianClickItem;

    public void setTuiJianClickItem(TuiJianClickItem tuiJianClickItem) {
        this.tuiJianClickItem = tuiJianClickItem;
    }


}

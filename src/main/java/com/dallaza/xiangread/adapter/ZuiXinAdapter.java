/*
 * Lists up to three newly added books from the section whose secid is 7 in a shared list of
 * home-page sections. getItemCount takes the last such section and caps its size at three.
 * onBindViewHolder scans backward to reach that same section and fills the cover, title, intro,
 * author and tags for the row's position. A tap opens DetailsActivity with the book id, then
 * reports the book's id, name, author and tags to the Zhuge analytics SDK.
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

public class ZuiXinAdapter extends RecyclerView.Adapter<ZuiXinAdapter.ViewHolder> {

    /**
     * Sections held by reference; count, bind and click listener read it each time they run.
     */
    List<HomePagerInfo.DataBean> dataBeans;
    /**
     * Written by getItemCount from the last section with secid 7; keeps its earlier value, or
     * null, when none matches.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;
    Context context;

    public ZuiXinAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ZuiXinAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row while parent layout params
        // still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.zuixin_adapter, parent, false);
        return new ZuiXinAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ZuiXinAdapter.ViewHolder holder, final int position) {
        // Only the last section with secid 7 binds this holder, so its book is what is
        // displayed.
        for (int i = dataBeans.size() - 1; i >= 0; i--) {
            if (dataBeans.get(i).getSecid() == 7) {
                // Built inside the match, so it is created once per bind because of the break
                // below; the 20 px radius rounds the cover.
                RequestOptions requestOptions= RequestOptions.bitmapTransform(new RoundedCorners(20));
                // Final copy of the section index for use inside the click listener.
                final int finalI = i;
                // On a load failure Glide shows the fengmian drawable.
                Glide.with(context)
                        .load(dataBeans.get(i).getBookinfo().get(position).getPic())
                        .error(R.drawable.fengmian)
                        .apply(requestOptions)
                        .into(holder.img);
                holder.book_name.setText(dataBeans.get(i).getBookinfo().get(position).getBookname());
                holder.book_jianjie.setText(dataBeans.get(i).getBookinfo().get(position).getBriefintro());
                holder.zuozhe_name.setText(dataBeans.get(i).getBookinfo().get(position).getAuthor());
                holder.tag_title.setText(dataBeans.get(i).getBookinfo().get(position).getTags());
                // The click reads the book again through the captured section index and bind
                // position, so it sees the list as it is at click time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DetailsActivity.class);
                        // Appending an empty string sends the id as a String extra keyed "bookid".
                        intent.putExtra("bookid", dataBeans.get(finalI).getBookinfo().get(position).getBookid()+"");
                        context.startActivity(intent);
                        // The activity starts before the JSON is built, so a put failure only
                        // prints a trace; the event is still tracked with the fields already
                        // added.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("分类页","推荐");
                            object.put("区域名称","最新上架");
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
                // Returning true consumes the long press, so releasing does not also trigger the
                // click.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;

                    }
                });

                // Stops the scan so earlier secid 7 sections cannot overwrite the holder;
                // getItemCount settles on the same section, so position stays within its list.
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A forward scan with no break leaves the last secid 7 section in bookinfo, matching the
        // backward scan in onBindViewHolder.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == 7) {
                bookinfo = dataBeans.get(i).getBookinfo();
            }
        }


        // Example: 4 books give 3 rows, 2 give 2, and no matching section (null) gives 0.
        if (bookinfo != null && bookinfo.size() >= 3) {
            return 3;
        } else if (bookinfo != null) {
            return bookinfo.size();
        }
        return 0;
    }

    /**
     * Holds the row's views, found once per inflated row and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView book_name, book_jianjie, zuozhe_name, tag_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_zuixin);
            book_name = itemView.findViewById(R.id.book_name_zuixin);
            book_jianjie = itemView.findViewById(R.id.briefintro_zuixin);
            zuozhe_name = itemView.findViewById(R.id.zuozhe_name_zuixin);
            tag_title = itemView.findViewById(R.id.tags_zuixin);
        }
    }
}

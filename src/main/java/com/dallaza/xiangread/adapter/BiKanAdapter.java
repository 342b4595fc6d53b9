/*
 * Shows up to six books from the home-page section whose secid is 2, one book per RecyclerView
 * row. getItemCount scans the sections and keeps the book list of the last secid-2 section in the
 * bookinfo field, then caps the row count at six. onBindViewHolder scans the sections again and,
 * for each secid-2 section long enough, binds that section's book at the row's position. A tap
 * opens DetailsActivity with the book id as a string extra, then sends a tracking event with the
 * book's fields; a long press is consumed and does nothing else.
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

public class BiKanAdapter extends RecyclerView.Adapter<BiKanAdapter.ViewHolder> {

    Context context;
    /**
     * Section list held by reference; both getItemCount and onBindViewHolder iterate it on every
     * call.
     */
    List<HomePagerInfo.DataBean> dataBeans;
    /**
     * Set only by getItemCount to the book list of the last secid-2 section it finds; it starts
     * null, which makes the count 0.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;
    List<HomePagerInfo.DataBean.BookinfoBean>dataa;
    public BiKanAdapter(Context context, List<HomePagerInfo.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView; the parent is still used to
        // resolve the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.koubei_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // Every section with secid 2 that has a book at this row is bound in turn, so if there are
        // several, the last one's book is what stays on the row.
        for (int i =0;i<dataBeans.size();i++){
                        if (dataBeans.get(i).getSecid() == 2){
                            // Declared final so the anonymous click listener below can read it
                            // after binding returns.
                            final List<HomePagerInfo.DataBean.BookinfoBean> bookinfo1 = dataBeans.get(i).getBookinfo();
                            if (position >= bookinfo1.size()) {
                                continue;
                            }

                            // Rounds the cover corners with a radius of 20 pixels.
                            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));

                            // This reads position directly, so the section's list must have at
                            // least position + 1 books; shorter lists are skipped above, and
                            // getItemCount caps at the last list's size.
                            holder.book_name.setText(bookinfo1.get(position).getBookname());
                            holder.zuozhe_name.setText(bookinfo1.get(position).getAuthor());
                            // Shows the fengmian drawable if the cover load fails.
                            Glide.with(context).load(bookinfo1.get(position).getPic()).error(R.drawable.fengmian).apply(requestOptions).into(holder.img);
                            // A new listener replaces the previous one on each bind, because
                            // recycled holders otherwise keep the old row's book.
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, DetailsActivity.class);
                                    // Prefixing an empty string turns the book id into a String
                                    // extra, so DetailsActivity has to read "bookid" as a string.
                                    intent.putExtra("bookid", "" + bookinfo1.get(position).getBookid());
                                    context.startActivity(intent);
                                    JSONObject info = new JSONObject();
                                    try {
                                        info.put("分类页","推荐");
                                        info.put("区域名称","今日必看");
                                        info.put("书号",bookinfo1.get(position).getBookid());
                                        info.put("书名",bookinfo1.get(position).getBookname());
                                        info.put("作者名称",bookinfo1.get(position).getAuthor());
                                        info.put("作品标签",bookinfo1.get(position).getTags());

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Sent after DetailsActivity is started; if a put throws, the
                                    // event still goes out with only the keys added before the
                                    // failure.
                                    ZhugeSDK.getInstance().track(context, "书城-各区-点击小说", info);
                                }
                            });
                            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // Returning true marks the long press as handled, so no click
                                    // fires when the finger lifts.
                                    return true;
                                }
                            });

                        }
        }
    }

    @Override
    public int getItemCount() {

        for (int i =0;i<dataBeans.size();i++){
            if (dataBeans.get(i).getSecid() == 2){
                bookinfo = dataBeans.get(i).getBookinfo();
            }
        }

        if (bookinfo == null){
            return 0;
        }else if(bookinfo.size() >= 6){
            return 6;
        }else{
            return bookinfo.size();
        }

    }

    /**
     * Looks up the cover, name and author views once, when the row is inflated, so binding does
     * not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView book_name;
        TextView zuozhe_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_koubei);
            book_name = itemView.findViewById(R.id.book_name_koubei);
            zuozhe_name = itemView.findViewById(R.id.zuozhe_name_koubei);
        }
    }
}

/*
 * Shows up to three books from the home-page section whose secid is 15, each as a cover, title and
 * author row that opens the book's details screen when tapped. getItemCount scans the section list
 * for secid 15, keeps that section's book list in bookinfo and caps the count at three.
 * onBindViewHolder repeats the same scan and reads the book at the adapter position from the
 * matching section. A tap starts DetailsActivity with the book id as a string extra, then sends a
 * ZhugeSDK click event carrying the book's id, name, author and tags.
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

public class NvshenZuiAiAdapter extends RecyclerView.Adapter<NvshenZuiAiAdapter.ViewHolder>{
    /**
     * Sections from the home-page response, held by reference, so changes the caller makes show up
     * on the next bind.
     */
    List<HomePagerInfo.DataBean> dataBeans;
    /**
     * Book list of the secid-15 section, written and read only by getItemCount to size the list.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;
    Context context;
    public NvshenZuiAiAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.reni_adapter,parent,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide rounds the cover corners with a 20 pixel radius.
        RequestOptions options =RequestOptions.bitmapTransform(new RoundedCorners(20 ));
        // Every section is checked; if more than one carries secid 15, each sets the same views in
        // turn, and the last one's book and click listener are what stay.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid()==15){
                holder.book_zuozhe.setText(dataBeans.get(i).getBookinfo().get(position).getAuthor());
                holder.book_name.setText(dataBeans.get(i).getBookinfo().get(position).getBookname());
                Glide.with(context).load(dataBeans.get(i).getBookinfo().get(position).getPic()).error(R.drawable.fengmian).apply(options).into(holder.img);
                // Effectively final copy of i so the click listener can still read the section
                // index after the loop has moved on.
                int finalI = i;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, DetailsActivity.class);
                        // The book id is made a String by concatenating "", so DetailsActivity
                        // receives a string extra under "bookid".
                        intent.putExtra("bookid",dataBeans.get(finalI).getBookinfo().get(position).getBookid()+"");
                        context.startActivity(intent);
                        // The event is built after startActivity; a JSONException only prints its
                        // stack trace, and the event is still tracked with whatever keys were
                        // already put.
                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("分类页", "女生");
                            properties.put("区域名称", "女神最爱的小说");
                            properties.put("书号", dataBeans.get(finalI).getBookinfo().get(position).getBookid());
                            properties.put("书名", dataBeans.get(finalI).getBookinfo().get(position).getBookname());
                            properties.put("作者名称", dataBeans.get(finalI).getBookinfo().get(position).getAuthor());
                            properties.put("作品标签", dataBeans.get(finalI).getBookinfo().get(position).getTags());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "书城-各区-点击小说",properties);
                    }
                });
                // Returning true consumes the long press, so releasing after a long press does not
                // also fire the tap listener.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Same scan as in onBindViewHolder, so the last section with secid 15 sets bookinfo.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid()==15){
                bookinfo = dataBeans.get(i).getBookinfo();
            }
        }
        // Caps the rows at three: 5 books give 3, 2 books give 2, and a null bookinfo gives 0.
        if (bookinfo!=null && bookinfo.size()>=3){
            return 3;
        }else if (bookinfo!=null){
            return bookinfo.size();
        }
        return 0;
    }

    /**
     * Holds the cover image and the title and author text views found in reni_adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img;
        TextView book_name;
        TextView book_zuozhe;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_boy_renqi);
            book_name = itemView.findViewById(R.id.book_name_boy_renqi);
            book_zuozhe = itemView.findViewById(R.id.zuozhe_name_boy_renqi);
        }
    }
}

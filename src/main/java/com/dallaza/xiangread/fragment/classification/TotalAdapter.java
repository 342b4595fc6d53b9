/*
 * Shows book entries in a RecyclerView using two row layouts: a three-cover header and a per-book
 * detail row. getItemViewType picks the layout for each position, onCreateViewHolder inflates it,
 * and onBindViewHolder fills in text, loads rounded covers through Glide and attaches click
 * handlers. Every click reads three strings from SharedPreUtils, sends a ZhugeSDK event carrying
 * the book's id, title, author, keywords and rank, then opens DetailsActivity with that book's id.
 * All rows share the list and context, which are held by reference as the constructor received
 * them.
 */
package com.dallaza.xiangread.fragment.classification;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.dallaza.xiangread.bean.LianGengBean;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a ranked book list. The first three entries share one three-cover header row, and each
 * later entry gets its own detail row. The header reads list indexes 0 to 2, so a list of fewer
 * than three books gets detail rows only.
 */
public class TotalAdapter extends RecyclerView.Adapter {

    /**
     * Read on every bind and also inside every click handler, so a handler sees the list as it is
     * when tapped, not as it was when the row was bound.
     */
    List<LianGengBean.DataBean> list;

    /**
     * Used to inflate layouts, start Glide loads, send analytics events and call startActivity
     * directly.
     */
    Context context;

    /**
     * Header and detail type values must differ, because onCreateViewHolder switches on them to
     * choose a layout.
     */
    private static final int ONE_TYPE = 0;
    private static final int TWO_TYPE = 1;

    /**
     * A null list gives zero rows through getItemCount.
     */
    public TotalAdapter(List<LianGengBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    //让哪一个View显示，哪一个View隐藏
    public void setVisibility(boolean isVisibility, @NonNull View itemView) {
        // Fresh layout params are built on each call instead of editing the row's current ones, so
        // the whole size setting is replaced on both the show path and the hide path.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isVisibility) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            // Zero width and height plus GONE make the row take no space in the list, which is
            // what the collapsed header positions 0 and 1 need.
            layoutParams.height = 0;
            layoutParams.width = 0;
            itemView.setVisibility(View.GONE);
        }
        itemView.setLayoutParams(layoutParams);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header type inflates total_item and detail type total_b_item; attachToRoot is false
        // because RecyclerView adds the row to the parent itself.
        switch (viewType) {
            case ONE_TYPE:
                View view = LayoutInflater.from(context).inflate(R.layout.total_item, parent, false);
                OneTotalViewHolder oneTotalViewHolder = new OneTotalViewHolder(view);
                return oneTotalViewHolder;
            case TWO_TYPE:
                View view2 = LayoutInflater.from(context).inflate(R.layout.total_b_item, parent, false);
                TwoTotalViewHolder twoTotalViewHolder = new TwoTotalViewHolder(view2);
                return twoTotalViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Shared by every cover load in this bind; Glide crops each image to corners rounded with
        // a radius of 20 pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        int itemViewType = getItemViewType(position);
        // With three books or more, positions 0, 1 and 2 all get a ONE_TYPE holder, and each would
        // draw the same three books. The first two are collapsed, so only position 2 shows the header.
        if (itemViewType == ONE_TYPE && (position == 0 || position == 1)) {
            setVisibility(false, holder.itemView);
        } else if (position == 2) {
            // Position 2 is reset to visible because a holder that was collapsed at position 0 or
            // 1 can be recycled and bound here.
            setVisibility(true, holder.itemView);
        }
        if (itemViewType == ONE_TYPE) {
            OneTotalViewHolder oneTotalViewHolder = (OneTotalViewHolder) holder;
            oneTotalViewHolder.book_name.setText(list.get(0).getTitle());
            oneTotalViewHolder.zuozhe_name.setText(list.get(0).getAuthor());
            // If a cover fails to load, Glide shows the fengmian drawable in its place.
            Glide.with(context)
                    .load(list.get(0).getPic())
                    .error(R.drawable.fengmian)
                    .apply(options)
                    .into(oneTotalViewHolder.img1);

            oneTotalViewHolder.book_name2.setText(list.get(1).getTitle());
            oneTotalViewHolder.zuozhe_name2.setText(list.get(1).getAuthor());
            Glide.with(context)
                    .load(list.get(1).getPic())
                    .error(R.drawable.fengmian)
                    .apply(options)
                    .into(oneTotalViewHolder.img2);

            oneTotalViewHolder.book_name3.setText(list.get(2).getTitle());
            oneTotalViewHolder.zuozhe_name3.setText(list.get(2).getAuthor());
            Glide.with(context)
                    .load(list.get(2).getPic())
                    .error(R.drawable.fengmian)
                    .apply(options)
                    .into(oneTotalViewHolder.img3);

            // The preference strings are read at tap time, so the event reflects whatever was
            // stored last, such as the time-division label that TuiJianFragment's buttons write.
            oneTotalViewHolder.img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String fenlei_bangdan = SharedPreUtils.getInstance().getString("榜单_分类");
                    String tuijian_shijian = SharedPreUtils.getInstance().getString("推荐_时间划分");
                    String fenlei_bangdan_out = SharedPreUtils.getInstance().getString("分类_榜单");

                    // If a put throws JSONException, the stack trace is printed and the event is
                    // still sent with the fields added up to that point.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Concatenating with an empty string makes the event carry the book id as
                        // text.
                        jsonObject.put("书号", list.get(0).getBookid() + "");
                        jsonObject.put("书名", list.get(0).getTitle());
                        jsonObject.put("作者名称", list.get(0).getAuthor());
                        jsonObject.put("作品标签", list.get(0).getKeyword());
                        // Header ranks are fixed at 1, 2 and 3 to match list indexes 0, 1 and 2,
                        // while detail rows compute their rank from the position.
                        jsonObject.put("本书排名", "1");
                        jsonObject.put("时间划分", tuijian_shijian);
                        jsonObject.put("分类页", fenlei_bangdan);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The event name puts the stored 分类_榜单 value between a fixed prefix and
                    // suffix, so each stored value produces a different event name.
                    ZhugeSDK.getInstance().track(context, "书城-" + fenlei_bangdan_out + "页-点击小说", jsonObject);
                    Log.e("111111", "书城-" + fenlei_bangdan_out + "页-点击小说");

                    Intent intent = new Intent(context, DetailsActivity.class);
                    // The detail screen receives only the book id, under the extra key bookid.
                    intent.putExtra("bookid", list.get(0).getBookid());
                    context.startActivity(intent);
                }
            });
            // Same flow as the first cover, using list index 1 and rank 2.
            oneTotalViewHolder.img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    String fenlei_bangdan = SharedPreUtils.getInstance().getString("榜单_分类");
                    String tuijian_shijian = SharedPreUtils.getInstance().getString("推荐_时间划分");
                    String fenlei_bangdan_out = SharedPreUtils.getInstance().getString("分类_榜单");

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("书号", list.get(1).getBookid() + "");
                        jsonObject.put("书名", list.get(1).getTitle());
                        jsonObject.put("作者名称", list.get(1).getAuthor());
                        jsonObject.put("作品标签", list.get(1).getKeyword());
                        jsonObject.put("本书排名", "2");
                        jsonObject.put("时间划分", tuijian_shijian);
                        jsonObject.put("分类页", fenlei_bangdan);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ZhugeSDK.getInstance().track(context, "书城-" + fenlei_bangdan_out + "页-点击小说", jsonObject);





                    Intent intent = new Intent(context, DetailsActivity.class);
                    intent.putExtra("bookid", list.get(1).getBookid());
                    context.startActivity(intent);
                }
            });
            // Same flow as the first cover, using list index 2 and rank 3.
            oneTotalViewHolder.img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String fenlei_bangdan = SharedPreUtils.getInstance().getString("榜单_分类");
                    String tuijian_shijian = SharedPreUtils.getInstance().getString("推荐_时间划分");
                    String fenlei_bangdan_out = SharedPreUtils.getInstance().getString("分类_榜单");

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("书号", list.get(2).getBookid() + "");
                        jsonObject.put("书名", list.get(2).getTitle());
                        jsonObject.put("作者名称", list.get(2).getAuthor());
                        jsonObject.put("作品标签", list.get(2).getKeyword());
                        jsonObject.put("本书排名", "3");
                        jsonObject.put("时间划分", tuijian_shijian);
                        jsonObject.put("分类页", fenlei_bangdan);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ZhugeSDK.getInstance().track(context, "书城-" + fenlei_bangdan_out + "页-点击小说", jsonObject);


                    Intent intent = new Intent(context, DetailsActivity.class);
                    intent.putExtra("bookid", list.get(2).getBookid());
                    context.startActivity(intent);
                }
            });

        } else if (itemViewType == TWO_TYPE) {
            // Detail rows map one to one onto list indexes, from 3 upward below a header.
            LianGengBean.DataBean dataBean = list.get(position);
            TwoTotalViewHolder twoTotalViewHolder = (TwoTotalViewHolder) holder;

            Glide.with(context)
                    .load(dataBean.getPic())
                    .error(R.drawable.fengmian)
                    .apply(options)
                    .into(twoTotalViewHolder.img);
            twoTotalViewHolder.book_name.setText(dataBean.getTitle());
            twoTotalViewHolder.zuozhe_name.setText(dataBean.getAuthor());
            twoTotalViewHolder.jianjie.setText(dataBean.getDetails());
            // The jianjie view shows getDetails and the tags view shows getKeyword.
            twoTotalViewHolder.tags.setText(dataBean.getKeyword());

            // The whole row is the click target; it sends the same event shape as the header
            // covers.
            twoTotalViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String fenlei_bangdan = SharedPreUtils.getInstance().getString("榜单_分类");
                    String tuijian_shijian = SharedPreUtils.getInstance().getString("推荐_时间划分");
                    String fenlei_bangdan_out = SharedPreUtils.getInstance().getString("分类_榜单");

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("书号", list.get(position).getBookid() + "");
                        jsonObject.put("书名", list.get(position).getTitle());
                        jsonObject.put("作者名称", list.get(position).getAuthor());
                        jsonObject.put("作品标签", list.get(position).getKeyword());
                        // Rank is position + 1: position 3 reports rank 4, continuing after the
                        // header's 1 to 3, and in a list shorter than three, position 0 reports
                        // rank 1.
                        jsonObject.put("本书排名", (position + 1) + "");
                        jsonObject.put("时间划分", tuijian_shijian);
                        jsonObject.put("分类页", fenlei_bangdan);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ZhugeSDK.getInstance().track(context, "书城-" + fenlei_bangdan_out + "页-点击小说", jsonObject);


                    Intent intent = new Intent(context, DetailsActivity.class);
                    intent.putExtra("bookid", dataBean.getBookid());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView binds nothing.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first three positions are header type and the rest are detail type, unless the list
        // is too short for the header. Changing the 3 must go with the position 0 and 1 hiding in
        // onBindViewHolder.
        if (position < 3 && list.size() >= 3) {
            return ONE_TYPE;
        } else {
            return TWO_TYPE;
        }
    }


    /**
     * Holds the three cover images with their title and author labels from total_item; the one,
     * two and three views are filled from list indexes 0, 1 and 2.
     */
    private class OneTotalViewHolder extends RecyclerView.ViewHolder {
        ImageView img1;
        ImageView img2;
        ImageView img3;
        TextView book_name;
        TextView zuozhe_name;
        TextView book_name2;
        TextView zuozhe_name2;
        TextView book_name3;
        TextView zuozhe_name3;

        public OneTotalViewHolder(@NonNull View itemView) {
            super(itemView);
            img1 = itemView.findViewById(R.id.total_one_img);
            img2 = itemView.findViewById(R.id.total_two_img);
            img3 = itemView.findViewById(R.id.total_three_img);
            book_name = itemView.findViewById(R.id.total_one_img_book_name);
            zuozhe_name = itemView.findViewById(R.id.total_one_img_zuozhe_name);
            book_name2 = itemView.findViewById(R.id.total_two_img_book_name);
            zuozhe_name2 = itemView.findViewById(R.id.total_two_img_zuozhe_name);
            book_name3 = itemView.findViewById(R.id.total_three_img_book_name);
            zuozhe_name3 = itemView.findViewById(R.id.total_three_img_zuozhe_name);
        }
    }

    /**
     * Holds the detail row views from total_b_item: cover image, title, author, the jianjie text
     * and the tags text.
     */
    private class TwoTotalViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView book_name;
        TextView zuozhe_name;
        TextView jianjie;
        TextView tags;

        public TwoTotalViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.total_b_img);
            book_name = itemView.findViewById(R.id.total_b_bookname);
            zuozhe_name = itemView.findViewById(R.id.total_b_zuozhe);
            jianjie = itemView.findViewById(R.id.total_jianjie);
            tags = itemView.findViewById(R.id.total_b_tags);
        }
    }
}

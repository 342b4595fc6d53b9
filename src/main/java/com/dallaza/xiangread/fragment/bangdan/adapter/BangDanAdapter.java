/*
 * Binds the ranking list to RecyclerView rows, with a different layout for each of the first three
 * positions and one shared layout for every position after them. getItemViewType maps a position
 * to one of four types; onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * works out the type again from the position to fill the holder. All four branches fill author,
 * synopsis, title, tags and cover, and attach a click handler that opens DetailsActivity with the
 * book id and sends an analytics event carrying the book fields and its rank. Only the fourth
 * layout shows a rank number, worked out from the position.
 */
package com.dallaza.xiangread.fragment.bangdan.adapter;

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
import com.dallaza.xiangread.bean.LianGengBean;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BangDanAdapter extends RecyclerView.Adapter{

    Context context;
    /**
     * Kept as the caller passed it and may be null; getItemCount treats null as an empty list.
     */
    List<LianGengBean.DataBean> dataBeans;

    public BangDanAdapter(Context context, List<LianGengBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    /**
     * The view type is set only by position: 0, 1 and 2 get their own types, and everything from 3
     * onward shares FOUR_TYPE.
     */
    private static final int ONE_TYPE = 0;
    private static final int TWO_TYPE = 1;
    private static final int THREE_TYPE = 2;
    private static final int FOUR_TYPE = 3;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view1;

        // viewType comes from getItemViewType, which returns only these four values, so the final
        // null return is not reached through this adapter.
        switch (viewType) {
            case ONE_TYPE:

                view1 = LayoutInflater.from(context).inflate(R.layout.one_b_item, parent,false);
                return new One_B_ViewHolder(view1);

            case TWO_TYPE:

                view1 = LayoutInflater.from(context).inflate(R.layout.two_b_item, parent,false);
                return new Two_B_ViewHolder(view1);

            case THREE_TYPE:

                view1 = LayoutInflater.from(context).inflate(R.layout.three_b_item, parent,false);
                return new Three_B_ViewHolder(view1);

            case FOUR_TYPE:

                view1 = LayoutInflater.from(context).inflate(R.layout.four_b_item, parent,false);
                return new Four_B_ViewHolder(view1);

        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Uses the same position-to-type rule as onCreateViewHolder, so the cast in each case
        // matches the holder class inflated for that position.
        int viewType = getItemViewType(position);

        // Gives every cover rounded corners with a radius of 20 px; when a cover fails to load,
        // the fengmian drawable is shown in its place.
        RequestOptions myOptions = new RequestOptions();
        myOptions = myOptions.bitmapTransform(new RoundedCorners(20));

        switch (viewType) {
            case ONE_TYPE:

                One_B_ViewHolder viewHolder_one = (One_B_ViewHolder) holder;

                // Each row reads all of its text straight from the bean at this position, so null
                // fields pass unchanged to setText.
                viewHolder_one.book_zuozhe.setText(dataBeans.get(position).getAuthor());
                viewHolder_one.book_jianjie.setText(dataBeans.get(position).getDetails());
                viewHolder_one.book_name.setText(dataBeans.get(position).getTitle());
                viewHolder_one.book_tags.setText(dataBeans.get(position).getKeyword());
                Glide.with(context).load(dataBeans.get(position).getPic()).error(R.drawable.fengmian).apply(myOptions).into(viewHolder_one.book_img);

                // A click opens the detail page for this row's book id and then records the click
                // with the analytics SDK.
                viewHolder_one.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent  = new Intent(context, DetailsActivity.class);
                        // The position is the one captured when the row was bound, so the click
                        // uses the bean that held that index at bind time.
                        intent.putExtra("bookid",dataBeans.get(position).getBookid());
                        context.startActivity(intent);

                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("书号",dataBeans.get(position).getBookid()+"");
                            properties.put("书名",dataBeans.get(position).getTitle());
                            properties.put("作者名称",dataBeans.get(position).getAuthor());
                            properties.put("作品标签",dataBeans.get(position).getKeyword());
                            // The first three branches each send a fixed rank ("1", "2", "3"),
                            // since each of those types only ever holds that one position.
                            properties.put("本书排名","1");
                        } catch (JSONException e) {
                            // A JSONException here only prints the stack trace; the event is still
                            // tracked with whatever properties were set before the failure.
                            e.printStackTrace();
                        }
                        //这是诸葛io的统计代码
                        ZhugeSDK.getInstance().track(context,"书城-推荐-连更榜页-点击小说",properties);

                    }
                });




                break;
            case TWO_TYPE:
                // Same binding and click tracking as the first branch, for position 1, with rank
                // "2".
                Two_B_ViewHolder viewHolder_two = (Two_B_ViewHolder) holder;
                viewHolder_two.book_zuozhe.setText(dataBeans.get(position).getAuthor());
                viewHolder_two.book_jianjie.setText(dataBeans.get(position).getDetails());
                viewHolder_two.book_name.setText(dataBeans.get(position).getTitle());
                viewHolder_two.book_tags.setText(dataBeans.get(position).getKeyword());
                Glide.with(context).load(dataBeans.get(position).getPic()).error(R.drawable.fengmian).apply(myOptions).into(viewHolder_two.book_img);

                viewHolder_two.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent  = new Intent(context, DetailsActivity.class);
                        intent.putExtra("bookid",dataBeans.get(position).getBookid());
                        context.startActivity(intent);

                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("书号",dataBeans.get(position).getBookid()+"");
                            properties.put("书名",dataBeans.get(position).getTitle());
                            properties.put("作者名称",dataBeans.get(position).getAuthor());
                            properties.put("作品标签",dataBeans.get(position).getKeyword());
                            properties.put("本书排名","2");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //这是诸葛io的统计代码
                        ZhugeSDK.getInstance().track(context,"书城-推荐-连更榜页-点击小说",properties);

                    }
                });
                break;
            case THREE_TYPE:
                // Same again for position 2, with rank "3".
                Three_B_ViewHolder viewHolder_three = (Three_B_ViewHolder) holder;
                viewHolder_three.book_zuozhe.setText(dataBeans.get(position).getAuthor());
                viewHolder_three.book_jianjie.setText(dataBeans.get(position).getDetails());
                viewHolder_three.book_name.setText(dataBeans.get(position).getTitle());
                viewHolder_three.book_tags.setText(dataBeans.get(position).getKeyword());
                Glide.with(context).load(dataBeans.get(position).getPic()).error(R.drawable.fengmian).apply(myOptions).into(viewHolder_three.book_img);

                viewHolder_three.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent  = new Intent(context, DetailsActivity.class);
                        intent.putExtra("bookid",dataBeans.get(position).getBookid());
                        context.startActivity(intent);

                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("书号",dataBeans.get(position).getBookid()+"");
                            properties.put("书名",dataBeans.get(position).getTitle());
                            properties.put("作者名称",dataBeans.get(position).getAuthor());
                            properties.put("作品标签",dataBeans.get(position).getKeyword());
                            properties.put("本书排名","3");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //这是诸葛io的统计代码
                        ZhugeSDK.getInstance().track(context,"书城-推荐-连更榜页-点击小说",properties);

                    }
                });
                break;
            case FOUR_TYPE:

                Four_B_ViewHolder viewHolder_four = (Four_B_ViewHolder) holder;
                viewHolder_four.book_zuozhe.setText(dataBeans.get(position).getAuthor());
                viewHolder_four.book_jianjie.setText(dataBeans.get(position).getDetails());
                viewHolder_four.book_name.setText(dataBeans.get(position).getTitle());
                viewHolder_four.book_tags.setText(dataBeans.get(position).getKeyword());
                // The visible rank is one-based: position 3 shows "4", position 9 shows "10".
                viewHolder_four.book_paiming.setText((position+1)+"");
                Glide.with(context).load(dataBeans.get(position).getPic()).error(R.drawable.fengmian).apply(myOptions).into(viewHolder_four.book_img);

                viewHolder_four.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent  = new Intent(context, DetailsActivity.class);
                        intent.putExtra("bookid",dataBeans.get(position).getBookid());
                        context.startActivity(intent);

                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("书号",dataBeans.get(position).getBookid()+"");
                            properties.put("书名",dataBeans.get(position).getTitle());
                            // Only rows from position 3 onward add this extra fixed entry to the
                            // event properties.
                            properties.put("作者id","总榜");
                            properties.put("作者名称",dataBeans.get(position).getAuthor());
                            properties.put("作品标签",dataBeans.get(position).getKeyword());
                            // The tracked rank matches the number shown on the row, position + 1.
                            properties.put("本书排名",(position+1)+"");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //这是诸葛io的统计代码
                        ZhugeSDK.getInstance().track(context,"书城-推荐-连更榜页-点击小说",properties);

                    }
                });
                break;

        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return dataBeans==null?0:dataBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with five books, positions 0–2 return ONE_TYPE, TWO_TYPE and THREE_TYPE, and
        // positions 3 and 4 both return FOUR_TYPE.
        if (position==0){
            return ONE_TYPE;
        }else if (position==1){
            return TWO_TYPE;
        }else if (position==2){
            return THREE_TYPE;
        }else {
            return FOUR_TYPE;
        }

    }

    /**
     * The four holder classes look up the same text view ids; only the cover image id changes from
     * layout to layout.
     */
    private class One_B_ViewHolder extends RecyclerView.ViewHolder {

        TextView book_name,book_jianjie,book_tags,book_zuozhe;
        ImageView book_img;


        public One_B_ViewHolder(View view) {
            super(view);
            book_name = view.findViewById(R.id.bang_book_name);
            book_jianjie = view.findViewById(R.id.bang_book_jianjie);
            book_tags = view.findViewById(R.id.bang_book_tags);
            book_zuozhe = view.findViewById(R.id.bang_book_zuozhe);
            book_img = view.findViewById(R.id.bang_img_one);


        }
    }

    private class Two_B_ViewHolder extends RecyclerView.ViewHolder {

        TextView book_name,book_jianjie,book_tags,book_zuozhe;
        ImageView book_img;


        public Two_B_ViewHolder(View view) {
            super(view);
            book_name = view.findViewById(R.id.bang_book_name);
            book_jianjie = view.findViewById(R.id.bang_book_jianjie);
            book_tags = view.findViewById(R.id.bang_book_tags);
            book_zuozhe = view.findViewById(R.id.bang_book_zuozhe);
            book_img = view.findViewById(R.id.bang_img_two);


        }
    }

    private class Three_B_ViewHolder extends RecyclerView.ViewHolder {

        TextView book_name,book_jianjie,book_tags,book_zuozhe;
        ImageView book_img;


        public Three_B_ViewHolder(View view) {
            super(view);
            book_name = view.findViewById(R.id.bang_book_name);
            book_jianjie = view.findViewById(R.id.bang_book_jianjie);
            book_tags = view.findViewById(R.id.bang_book_tags);
            book_zuozhe = view.findViewById(R.id.bang_book_zuozhe);
            book_img = view.findViewById(R.id.bang_img_three);


        }
    }

    /**
     * Adds a fifth text view for the rank number, which only the shared layout for positions 3 and
     * above contains.
     */
    private class Four_B_ViewHolder extends RecyclerView.ViewHolder {

        TextView book_name,book_jianjie,book_tags,book_zuozhe,book_paiming;
        ImageView book_img;


        public Four_B_ViewHolder(View view) {
            super(view);
            book_name = view.findViewById(R.id.bang_book_name);
            book_jianjie = view.findViewById(R.id.bang_book_jianjie);
            book_tags = view.findViewById(R.id.bang_book_tags);
            book_zuozhe = view.findViewById(R.id.bang_book_zuozhe);
            book_img = view.findViewById(R.id.bang_img_four);
            // bang_title_four holds the one-based rank text set in onBindViewHolder.
            book_paiming = view.findViewById(R.id.bang_title_four);


        }
    }
}

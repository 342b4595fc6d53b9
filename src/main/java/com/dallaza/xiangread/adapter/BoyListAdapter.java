/*
 * Binds a ranking list to rows that show the cover, title, author and a two-digit rank. Binding
 * sets the rank text and its colour from the row position. A tap reads three strings from
 * SharedPreUtils, sends a tracking event with the book's fields and rank, and then opens
 * DetailsActivity. getItemCount's cap of six keeps binding within the six rank cases.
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
import com.dallaza.xiangread.bean.LianGengBean;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ranking list that shows up to six rows, numbered 01 to 06, each opening the book's details on
 * click.
 */
public class BoyListAdapter extends RecyclerView.Adapter<BoyListAdapter.ViewHolder> {

    private Context context;
    private List<LianGengBean.DataBean> list;

    public BoyListAdapter(Context context, List<LianGengBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.boys_list_item, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Final so the click listener reads this row's book.
        final LianGengBean.DataBean dataBean = list.get(position);

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(context).load(dataBean.getPic()).apply(options).into(holder.imageView);

        holder.bookname.setText(dataBean.getTitle());
        holder.zuozhe.setText(dataBean.getAuthor());


        //显示序号
        if (position == 0) {
            // "0" + 1 is string concatenation and gives "01", not arithmetic, so each rank shows
            // two digits.
            holder.xuhao.setText("0" + 1);
            // Ranks 1 to 4 each get their own colour, while ranks 5 and 6 reuse boys_4.
            holder.xuhao.setTextColor(context.getResources().getColor(R.color.boys_one));
        }
        if (position == 1) {
            holder.xuhao.setText("0" + 2);
            holder.xuhao.setTextColor(context.getResources().getColor(R.color.boys_two));
        }
        if (position == 2) {
            holder.xuhao.setText("0" + 3);
            holder.xuhao.setTextColor(context.getResources().getColor(R.color.boys_3));
        }
        if (position == 3) {
            holder.xuhao.setText("0" + 4);
            holder.xuhao.setTextColor(context.getResources().getColor(R.color.boys_4));
        }
        if (position == 4) {
            holder.xuhao.setText("0" + 5);
            holder.xuhao.setTextColor(context.getResources().getColor(R.color.boys_4));
        }
        // No case exists past position 5, which the count cap of six rules out.
        if (position == 5) {
            holder.xuhao.setText("0" + 6);
            holder.xuhao.setTextColor(context.getResources().getColor(R.color.boys_4));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The three keys are read when the row is tapped, so the event reflects whatever
                // was stored most recently, not what was stored at bind time.
                String leiming = SharedPreUtils.getInstance().getString("榜单_分类");
                String shijian = SharedPreUtils.getInstance().getString("推荐_时间划分");
                String tiaoshu = SharedPreUtils.getInstance().getString("bangdang_shu");

                JSONObject info = new JSONObject();
                try {
                    info.put("书号", "" + dataBean.getBookid());
                    info.put("书名", dataBean.getTitle());
                    info.put("作者名称", dataBean.getAuthor());
                    info.put("作品标签", dataBean.getKeyword());
                    // The rank is the zero-based position plus one, for example position 2 gives
                    // "3".
                    info.put("本书排名", "" + (position + 1));
                    info.put("时间划分", shijian);
                    info.put("分类页", leiming);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The event name includes the stored bangdang_shu value, so rows behind different
                // tabs report under different event names.
                ZhugeSDK.getInstance().track(context, "书城-" + tiaoshu + "页-点击小说", info);
                Intent intent = new Intent(context, DetailsActivity.class);
                // The value from getBookid() is passed without converting it to a string, so the
                // extra's type follows that getter.
                intent.putExtra("bookid", dataBean.getBookid());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is capped at six and never exceeds the list size, so list is read at positions 0 to 5 at most.
        return list == null ? 0 : Math.min(6, list.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView xuhao;
        TextView bookname;
        TextView zuozhe;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.boys_list_img);
            xuhao = itemView.findViewById(R.id.boys_list_xuhao);
            bookname = itemView.findViewById(R.id.boys_list_bookname);
            zuozhe = itemView.findViewById(R.id.boys_list_zuozhe);
        }
    }
}

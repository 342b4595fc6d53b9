/*
 * Shows a scrollable row of items (image, title and price rounded up) and marks the chosen one
 * through each item's flag string, where "1" means chosen and "0" means not. The constructor marks
 * the first item. Each bind paints the highlight from the flag. A click moves the "1" to the
 * clicked position, redraws the rows and reports that item's id, price and position to the
 * registered LiWuClickItem. Repeated clicks are held back both by each row's listener and by a
 * guard shared across the whole adapter.
 */
package com.dallaza.xiangread.fragment.home.dashang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.LiWuBean;

import java.util.List;

public class LiWuAdapter extends RecyclerView.Adapter<LiWuAdapter.ViewHolder> {
    List<LiWuBean.DataBean> dataBeans;
    Context context;
    LiWuClickItem liWuClickItem;
    /**
     * The guard lives in the adapter, not in the listener, because each notifyDataSetChanged
     * rebinds the rows. Every bind creates a fresh listener whose own 900 ms timer starts at zero,
     * so only this field survives a redraw.
     */
    private int lastClickPosition = RecyclerView.NO_POSITION;
    private long lastClickTime;

    /**
     * Replaces the list and redraws it; flags in the new list are used as they come, and no item
     * is selected by default here.
     */
    public void setDataBeans(List<LiWuBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    /**
     * data must hold at least one element. An empty list makes get(0) throw
     * IndexOutOfBoundsException, and a null list throws NullPointerException.
     */
    public LiWuAdapter(List<LiWuBean.DataBean> data, Context context) {
        this.dataBeans = data;
        this.context = context;
        //默认选中第一项
        dataBeans.get(0).setFlag("1");
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.liwu_item,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RequestOptions requestOptions = new RequestOptions();
        // Rounds the image corners with a radius of 20 px; if the image fails to load, the
        // fengmian drawable is shown instead.
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        LiWuBean.DataBean dataBean = dataBeans.get(position);
        holder.itemView.setBackgroundResource(dataBean.getKuang());
        Glide.with(context)
                .load(dataBean.getImg())
                .error(R.drawable.fengmian)
                .apply(requestOptions)
                .into(holder.img);
        holder.liwu_name.setText(dataBean.getTitle());
        // The price is a decimal string rounded up: "12.3" gives 13.0, then 13, and is shown as
        // "13/个". A null or non-numeric price makes Double.valueOf throw.
        double b = Math.ceil(Double.valueOf(dataBean.getPrice()));
        int c = (int) b;
        holder.liwu_jiage.setText(c + "/个");

        // The flag decides the final background: the yuanjiao_liwu drawable when the item is
        // chosen, transparent otherwise.
        if ("1".equals(dataBean.getFlag())){
            holder.itemView.setBackgroundResource(R.drawable.yuanjiao_liwu);
        }else {
            holder.itemView.setBackgroundResource(R.color.transparent);
        }
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                long now = System.currentTimeMillis();
                // Drops a second click on the same row within 900 ms. For example, clicks at 1000
                // ms and 1500 ms on row 2 run only once, while a click on a different row passes
                // at once.
                if (position == lastClickPosition && now - lastClickTime < OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickPosition = position;
                lastClickTime = now;
                notifyDataSetChanged();
                // When no callback is registered, a click changes no flags.
                if (liWuClickItem != null) {
                    // a counts indexes alongside the loop, so only the clicked position gets "1"
                    // and every other item gets "0"; redrawing then moves the highlight.
                    final int[] a = {0};
                    dataBeans.get(0).setFlag("0");
                    for (LiWuBean.DataBean dataBean : dataBeans) {
                        if (a[0] == position) {
                            dataBeans.get(a[0]).setFlag("1");
                        } else {
                            dataBeans.get(a[0]).setFlag("0");
                        }
                        a[0]++;
                    }
                    notifyDataSetChanged();
                    holder.itemView.setSelected(true);
                    // Reports the item bound at this position: its id, its price string before
                    // rounding, and the position itself.
                    liWuClickItem.liWuClickitem(dataBean.getId(),dataBean.getPrice(),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView liwu_name;
        TextView liwu_jiage;
        ConstraintLayout liwu_layout;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.liwu_img);
            liwu_jiage = view.findViewById(R.id.liwu_jiage);
            liwu_name = view.findViewById(R.id.liwu_name);
            liwu_layout=view.findViewById(R.id.liwu_layout);
        }
    }
    /**
     * Selection only changes on click once a callback has been set here.
     */
    public void setLiWuClickItem(LiWuClickItem  Item){
        this.liWuClickItem = Item ;

    }
    public interface LiWuClickItem {
        //点击的时候回调的方法
        void liWuClickitem(int id, String price,int num);
    }

}

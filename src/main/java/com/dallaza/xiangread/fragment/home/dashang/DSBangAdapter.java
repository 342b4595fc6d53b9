/*
 * Shows a reward ranking list in a RecyclerView, with a separate layout for each of the first
 * three rows and one shared layout for every later row. getItemViewType turns the position into
 * one of four view-type codes, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the holder back by the same code. Each row shows the nickname, the money
 * figure followed by "贡献", and a corner-rounded avatar loaded by Glide.
 */
package com.dallaza.xiangread.fragment.home.dashang;

import android.content.Context;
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
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.DSBangBean;

import java.util.List;

public class DSBangAdapter extends RecyclerView.Adapter {

    /**
     * The values 0 to 3 are returned by getItemViewType and switched on in both onCreateViewHolder
     * and onBindViewHolder, so all three methods must keep the same mapping.
     */
    private static final int ONE_TYPE = 0;
    private static final int TWO_TYPE = 1;
    private static final int THREE_TYPE = 2;
    private static final int FOUR_TYPE = 3;
    Context context;
    /**
     * The caller's list is kept as passed and may be null, which getItemCount treats as empty.
     */
    List<DSBangBean.DataBean> dataBeans;

    public DSBangAdapter(List<DSBangBean.DataBean> data, Context context) {
        this.dataBeans = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot false because the RecyclerView attaches the
        // row itself.
        switch (viewType) {
            case ONE_TYPE:
                View root_one = LayoutInflater.from(context).inflate(R.layout.ds_one_item, parent, false);
                return new DsOneViewHolder(root_one);
            case TWO_TYPE:
                View root_two = LayoutInflater.from(context).inflate(R.layout.ds_two_item, parent, false);
                return new DsTwoViewHolder(root_two);
            case THREE_TYPE:
                View root_three = LayoutInflater.from(context).inflate(R.layout.ds_three_item, parent, false);
                return new DsThreeViewHolder(root_three);
            case FOUR_TYPE:
                View root_four = LayoutInflater.from(context).inflate(R.layout.ds_four_item, parent, false);
                return new DsFourViewHolder(root_four);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is derived from the position again rather than read from the holder; because it
        // uses the same rule that created the holder, each cast below matches the holder's class.
        int viewType = getItemViewType(position);
        DSBangBean.DataBean dataBean = dataBeans.get(position);
        RequestOptions options = new RequestOptions();
        // Glide applies a 100-pixel corner radius to every avatar; the same options object is
        // shared by all four branches.
        options=RequestOptions.bitmapTransform(new RoundedCorners(100));
        switch (viewType) {
            case ONE_TYPE: {
                DsOneViewHolder viewHolder = (DsOneViewHolder) holder;
                ((DsOneViewHolder) holder).username.setText(dataBean.getNickname());
                ((DsOneViewHolder) holder).gongxian.setText(dataBean.getBook_money()+"贡献");
                // If the avatar fails to load, the fengmian drawable is shown instead.
                Glide.with(context).load(dataBean.getHeadimg()).error(R.drawable.fengmian).apply(options).into(((DsOneViewHolder) holder).img);
                break;
            }
            case TWO_TYPE:

                ((DsTwoViewHolder) holder).username.setText(dataBean.getNickname());
                ((DsTwoViewHolder) holder).gongxian.setText(dataBean.getBook_money()+"贡献");
                Glide.with(context).load(dataBean.getHeadimg())
                        .error(R.drawable.fengmian).apply(options).into(((DsTwoViewHolder) holder).img);
                break;
            case THREE_TYPE:

                ((DsThreeViewHolder) holder).username.setText(dataBean.getNickname());
                ((DsThreeViewHolder) holder).gongxian.setText(dataBean.getBook_money()+"贡献");
                Glide.with(context).load(dataBean.getHeadimg())
                        .error(R.drawable.fengmian).apply(options).into(((DsThreeViewHolder) holder).img);
                break;
            case FOUR_TYPE:

                ((DsFourViewHolder) holder).username.setText(dataBean.getNickname());
                ((DsFourViewHolder) holder).paiming.setText(position+1+"");
                ((DsFourViewHolder) holder).gongxian.setText(dataBean.getBook_money()+"贡献");
                Glide.with(context).load(dataBean.getHeadimg())
                        .error(R.drawable.fengmian).apply(options).into(((DsFourViewHolder) holder).img);
                break;

        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before any data exists.
        return dataBeans==null?0:dataBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 each get their own type and every later position shares FOUR_TYPE.
        // A list of 10 entries therefore gives three distinct top rows and seven rows of the
        // shared layout.
        if (position == 0) return ONE_TYPE;
        else if (position == 1) return TWO_TYPE;
        else if (position == 2) return THREE_TYPE;
        else return FOUR_TYPE;

    }

    /**
     * Each holder looks its views up once, when it is created, so binding a recycled row does no
     * view lookups.
     */
    private class DsOneViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView username;
        TextView gongxian;

        public DsOneViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.ds_one_img);
            username = itemView.findViewById(R.id.ds_one_user_name);
            gongxian = itemView.findViewById(R.id.ds_one_gongxian);
        }
    }

    private class DsTwoViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView username;
        TextView gongxian;
        public DsTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.ds_two_img);
            username = itemView.findViewById(R.id.ds_two_user_name);
            gongxian = itemView.findViewById(R.id.ds_two_gongxian);
        }
    }

    private class DsThreeViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView username;
        TextView gongxian;
        public DsThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.ds_three_img);
            username = itemView.findViewById(R.id.ds_three_user_name);
            gongxian = itemView.findViewById(R.id.ds_three_gongxian);
        }
    }

    /**
     * Unlike the other three holders, this one also holds the rank text view, paiming.
     */
    private class DsFourViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView username;
        TextView gongxian;
        TextView paiming;
        public DsFourViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.ds_four_img);
            username = itemView.findViewById(R.id.ds_four_user_name);
            gongxian = itemView.findViewById(R.id.ds_four_gongxian);
            paiming = itemView.findViewById(R.id.ds_four_paiming);

        }
    }
}

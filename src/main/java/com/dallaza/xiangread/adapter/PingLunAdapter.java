/*
 * Lists the comments on a book's details page, giving the first comment its own layout and every
 * later one a second layout with a divider image. getItemViewType maps position 0 to TYPE_ONE and
 * all other positions to TYPE_TWO, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills in name, content, time, like count and avatar. Content that passes
 * EditTextContainsEmojiUtil.isBase64 is Base64-decoded before it is shown. Like and unlike taps go
 * to the PingLunLikeClickItem registered through setPingLunLikeClickItem, together with the
 * comment id and row position; the adapter does not change the like state itself.
 */
package com.dallaza.xiangread.adapter;

import android.content.Context;
import android.util.Base64;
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
import com.dallaza.xiangread.bean.XiangQingPingLunBean;
import com.dallaza.xiangread.utils.EditTextContainsEmojiUtil;

import java.util.List;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder casts each holder to the class that matches its
 * view type.
 */
public class PingLunAdapter extends RecyclerView.Adapter {
    Context context;
    private static final int TYPE_ONE=0;
    private static final int TYPE_TWO=1;
    /**
     * The caller's list, kept by reference; setCommentlistBeans appends to it, so the caller's
     * list grows too, and it must be non-null for appending.
     */
    List<XiangQingPingLunBean.DataBean.CommentlistBean>  commentlistBeans;
    public PingLunAdapter(List<XiangQingPingLunBean.DataBean.CommentlistBean> commentlistBeans, Context context) {
        this.commentlistBeans = commentlistBeans;
        this.context =context;
    }

    /**
     * Appends one comment and refreshes every row. For example, going from 3 comments to 4 rebinds
     * row 2, which shows its divider again, while the new row 3 hides it.
     */
    public void setCommentlistBeans(XiangQingPingLunBean.DataBean.CommentlistBean  commentlistBeans) {
        this.commentlistBeans.add(commentlistBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type other than TYPE_ONE or TYPE_TWO, and getItemViewType
        // returns nothing else.
        RecyclerView.ViewHolder viewHolder=null;
        View inflate ;
        switch (viewType){
            case TYPE_ONE:
                inflate = LayoutInflater.from(context).inflate(R.layout.pinglun_item, parent, false);
                viewHolder = new  OneViewHolder(inflate);
                break;
            case TYPE_TWO:
                inflate = LayoutInflater.from(context).inflate(R.layout.pinglun_two_item, parent, false);
                viewHolder = new  TwoViewHolder(inflate);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click listeners below capture this bean, so a tap reports the comment the row was
        // bound with.
        XiangQingPingLunBean.DataBean.CommentlistBean commentlistBean = commentlistBeans.get(position);
        //初始化图片balabala
        RequestOptions requestOptions =new RequestOptions();
        // Avatars are rounded with a 100 pixel corner radius.
        RequestOptions options =RequestOptions.bitmapTransform(new RoundedCorners(100));
        // This is the same view type the holder was created for, so the casts below match.
        switch (getItemViewType(position)){
            case TYPE_ONE:
                OneViewHolder viewHolder = (OneViewHolder) holder;
                viewHolder.user_name.setText(commentlistBean.getUsername());
                // Decoded with NO_WRAP and turned into a String with the platform default charset;
                // content that fails isBase64 is shown unchanged.
                if (EditTextContainsEmojiUtil.isBase64(commentlistBean.getContent())){
                    String s = new String(Base64.decode(commentlistBean.getContent().getBytes(), Base64.NO_WRAP));
                    viewHolder.user_title.setText(s);
                }else {
                    viewHolder.user_title.setText(commentlistBean.getContent());
                }
                viewHolder.pinglun_time.setText(commentlistBean.getDatcomment());
                // The like count is made text by concatenating "".
                viewHolder.dianzan_size.setText(commentlistBean.getLikedcount()+"");
                Glide.with(context).load(commentlistBean.getPic()).error(R.drawable.fengmian).apply(options).into(viewHolder.user_img);
                // Any isliked value other than 1 counts as not liked. Both icons' visibility is
                // set on every bind because a recycled row may still carry the other state.
                if (commentlistBean.getIsliked()!=1){
                    viewHolder.dianzan.setVisibility(View.VISIBLE);
                    viewHolder.dianzan_xuan.setVisibility(View.GONE);
                    viewHolder.dianzan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (pingLunLikeClickItem!=null){
                                // Nothing happens until a listener is registered; the listener
                                // receives the comment id and the row index at bind time.
                                pingLunLikeClickItem.dianZanClickItem(commentlistBean.getCommentid(),position);
                            }
                        }
                    });
                }else {
                    // Liked state: only the selected icon shows, and tapping it asks the listener
                    // to remove the like.
                    viewHolder.dianzan.setVisibility(View.GONE);
                    viewHolder.dianzan_xuan.setVisibility(View.VISIBLE);
                    viewHolder.dianzan_xuan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (pingLunLikeClickItem!=null){
                                pingLunLikeClickItem.quxiaodianZanClickItem(commentlistBean.getCommentid(),position);
                            }
                        }
                    });
                }
            break;
            case TYPE_TWO:
                 // Later comments fill the same fields as the first one, then set the divider
                 // image.
                 TwoViewHolder viewHolder12 = (TwoViewHolder) holder;
                viewHolder12.user_name.setText(commentlistBean.getUsername());
                if (EditTextContainsEmojiUtil.isBase64(commentlistBean.getContent())){
                    String s = new String(Base64.decode(commentlistBean.getContent().getBytes(), Base64.NO_WRAP));
                    viewHolder12.user_title.setText(s);
                }else {
                    viewHolder12.user_title.setText(commentlistBean.getContent());
                }
                viewHolder12.pinglun_time.setText(commentlistBean.getDatcomment());
                viewHolder12.dianzan_size.setText(commentlistBean.getLikedcount()+"");
                Glide.with(context).load(commentlistBean.getPic()).error(R.drawable.fengmian).apply(options).into(viewHolder12.user_img);
                if (commentlistBean.getIsliked()!=1){
                    viewHolder12.dianzan.setVisibility(View.VISIBLE);
                    viewHolder12.dianzan_xuan.setVisibility(View.GONE);
                    viewHolder12.dianzan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (pingLunLikeClickItem!=null){
                                pingLunLikeClickItem.dianZanClickItem(commentlistBean.getCommentid(),position);
                            }
                        }
                    });
                }else {
                    viewHolder12.dianzan.setVisibility(View.GONE);
                    viewHolder12.dianzan_xuan.setVisibility(View.VISIBLE);
                    viewHolder12.dianzan_xuan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (pingLunLikeClickItem!=null){
                                pingLunLikeClickItem.quxiaodianZanClickItem(commentlistBean.getCommentid(),position);
                            }
                        }
                    });
                }
                // Hides the divider under the last row only; a recycled row gets it back.
                viewHolder12.img_line.setVisibility(position+1==getItemCount() ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return commentlistBeans==null?0:commentlistBeans.size();
    }

    /**第一条评论**/
    private class OneViewHolder extends RecyclerView.ViewHolder {
        TextView user_name;
        ImageView user_img;
        TextView pinglun_time;
        TextView user_title;
        TextView dianzan_size;
        ImageView dianzan;
        ImageView dianzan_xuan;

        /**
         * Looks up the views of pinglun_item, which is used only for row 0.
         */
        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            user_name = itemView.findViewById(R.id.pinglun_user_name);
            user_img = itemView.findViewById(R.id.pinglun_user_img);
            pinglun_time = itemView.findViewById(R.id.pinglun_time);
            user_title = itemView.findViewById(R.id.pinglun_user_title);
            dianzan_size = itemView.findViewById(R.id.pinglun_dianzan_size);
            dianzan = itemView.findViewById(R.id.pinglun_dianzan_img);
            dianzan_xuan = itemView.findViewById(R.id.pinglun_dianzan_img_xuan);
        }
    }
    /**其余评论**/
    private class TwoViewHolder extends RecyclerView.ViewHolder {
        TextView user_name;
        ImageView user_img;
        TextView pinglun_time;
        TextView user_title;
        TextView dianzan_size;
        ImageView dianzan;
        ImageView dianzan_xuan;
        ImageView img_line;

        /**
         * Looks up the views of pinglun_two_item, including the divider image that
         * onBindViewHolder switches per row.
         */
        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
            user_name = itemView.findViewById(R.id.pinglun_two_user_name);
            user_img = itemView.findViewById(R.id.pinglun_two_user_img);
            pinglun_time = itemView.findViewById(R.id.pinglun_two_time);
            user_title = itemView.findViewById(R.id.pinglun_two_user_title);
            dianzan_size = itemView.findViewById(R.id.pinglun_two_dianzan_size);
            dianzan = itemView.findViewById(R.id.pinglun_two_dianzan_img);
            dianzan_xuan = itemView.findViewById(R.id.pinglun_two_dianzan_img_xuan);
            img_line = itemView.findViewById(R.id.line_zxc);
        }
    }
    @Override
    public int getItemViewType(int i) {
        // With 4 comments, row 0 gets TYPE_ONE and rows 1 to 3 get TYPE_TWO; a single comment uses
        // only the first layout, so no divider is shown.
        return i==0? TYPE_ONE:TYPE_TWO;
    }

    /**给点赞和取消点赞注册呗**/
    public  interface  PingLunLikeClickItem{
        /**
         * Called when an unliked comment's like icon is tapped, with that comment's id and row
         * index.
         */
        void dianZanClickItem(int commentid,int index);
        /**
         * Called when a liked comment's selected icon is tapped, with that comment's id and row
         * index.
         */
        void quxiaodianZanClickItem(int commentid,int index);
    }

    /**
     * Null until setPingLunLikeClickItem is called, and taps are ignored until then.
     */
    PingLunLikeClickItem pingLunLikeClickItem;

    /**
     * Replaces any earlier listener; rows bound before this call still reach the new one, because
     * the click handlers read this field when tapped.
     */
    public void setPingLunLikeClickItem(PingLunLikeClickItem pingLunLikeClickItem) {
        this.pingLunLikeClickItem = pingLunLikeClickItem;
    }
}

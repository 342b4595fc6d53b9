/*
 * Lists comments on a listened book, giving the first comment one layout (pinglun_item) and every
 * later comment a second layout (pinglun_two_item) with a divider line. Each row shows user name,
 * avatar, time, like count and the comment text, which is Base64-decoded when
 * EditTextContainsEmojiUtil reports it as Base64. Like and unlike taps are not handled here. They
 * are forwarded with the comment id and row position to a PingLunLikeClickItem that the host
 * registers through setPingLunLikeClickItem. If no listener is registered, the taps do nothing.
 */
package com.dallaza.xiangread.fragment.home.tingshu.adapter;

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
import com.dallaza.xiangread.bean.TingshuDetailsPLBean;
import com.dallaza.xiangread.utils.EditTextContainsEmojiUtil;

import java.util.List;

/**
 * Declared without a holder type, so onBindViewHolder casts the holder according to
 * getItemViewType.
 */
public class TingShuPingLunAdapter extends RecyclerView.Adapter {
    Context context ;
    List<TingshuDetailsPLBean.DataBean.CommentlistBean> list;
    /**
     * Stays null until setPingLunLikeClickItem is called, and every click handler checks it before
     * use.
     */
    PingLunLikeClickItem pingLunLikeClickItem;
    /**
     * These values must match the cases in onCreateViewHolder, which switches on the literals 0
     * and 1.
     */
    private static final int TYPE_ONE = 0;//第一种view
    private static final int TYPE_TWO = 1;//第二种view
    public TingShuPingLunAdapter(Context context,List<TingshuDetailsPLBean.DataBean.CommentlistBean> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only 0 or 1, so the default branch that returns null is not
        // reached through it.
        switch (viewType){
            case 0:
                View inflate = LayoutInflater.from(context).inflate(R.layout.pinglun_item, parent, false);
                    return new OneViewHolder(inflate);
            case 1:
                View inflate2 = LayoutInflater.from(context).inflate(R.layout.pinglun_two_item, parent, false);
                return new TwoViewHolder(inflate2);
                default:
                    return null;
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Marked final so that the click listeners below can capture this row's comment id.
        final TingshuDetailsPLBean.DataBean.CommentlistBean commentlistBean = list.get(position);

        RequestOptions requestOptions = new RequestOptions();
        // Avatar corners are rounded with a 100-pixel radius; the same options serve both row
        // types.
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(100));
        int type = getItemViewType(position);//在这里获取一下当前的ViewType
        switch (type) {
            case TYPE_ONE:
                final OneViewHolder oneViewHolder = (OneViewHolder) holder;
                oneViewHolder.user_name.setText(commentlistBean.getUsername());
                // Text that passes the Base64 check is decoded with NO_WRAP into a string built
                // from the decoded bytes. Any other text is shown as received.
                if (EditTextContainsEmojiUtil.isBase64(commentlistBean.getContent())) {
                    String widthVideo = new String(Base64.decode(commentlistBean.getContent().getBytes(), Base64.NO_WRAP));
                    oneViewHolder.user_title.setText(widthVideo);
                }else {
                    oneViewHolder.user_title.setText(commentlistBean.getContent());
                }
                oneViewHolder.pinglun_time.setText(commentlistBean.getDatcomment());
                // Concatenating with "" turns the like count into text; an int passed straight to
                // setText would be read as a string resource id.
                oneViewHolder.dianzan_size.setText(""+commentlistBean.getLikedcount());
                Glide.with(context).load(commentlistBean.getPic()).error(R.drawable.fengmian).apply(requestOptions).into(oneViewHolder.user_img);
                // An isliked value of 0 shows the plain like icon. Any other value shows the
                // selected icon.
                if (commentlistBean.getIsliked() == 0){ //判断是否已点赞
                        oneViewHolder.dianzan.setVisibility(View.VISIBLE);
                        oneViewHolder.dianzan_xuan.setVisibility(View.GONE);

                }else {
                        oneViewHolder.dianzan.setVisibility(View.GONE);
                        oneViewHolder.dianzan_xuan.setVisibility(View.VISIBLE);
                }

                //点赞的回调事件
                oneViewHolder.dianzan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both icons get listeners on every bind, and the visible one forwards the
                        // tap. This row never changes icon visibility on a tap, so the icons
                        // change only when the row is bound again.
                        if (pingLunLikeClickItem!=null){
                            // The position passed here is the one captured when the row was bound.
                            pingLunLikeClickItem.dianZanClickItem(commentlistBean.getCommentid(),position);
                        }

                    }
                });
                oneViewHolder.dianzan_xuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (pingLunLikeClickItem!=null){
                            pingLunLikeClickItem.quxiaodianZanClickItem(commentlistBean.getCommentid(),position);
                        }

                    }
                });
                break;
            case TYPE_TWO:
                final TwoViewHolder twoViewHolder = (TwoViewHolder) holder;
                twoViewHolder.user_name.setText(commentlistBean.getUsername());
                // Same Base64 handling as the first row.
                if (EditTextContainsEmojiUtil.isBase64(commentlistBean.getContent())) {
                    String widthVideo = new String(Base64.decode(commentlistBean.getContent().getBytes(), Base64.NO_WRAP));
                    twoViewHolder.user_title.setText(widthVideo);
                }else {
                    twoViewHolder.user_title.setText(commentlistBean.getContent());
                }
                twoViewHolder.pinglun_time.setText(commentlistBean.getDatcomment());
                twoViewHolder.dianzan_size.setText(""+commentlistBean.getLikedcount());
                Glide.with(context).load(commentlistBean.getPic()).error(R.drawable.fengmian).apply(requestOptions).into(twoViewHolder.user_img);
                // In this layout, each icon's listener is attached only in the branch that makes
                // that icon visible.
                if (commentlistBean.getIsliked() == 0){ //判断是否已点赞
                        twoViewHolder.dianzan.setVisibility(View.VISIBLE);
                        twoViewHolder.dianzan_xuan.setVisibility(View.GONE);

                        //点赞的回调事件
                        twoViewHolder.dianzan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (pingLunLikeClickItem!=null){
                                    pingLunLikeClickItem.dianZanClickItem(commentlistBean.getCommentid(),position);
                                }

                            }
                        });
                }else {
                        twoViewHolder.dianzan.setVisibility(View.GONE);
                        twoViewHolder.dianzan_xuan.setVisibility(View.VISIBLE);

                        twoViewHolder.dianzan_xuan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Unlike the first row, tapping the selected icon switches back to
                                // the plain icon at once, before the host is told to cancel the
                                // like.
                                twoViewHolder.dianzan.setVisibility(View.VISIBLE);
                                twoViewHolder.dianzan_xuan.setVisibility(View.GONE);
                                if (pingLunLikeClickItem!=null){
                                    pingLunLikeClickItem.quxiaodianZanClickItem(commentlistBean.getCommentid(),position);
                                }

                            }
                        });
                }
                // Hides the divider under the last comment. With four comments, position 3 gives
                // 3+1 == 4, so that row has no line, while positions 1 and 2 keep theirs.
                if (position+1 == getItemCount() ){
                    twoViewHolder.img_line.setVisibility(View.GONE);
                }else {
                    twoViewHolder.img_line.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
         // Only position 0 maps to TYPE_ONE, so the first-row layout appears at most once.
         if (position == 0) {//如果是第一条数据则使用第一个布局
            return TYPE_ONE;
        } else {//如果是其他数据则使用使用第二个布局
            return TYPE_TWO;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never reads from it.
        return list==null?0:list.size();
    }


    /**
     * Holds the first-row views, whose ids carry the pinglun_ prefix.
     */
    private class OneViewHolder extends RecyclerView.ViewHolder {
        TextView user_name,pinglun_time,user_title,dianzan_size;
        ImageView user_img,dianzan,dianzan_xuan;
        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            user_name = (TextView) itemView.findViewById(R.id.pinglun_user_name);
            user_img = (ImageView) itemView.findViewById(R.id.pinglun_user_img);
            pinglun_time = (TextView) itemView.findViewById(R.id.pinglun_time);
            user_title = (TextView) itemView.findViewById(R.id.pinglun_user_title);
            dianzan_size = (TextView) itemView.findViewById(R.id.pinglun_dianzan_size);
            dianzan = (ImageView) itemView.findViewById(R.id.pinglun_dianzan_img);
            dianzan_xuan = (ImageView) itemView.findViewById(R.id.pinglun_dianzan_img_xuan);


        }
    }
    /**
     * Holds the later-row views, with the same fields as the first row plus img_line, the divider
     * that onBindViewHolder hides on the last row.
     */
    private class TwoViewHolder extends RecyclerView.ViewHolder {
        TextView user_name,pinglun_time,user_title,dianzan_size;
        ImageView user_img,dianzan,dianzan_xuan,img_line;
        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
            user_name = (TextView) itemView.findViewById(R.id.pinglun_two_user_name);
            user_img = (ImageView) itemView.findViewById(R.id.pinglun_two_user_img);
            pinglun_time = (TextView) itemView.findViewById(R.id.pinglun_two_time);
            user_title = (TextView) itemView.findViewById(R.id.pinglun_two_user_title);
            dianzan_size = (TextView) itemView.findViewById(R.id.pinglun_two_dianzan_size);
            dianzan = (ImageView) itemView.findViewById(R.id.pinglun_two_dianzan_img);
            dianzan_xuan = (ImageView) itemView.findViewById(R.id.pinglun_two_dianzan_img_xuan);
            img_line = (ImageView) itemView.findViewById(R.id.line_zxc);
        }
    }


    /**
     * Both callbacks receive the comment id and the adapter position. dianZanClickItem comes from
     * the plain icon and quxiaodianZanClickItem from the selected one.
     */
    public interface PingLunLikeClickItem{
        void dianZanClickItem(int commentid,int position);
        void quxiaodianZanClickItem(int commentid,int position);
    }
    /**
     * Can be called after binding, since the handlers read the field at click time.
     */
    public void setPingLunLikeClickItem(PingLunLikeClickItem pingLunLikeClickItem){
        this.pingLunLikeClickItem = pingLunLikeClickItem;
    }
}

/*
 * Binds comment beans to rows showing the author name, avatar, time, text and like count, and
 * turns taps on the like icon into callbacks. The host registers a PingLunLikeClickItem. A tap
 * from a logged-in user calls it with the comment id and row position and swaps the icon at once.
 * doLike and doUnLike separately change the bean's count and liked flag and rebind that row. The
 * constructor keeps the caller's list reference, so setList appends to that same list.
 */
package com.dallaza.xiangread.fragment.home.pinglun;

import android.content.Context;
import android.content.Intent;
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
import com.dallaza.xiangread.bean.PingLunBean;
import com.dallaza.xiangread.login.AuthActivity;
import com.dallaza.xiangread.utils.EditTextContainsEmojiUtil;

import java.util.List;

public class AllCommentAdapter extends RecyclerView.Adapter<AllCommentAdapter.ViewHolder> {
    Context context;
    List<PingLunBean.DataBean.CommentlistBean> list;
    PingLunLikeClickItem pingLunLikeClickItem;
    /**
     * Appends one comment at the end; RecyclerView is not notified here, so the caller must notify
     * for the row to appear.
     */
    public void setList(PingLunBean.DataBean.CommentlistBean list) {
        this.list.add(list);
    }

    /**
     * Example: likedcount 5 and isliked 0 become 6 and 1. The flag only moves from 0 to 1, so a
     * bean already at 1 keeps it while its count still rises.
     */
    public void doLike(int position){
        PingLunBean.DataBean.CommentlistBean  bean=  list.get(position);
        bean.setLikedcount(bean.getLikedcount()+1);
        if (bean.getIsliked()==0){
            bean.setIsliked(bean.getIsliked()+1);
        }
        notifyItemChanged(position);
    }
    /**
     * Reverses doLike: 6 and 1 become 5 and 0. The count is decremented without a lower bound, so
     * 0 would become -1.
     */
    public void doUnLike(int position){
        PingLunBean.DataBean.CommentlistBean  bean=  list.get(position);
        bean.setLikedcount(bean.getLikedcount()-1);
        bean.setIsliked(0);
        notifyItemChanged(position);
    }

    public AllCommentAdapter(List<PingLunBean.DataBean.CommentlistBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView user_name;
        ImageView user_img;
        TextView pinglun_time;
        TextView user_title;
        TextView dianzan_size;
        ImageView dianzan_img;
        ImageView img_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_name=itemView.findViewById(R.id.all_comment_user_name);
            user_img=itemView.findViewById(R.id.all_comment_user_img);
            pinglun_time=itemView.findViewById(R.id.all_comment_time);
            user_title=itemView.findViewById(R.id.all_comment_user_title);
            dianzan_size=itemView.findViewById(R.id.all_comment_dianzan_size);
            dianzan_img=itemView.findViewById(R.id.all_comment_dianzan_img);
            img_line=itemView.findViewById(R.id.line_all);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.all_comment_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PingLunBean.DataBean.CommentlistBean comment = list.get(position);
        RequestOptions options = new RequestOptions();
        // The avatar is cropped with a 100-pixel corner radius. If loading fails, the fengmian
        // drawable is shown instead.
        options = RequestOptions.bitmapTransform(new RoundedCorners(100));//设置圆角
        holder.user_name.setText(comment.getUsername());
        String string;//解析评论
        // Content that isBase64 accepts is decoded and built into a String with the platform
        // default charset; any other content is shown as stored.
        if(EditTextContainsEmojiUtil.isBase64(comment.getContent())){
            byte[] bytes = comment.getContent().getBytes();
            //解码
            byte[] decode = Base64.decode(bytes, Base64.NO_WRAP);
            //重新转换回字符串
            string = new String(decode);
            holder.user_title.setText(string);
        }else{
            holder.user_title.setText(comment.getContent());
        }
        holder.pinglun_time.setText(comment.getDatcomment());
        holder.dianzan_size.setText(comment.getLikedcount()+"");
        Glide.with(context).load(comment.getPic()).error(R.drawable.fengmian).apply(options).into(holder.user_img);
        // Only isliked values 0 and 1 set the icon. With any other value, a recycled holder keeps
        // the icon from its previous row.
        if (comment.getIsliked()==0){
            holder.dianzan_img.setImageResource(R.drawable.thumbs);
        }
        if (comment.getIsliked()==1){
            holder.dianzan_img.setImageResource(R.drawable.thumbs_up_16);
        }
        holder.dianzan_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录
                if (!"0".equals(context.getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0"))) {
                    // The position captured at bind time selects the bean. The icon changes
                    // immediately, but the count changes only when doLike or doUnLike is called.
                    // If no listener is set, the tap does nothing.
                    if (list.get(position).getIsliked() == 0) {
                        //未点赞时点赞
                        if (pingLunLikeClickItem!=null){
                           pingLunLikeClickItem.dianZanClickItem(comment.getCommentid(),position);
                           holder.dianzan_img.setImageResource(R.drawable.thumbs_up_16);
                        }
                    } else if (list.get(position).getIsliked()==1){
                        //已点赞时取消点赞
                        if (pingLunLikeClickItem!=null){
                            pingLunLikeClickItem.quxiaodianZanClickItem(comment.getCommentid(),position);
                            holder.dianzan_img.setImageResource(R.drawable.thumbs);
                        }
                    }
                } else {
                    context.startActivity(new Intent(context, AuthActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list==null?0:list.size();
    }
    /**
     * The position argument is the same index that doLike and doUnLike take, so a handler can
     * update that row after acting on commentid.
     */
    public interface PingLunLikeClickItem{
        void dianZanClickItem(int commentid,int position);//点赞
        void quxiaodianZanClickItem(int commentid,int position);//取消点赞
    }

    public void setPingLunLikeClickItem(PingLunLikeClickItem pingLunLikeClickItem) {
        this.pingLunLikeClickItem = pingLunLikeClickItem;
    }
}

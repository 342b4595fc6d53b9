/*
 * Shows one row per comment with avatar, name, time, like count, like icon and text, and decodes
 * the text first when it tests as Base64. A tap on the like icon first reads a stored uid: "0"
 * opens AuthActivity, any other value swaps the icon and hands the comment id and row position to
 * the registered PingLunLikeClickItem. The liked flag and count change only through doLike and
 * doUnLike, which a caller invokes with a row position to update the bean and redraw that one row.
 */
package com.dallaza.xiangread.fragment.home.tingshu.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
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
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.TingShuQuanBuBean;
import com.dallaza.xiangread.login.AuthActivity;
import com.dallaza.xiangread.utils.EditTextContainsEmojiUtil;

import java.util.List;

public class AllTSAdapter extends RecyclerView.Adapter<AllTSAdapter.ViewHolder> {

    /**
     * Stored as passed in, not copied, so setList, doLike and doUnLike change the caller's list in
     * place.
     */
    List<TingShuQuanBuBean.DataBean.CommentlistBean> list;
    Context context;


    /**
     * Stays null until setPingLunLikeClickItem is called; while null, a logged-in user's like tap
     * does nothing, not even the icon swap.
     */
    PingLunLikeClickItem pingLunLikeClickItem;

    public AllTSAdapter(List<TingShuQuanBuBean.DataBean.CommentlistBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    /**
     * Appends one comment at the end; no notify call is made here, so the new row appears only
     * once the adapter is notified by the caller.
     */
    public void setList(TingShuQuanBuBean.DataBean.CommentlistBean commentlistBean) {

        list.add(commentlistBean);
    }

    /**
     * Marks the comment as liked and raises its count by one, e.g. 4 becomes 5, then rebinds only
     * that row so the count text and icon match the bean.
     */
    public void doLike(int position){
        TingShuQuanBuBean.DataBean.CommentlistBean commentlistBean = list.get(position);
        commentlistBean.setIsliked(1);
        commentlistBean.setLikedcount(commentlistBean.getLikedcount()+1);

        notifyItemChanged(position);
        Log.e("adapter",""+commentlistBean.getIsliked());

    }
    /**
     * Mirror of doLike: clears the flag and lowers the count by one, e.g. 5 becomes 4, then
     * rebinds that row.
     */
    public void doUnLike(int position){

        TingShuQuanBuBean.DataBean.CommentlistBean commentlistBean = list.get(position);
        commentlistBean.setIsliked(0);
        commentlistBean.setLikedcount(commentlistBean.getLikedcount()-1);
        notifyItemChanged(position);
        Log.e("adapter",""+commentlistBean.getIsliked());
    }

    @NonNull
    @Override
    public AllTSAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.allts_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllTSAdapter.ViewHolder holder,  int position) {

        TingShuQuanBuBean.DataBean.CommentlistBean commentlistBean = list.get(position);
        RequestOptions requestOptions = new RequestOptions();
        // Corner radius in pixels for the avatar; fengmian is shown instead if the image fails to
        // load.
        RoundedCorners roundedCorners = new RoundedCorners(100);
        requestOptions = RequestOptions.bitmapTransform(roundedCorners);
        holder.user_name.setText(commentlistBean.getUsername());
        holder.pinglun_time.setText(commentlistBean.getDatcomment());
        // Prefixing "" makes setText receive a String; an int argument would be treated as a
        // string resource id.
        holder.dianzan_size.setText(""+commentlistBean.getLikedcount());
        Glide.with(context).load(commentlistBean.getPic()).error(R.drawable.fengmian).apply(requestOptions).into(holder.user_img);

        // comment text may be stored Base64-encoded
        if (EditTextContainsEmojiUtil.isBase64(commentlistBean.getContent())) {
            // NO_WRAP decoding, then the bytes are turned into text with the platform default
            // charset.
            String s = new String(Base64.decode(commentlistBean.getContent().getBytes(), Base64.NO_WRAP));
            holder.user_title.setText(s);

        } else {
            holder.user_title.setText(commentlistBean.getContent());
        }

        // Only 0 and 1 set the icon; any other value leaves whatever icon the recycled holder last
        // showed.
        if (commentlistBean.getIsliked()==0){

            holder.dianzan_img.setImageResource(R.drawable.thumbs);
        }else if (commentlistBean.getIsliked()==1){

            holder.dianzan_img.setImageResource(R.drawable.thumbs_up_16);
        }


        holder.dianzan_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A missing uid falls back to "0", and that value sends the tap to AuthActivity
                // instead of the like flow.
                String uid = context.getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
                if (!"0".equals(uid)){

                    // The flag is re-read from the list at tap time, so the branch reflects any
                    // doLike or doUnLike made after this row was bound.
                    if (list.get(position).getIsliked()==0){


                        if (pingLunLikeClickItem != null){

                            // Only the icon changes here; the bean's flag and count stay as they
                            // are until doLike or doUnLike is called.
                            holder.dianzan_img.setImageResource(R.drawable.thumbs_up_16);
                            pingLunLikeClickItem.dianZanClickItem(commentlistBean.getCommentid(),position);
                        }
                    }else if (list.get(position).getIsliked()==1){

                        if (pingLunLikeClickItem != null){

                            holder.dianzan_img.setImageResource(R.drawable.thumbs);
                            pingLunLikeClickItem.quxiaodianZanClickItem(commentlistBean.getCommentid(),position);
                        }
                    }

                }else {

                    Intent intent = new Intent(context, AuthActivity.class);
                    context.startActivity(intent);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Like tap callback: dianZanClickItem for a comment not yet liked, quxiaodianZanClickItem for
     * one already liked, each given the comment id and adapter position.
     */
    public interface PingLunLikeClickItem{
        void dianZanClickItem(int commentId,int pos);
        void quxiaodianZanClickItem(int commentId,int pos);
    }

    public void setPingLunLikeClickItem(PingLunLikeClickItem pingLunLikeClickItem) {
        this.pingLunLikeClickItem = pingLunLikeClickItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView user_name,pinglun_time,user_title,dianzan_size;
        ImageView user_img,dianzan_img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_name = itemView.findViewById(R.id.all_comment_user_name);
            user_img = itemView.findViewById(R.id.all_comment_user_img);
            pinglun_time = itemView.findViewById(R.id.all_comment_time);
            user_title = itemView.findViewById(R.id.all_comment_user_title);
            dianzan_size = itemView.findViewById(R.id.all_comment_dianzan_size);
            dianzan_img = itemView.findViewById(R.id.all_comment_dianzan_img);
        }
    }
}

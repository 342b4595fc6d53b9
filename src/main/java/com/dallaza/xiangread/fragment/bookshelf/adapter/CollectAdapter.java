/*
 * Binds each bookshelf entry to a row that shows its cover, title, an icon for the audio type and
 * either an open button or a re-add button. The entry's delete_time picks which button is shown.
 * The re-add button sends a signed request; a reply with code 200 flips the button and writes
 * delete_time 1 back into the shared list. On every bind, the locally stored reading history is
 * matched against the row's book id. The match sets the chapter label and decides whether the open
 * button resumes reading or opens a details page.
 */
package com.dallaza.xiangread.fragment.bookshelf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallaza.xiangread.DetailsActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.CollectBean;
import com.dallaza.xiangread.bean.ReaddtoShelfBean;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuDetailsActivity;
import com.dallaza.xiangread.model.ReadHis;
import com.dallaza.xiangread.model.bean.CollBookBean;
import com.dallaza.xiangread.model.local.BookRepository;
import com.dallaza.xiangread.ui.activity.ReadActivity;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {


    private List<CollectBean.DataBean.ListBean> dataBean;
    private Context context;
    /**
     * A single adapter-wide, 1-based chapter number written during binding. Click handlers do not
     * read it; each reports the chapter of its own row.
     */
    private int currentChapter;

    /**
     * Keeps the caller's list reference itself, so the delete_time writes made here change the
     * caller's elements. A null list is accepted and counts as empty.
     */
    public CollectAdapter(Context context, List<CollectBean.DataBean.ListBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // and leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.collect_item,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Read history is fetched again on every bind. An empty history sends the row to the
        // no-history branch, which shows "第0章".
        List<ReadHis> bookRecords = BookRepository.getInstance().getBookRecords();
        // RoundedCorners(20) rounds the cover corners by 20 pixels; a failed or missing image URL
        // falls back to the fengmian drawable.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(context).load(dataBean.get(position).getImg())
                .error(R.drawable.fengmian)
                .apply(requestOptions).into(holder.img);
        holder.shuming.setText(dataBean.get(position).getTitle());



        //判断是否是听书内容
        if (dataBean.get(position).getType() == 1) {
            // Type 1 hides the icon and type 2 shows it. Any other type leaves whatever visibility
            // the recycled holder last had.
            holder.icon.setVisibility(View.GONE);
        }else if(dataBean.get(position).getType() == 2){
            holder.icon.setVisibility(View.VISIBLE);
        }
        //判断是否删除
        if (dataBean.get(position).getDelete_time() == 0) {

            // delete_time 0 shows the re-add button and 1 shows the open button, so exactly one is
            // visible. Other values keep the recycled holder's previous buttons.
            holder.button_open.setVisibility(View.GONE);
            holder.button_open_huifu.setVisibility(View.VISIBLE);
        }else if(dataBean.get(position).getDelete_time() == 1){

            holder.button_open.setVisibility(View.VISIBLE);
            holder.button_open_huifu.setVisibility(View.GONE);
        }
        // The click reads the row at the position captured when it was bound, not the holder's
        // current position.
        holder.button_open_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = context.getSharedPreferences("login_token", Context.MODE_PRIVATE);
                // Without a stored uid, the request is sent with userid "0".
                String userid = sp.getString("uid","0");
                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put("bookid",dataBean.get(position).getBookid()+"");
                hashMap.put("type",dataBean.get(position).getType()+"");
                hashMap.put("userid",userid);
                // The signature covers all three parameters (bookid, type, userid). It travels in
                // its own map, separate from the parameters it signs.
                String sign = CreateSign.createSign(hashMap, "secret");
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("sign",sign);
                Observable<ReaddtoShelfBean> readdtoShelfData = RetrofitHelper.getInstance(context).getServer().getReaddtoShelfData(hashMap,stringStringHashMap);
                // The request runs on the io scheduler and results come back on the main thread,
                // which the Toast and visibility changes below require.
                readdtoShelfData.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeWith(new Observer<ReaddtoShelfBean>() {
                                     @Override
                                     public void onSubscribe(@NonNull Disposable d) {

                                     }

                                     @Override
                                     public void onNext(@NonNull ReaddtoShelfBean readdtoShelfBean) {
                                         // Only code 200 swaps the buttons, and marks the row as
                                         // shelved for its next bind. Other codes and errors leave
                                         // the row as it was; only errors show a message.
                                         if (readdtoShelfBean.getCode() == 200) {
                                             Toast.makeText(context,readdtoShelfBean.getMsg(), Toast.LENGTH_SHORT).show();
                                             dataBean.get(position).setDelete_time(1);
                                             holder.button_open.setVisibility(View.VISIBLE);
                                             holder.button_open_huifu.setVisibility(View.GONE);

                                         }
                                     }

                                     @Override
                                     public void onError(@NonNull Throwable e) {
                                         // A failed request only shows a toast; the buttons and
                                         // delete_time stay unchanged, so the user can tap again.
                                         Toast.makeText(context, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
                                     }

                                     @Override
                                     public void onComplete() {

                                     }
                                 });

            }
        });

        //判断历史记录
        if (!bookRecords.isEmpty()) {
            // The index a is never read, so each outer pass repeats the same inner scan and ends
            // in the same state. Within a scan, every record for another book sets "第1章" until a
            // record with this row's id overrides it and stops the scan. For example, records [7,
            // 3] on a row with id 3 end at chapter 3's label. A row with no matching record ends
            // on "第1章".
            for (int a=0;a<dataBean.size();a++ ){
                for (int b=0;b< bookRecords.size() ;b++ ) {

                        // The bookid is unboxed with longValue() so it is compared numerically
                        // with the row's id rather than by Long identity.
                        if (bookRecords.get(b).getBookid().longValue() != dataBean.get(position).getBookid()) {

                            CollectBean.DataBean.ListBean listBean = dataBean.get(position);
                            holder.zhangjie.setText("第1章");

                            // This listener is replaced by any later match in the same scan; it
                            // survives only when no record belongs to this book.
                            holder.button_open.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String tabName = SharedPreUtils.getInstance().getString("Tab标签切换栏名称");

                                    //诸葛埋点
                                    try {
                                        // Only building the analytics properties can throw
                                        // JSONException. It is caught here, so the navigation
                                        // below still runs.
                                        JSONObject properties = new JSONObject();
                                        properties.put("Tab标签切换栏名称", tabName);

                                        properties.put("书号", listBean.getBookid());
                                        properties.put("书名", listBean.getTitle());
                                        properties.put("读到（第几章节）", 1);

                                        ZhugeSDK.getInstance().track(context, "书架-书架历史-点击打开小说", properties);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }


                                    // Type 1 opens the text details page with the id under
                                    // "bookid"; every other type opens the audio details page
                                    // under "id". Both ids are passed as strings.
                                    if (listBean.getType() == 1) {
                                        Intent intent = new Intent(context, DetailsActivity.class);
                                        intent.putExtra("bookid", "" + listBean.getBookid());
                                        context.startActivity(intent);
                                    }else {
                                        Intent intent = new Intent(context, TingShuDetailsActivity.class);
                                        intent.putExtra("id", "" + listBean.getBookid());
                                        context.startActivity(intent);
                                    }
                                }
                            });

                        }
                    else {
                            // Stored chapter positions start at 0 while the label starts at 1, so
                            // chapterpos 4 shows "第5章".
                            currentChapter = bookRecords.get(b).getChapterpos() + 1;
                            holder.zhangjie.setText("第" + currentChapter + "章");
                            // Copying b into a final local lets the anonymous listener reach the
                            // matched record after the loop has moved on.
                            final int finalB = b;
                            holder.button_open.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                        //判断是否听书
                                        if (bookRecords.get(finalB).getFlag() == ReadHis.FLAG_TEXT) {
                                            // Text history resumes reading directly instead of
                                            // going through a details page.
                                            Intent intent = new Intent(context, ReadActivity.class);
                                            // Only the id, title and cover come from the history
                                            // record. The remaining constructor arguments are
                                            // fixed placeholders, and this book is marked as not
                                            // collected.
                                            CollBookBean bookBean = new CollBookBean("" + bookRecords.get(finalB).getBookid(), bookRecords.get(finalB).getTitle(), "", "。", bookRecords.get(finalB).getCover(), true, 0, 0.0, "0", "0", 0, "0", false, false);

                                            intent.putExtra("extra_is_collected", false);
                                            Bundle bundle = new Bundle();
                                            bundle.putParcelable("bookinfo", bookBean);
                                            intent.putExtra("extra_coll_book", bundle);
                                            // The raw 0-based chapterpos is passed, not the
                                            // 1-based number shown on the label.
                                            intent.putExtra("pos", bookRecords.get(finalB).getChapterpos());
                                            context.startActivity(intent);


                                            // Analytics is sent after the reader starts and
                                            // reports the 1-based chapter. The audio branch below
                                            // sends no analytics event.
                                            String tabName = SharedPreUtils.getInstance().getString("Tab标签切换栏名称");

                                            //诸葛埋点
                                            try {
                                                JSONObject properties = new JSONObject();
                                                properties.put("Tab标签切换栏名称", tabName);

                                                properties.put("书号", bookRecords.get(finalB).getBookid() + "");
                                                properties.put("书名", bookRecords.get(finalB).getTitle());
                                                properties.put("读到（第几章节）", bookRecords.get(finalB).getChapterpos() + 1);

                                                ZhugeSDK.getInstance().track(context, "书架-书架历史-点击打开小说", properties);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }else {
                                            // Audio history does not resume a chapter; it opens
                                            // the audio details page for the recorded id.
                                            Intent intent = new Intent(context, TingShuDetailsActivity.class);
                                            intent.putExtra("id", "" + bookRecords.get(finalB).getBookid());
                                            context.startActivity(intent);
                                        }

                                }
                            });
                            // The break ends only the inner loop, so the outer loop rescans and
                            // reaches this same first match again.
                            break;
                        }

                }
            }
        }else {

            // With an empty history, the row shows chapter 0 and reports 0 to analytics. Otherwise
            // this listener behaves like the no-match one above.
            CollectBean.DataBean.ListBean listBean = dataBean.get(position);
            holder.zhangjie.setText("第0章");

            holder.button_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tabName = SharedPreUtils.getInstance().getString("Tab标签切换栏名称");

                    //诸葛埋点
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("Tab标签切换栏名称", tabName);

                        properties.put("书号", listBean.getBookid());
                        properties.put("书名", listBean.getTitle());
                        properties.put("读到（第几章节）", 0);

                        ZhugeSDK.getInstance().track(context, "书架-书架历史-点击打开小说", properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (listBean.getType() == 1) {
                        Intent intent = new Intent(context, DetailsActivity.class);
                        intent.putExtra("bookid", "" + listBean.getBookid());
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, TingShuDetailsActivity.class);
                        intent.putExtra("id", "" + listBean.getBookid());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called with it.
        return dataBean == null ? 0 : dataBean.size();
    }

    /**
     * Views are looked up once per holder and reused when the holder is recycled. Because of that
     * reuse, visibility branches that set nothing keep a previous row's state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img,icon;
        TextView shuming,zhangjie,button_open,button_open_huifu,riqi;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.collect_img);
            shuming = itemView.findViewById(R.id.collect_shuming);
            zhangjie = itemView.findViewById(R.id.collect_zhangjie);
            icon = itemView.findViewById(R.id.collect_icon);
            button_open = itemView.findViewById(R.id.collect_button);
            button_open_huifu = itemView.findViewById(R.id.collect_button_huifu);

        }
    }

}

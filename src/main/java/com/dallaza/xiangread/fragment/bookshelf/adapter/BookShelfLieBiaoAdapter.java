/*
 * Shows the bookshelf as a list of books. Each row has a rounded cover, the title, the chapter
 * last read from the local reading history, serial or finished tags, a listen icon and a selection
 * mark. The DataBean's isCheckall flag switches rows between two modes. In edit mode a tap is
 * reported to the BookShelfBianJiClickItem callback; in normal mode a tap opens ReadActivity for
 * type 1 books or TingShuDetailsActivity for type 2 books. multipleChoose changes checked flags
 * and setdelete removes rows, and both notify RecyclerView so the rows rebind. The last row also
 * carries an add button that restarts MainActivity.
 */
package com.dallaza.xiangread.fragment.bookshelf.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.BookShelfLieBiaoBean;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuDetailsActivity;
import com.dallaza.xiangread.model.ReadHis;
import com.dallaza.xiangread.model.bean.CollBookBean;
import com.dallaza.xiangread.model.local.BookRepository;
import com.dallaza.xiangread.ui.activity.ReadActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BookShelfLieBiaoAdapter extends RecyclerView.Adapter<BookShelfLieBiaoAdapter.ViewHolder> {
    Context context;
    /**
     * Holds both the row list and the isCheckall edit-mode flag. Every bind and every click reads
     * rows from dataBeans.getList(), and setdelete and multipleChoose change that same list's
     * contents.
     */
    BookShelfLieBiaoBean.DataBean dataBeans;
    /**
     * Keeps only the view from the latest onCreateViewHolder call, because each call overwrites
     * it.
     */
    private View inflate;
    private int i1;
    /**
     * Callback for edit-mode taps. While it is null, edit-mode taps do nothing, and number is not
     * counted either.
     */
    BookShelfBianJiClickItem bookShelfBianJiClickItem;
    /**
     * Counts the edit-mode taps that reach the callback, up to the list size plus one. Nothing in
     * this class lowers it, so the count carries across deletions and mode changes.
     */
    private int number;


    public BookShelfLieBiaoAdapter(Context context, BookShelfLieBiaoBean.DataBean dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;


    }

    /**
     * Removes row p from the shared list. The range change after the removal makes the rows that
     * moved up rebind, which matters because each row's click listener captured its old position.
     * Example: with five rows and p = 1, four rows remain, so rows 1 to 3 are rebound.
     */
    public void setdelete(int p) {
        dataBeans.getList().remove(p);

        notifyItemRemoved(p);
        notifyItemRangeChanged(p, dataBeans.getList().size() - p);


    }


    /**
     * Only the bulk modes skip header beans; a single toggle flips whatever bean sits at pos. The
     * final notifyDataSetChanged rebinds the rows so the xuan and meixuan marks follow the new
     * flags.
     */
    public void multipleChoose(int pos) {
        // -1 checks every item, -2 unchecks every item, any other value toggles that item
        if (pos == -1) {
            for (BookShelfLieBiaoBean.DataBean.ListBean bean : dataBeans.getList()) {
                if (bean.isHeader) {
                    continue;
                }
                bean.setChecked(true);

            }


        } else if (pos == -2) {
            for (BookShelfLieBiaoBean.DataBean.ListBean bean : dataBeans.getList()) {
                if (bean.isHeader) {
                    continue;
                }
                bean.setChecked(false);
            }
        } else {
            BookShelfLieBiaoBean.DataBean.ListBean bean = dataBeans.getList().get(pos);
            if (bean.isChecked()) {
                bean.setChecked(false);

            } else {
                bean.setChecked(true);

            }


        }


        notifyDataSetChanged();
    }



    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same layout, so viewType is ignored.
        inflate = LayoutInflater.from(context).inflate(R.layout.book_liebiao_ting, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BookShelfLieBiaoAdapter.ViewHolder holder, int position) {
        //确定要绘制圆角的数值大小
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));

        List<BookShelfLieBiaoBean.DataBean.ListBean> list = dataBeans.getList();

        // Glide draws the cover with a 20-pixel corner radius and shows the fengmian drawable if
        // loading fails.
        Glide.with(context).load(list.get(position).getImg()).error(R.drawable.fengmian).apply(requestOptions).into(holder.img);
        holder.bookname.setText(list.get(position).getTitle());
        // The reading history is read on every bind. Each record whose id matches this book sets
        // the text, and the last match wins; no match leaves it empty. chapterpos is zero-based, so
        // chapterpos 4 shows 第5章. parseInt throws NumberFormatException if a record's id text is
        // not an integer.
        List<ReadHis> ree = BookRepository.getInstance().getBookRecords();
        holder.jianjie.setText("");

        for (int i = 0; i < ree.size(); i++) {
            if (Integer.parseInt(ree.get(i).getBookid().toString()) == list.get(position).getBookid()) {
                int pos = ree.get(i).getChapterpos();
                pos++;
                holder.jianjie.setText("读到: 第" + pos + "章");
            }
        }
        // Only the last row shows the add button. Every other row hides it, because a recycled
        // holder may still have it visible from an earlier last-row binding. position is always
        // below list.size() here, so the inner check passes for every non-last row.
        if (list.size() - 1 == position) {
            holder.book_tianjia.setVisibility(View.VISIBLE);
            holder.book_tianjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ZhugeSDK.getInstance().track(context, "书架-点击添加你喜欢的小说");
                    Intent intent = new Intent(context, MainActivity.class);
                    // CLEAR_TASK together with NEW_TASK clears the existing task that MainActivity
                    // would join before starting it, so the back stack does not return to this
                    // screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);

                }
            });
        } else {
            if (list.size() != position) {
                holder.book_tianjia.setVisibility(View.GONE);
            }
        }
        list.get(position).getArticlessum();

        // Each branch sets all four tag views, so a recycled row keeps nothing from its previous
        // book. Progress 0 shows biaoqian_l and the book_zhuangtai_serialize text. Progress 1
        // shows biaoqian_w and book_zhuangtai_wan. Any other value hides both tags and shows the
        // serialize text.
        if (list.get(position).getProgress() == 0) {
            holder.biaoqian_l.setVisibility(View.VISIBLE);
            holder.biaoqian_w.setVisibility(View.GONE);
            holder.zhuangtai_g.setVisibility(View.VISIBLE);
            holder.zhuangtai_w.setVisibility(View.GONE);
        } else if (list.get(position).getProgress() == 1) {
            holder.biaoqian_l.setVisibility(View.GONE);
            holder.biaoqian_w.setVisibility(View.VISIBLE);
            holder.zhuangtai_w.setVisibility(View.VISIBLE);
            holder.zhuangtai_g.setVisibility(View.GONE);

        } else {
            holder.biaoqian_l.setVisibility(View.GONE);
            holder.biaoqian_w.setVisibility(View.GONE);
            holder.zhuangtai_g.setVisibility(View.VISIBLE);
            holder.zhuangtai_w.setVisibility(View.GONE);
        }
        // For types other than 1 and 2, the listen icon keeps whatever visibility the holder's
        // last binding gave it.
        if (list.get(position).getType() == 1) {
            holder.ting_icon.setVisibility(View.GONE);
        } else if (list.get(position).getType() == 2) {
            holder.ting_icon.setVisibility(View.VISIBLE);
        }
        // In edit mode the mark shows xuan for a checked row and meixuan otherwise. Outside edit
        // mode this block leaves the mark untouched; it is hidden only when the row is tapped.
        if (dataBeans.isCheckall()) {
            if (list.get(position).isChecked()) {
                holder.xuanze.setVisibility(View.VISIBLE);
                holder.xuanze.setImageResource(R.drawable.xuan);
            } else {
                holder.xuanze.setVisibility(View.VISIBLE);
                holder.xuanze.setImageResource(R.drawable.meixuan);
            }
        }

        // The listener captures position and list as they were at bind time, so it acts on the row
        // at that index until the row is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dataBeans.isCheckall()) {
                    if (bookShelfBianJiClickItem != null) {
                        // number rises by one per tap until it passes the list size. With three
                        // rows it goes 1, 2, 3, 4 and then stays at 4.
                        if(number<=dataBeans.getList().size()){
                            number=number+1;
                        }

                        // Both types pass the same values: the row position, the book id and the
                        // tap count. Rows of any other type reach no callback.
                        int type = list.get(position).getType();
                        if (type == 1) {
                            bookShelfBianJiClickItem.bianJiClickItem(position, list.get(position).getBookid(),number);

                        } else if (type == 2) {
                            bookShelfBianJiClickItem.bianJiClickItem(position, list.get(position).getBookid(),number);

                        }


                    }
                }else {
                    if (dataBeans.isCheckall()==false){
                        // A normal-mode tap hides the selection mark before opening the book.
                        holder.xuanze.setVisibility(View.GONE);
                        int type = list.get(position).getType();
                        if (type == 1) {
                            List<ReadHis> ree = BookRepository.getInstance().getBookRecords();
                            // The history record of this book (else the newest one) is compared with
                            // this row. On a match, the reader gets that record's title, cover and
                            // chapterpos. Otherwise it gets the row's title, its image and the
                            // first chapter (getProgress() is the serial/finished flag, no chapter).
                            int h = 0;
                            while (h < ree.size() - 1 && Integer.parseInt(ree.get(h).getBookid().toString()) != list.get(position).getBookid()) h++;
                            if (ree.size() != 0) {

                                if (ree.size() > 0) {
                                    if (Integer.parseInt(ree.get(h).getBookid().toString()) == list.get(position).getBookid()) {
                                        Intent intent = new Intent(context, ReadActivity.class);

                                        // The reader opens at the saved chapterpos, which is
                                        // zero-based. A record with chapterpos 4 opens the chapter
                                        // the list shows as 第5章, and the analytics field below
                                        // records 4.
                                        CollBookBean collBookBean = new CollBookBean(ree.get(h).getBookid() + "", ree.get(h).getTitle(), "", "。", ree.get(h).getCover(), true, 0, 0.0, "0", "0", 0, "0", false, false);
                                        intent.putExtra("extra_is_collected", false);
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("bookinfo", collBookBean);
                                        intent.putExtra("extra_coll_book", bundle);
                                        intent.putExtra("pos", ree.get(h).getChapterpos());

                                        context.startActivity(intent);
                                        JSONObject jsonObject = new JSONObject();
                                        // A JSONException is only printed. The event is still
                                        // tracked after the catch, with the fields that were added
                                        // before the failure.
                                        try {
                                            jsonObject.put("书号", list.get(position).getBookid() + "");
                                            jsonObject.put("书名", list.get(position).getTitle());
                                            jsonObject.put("读到（第几章节）", ree.get(h).getChapterpos());

                                            jsonObject.put("连载状态", dataBeans.getList().get(position).getProgress());

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(context, "书架-点击继续阅读", jsonObject);
                                    } else {
                                        Intent intent = new Intent(context, ReadActivity.class);
                                        CollBookBean collBookBean = new CollBookBean(list.get(position).getBookid() + "", list.get(position).getTitle(), "", "。", list.get(position).getImg(), true, 0, 0.0, "0", "0", 0, "0", false, false);

                                        intent.putExtra("extra_is_collected", false);
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("bookinfo", collBookBean);
                                        intent.putExtra("extra_coll_book", bundle);
                                        intent.putExtra("pos", 0);

                                        context.startActivity(intent);

                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("书号", list.get(position).getBookid() + "");
                                            jsonObject.put("书名", list.get(position).getTitle());
                                            // Without a matching record, the analytics field
                                            // records 1 while the reader is sent pos 0.
                                            jsonObject.put("读到（第几章节）", 1);

                                            jsonObject.put("连载状态", dataBeans.getList().get(position).getProgress());

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(context, "书架-点击继续阅读", jsonObject);
                                    }
                                }

                            } else {
                                // With no history at all, the reader opens at the first chapter, and
                                // no analytics event is sent.
                                Intent intent = new Intent(context, ReadActivity.class);
                                CollBookBean collBookBean = new CollBookBean(list.get(position).getBookid() + "", list.get(position).getTitle(), "", "。", list.get(position).getImg(), true, 0, 0.0, "0", "0", 0, "0", false, false);

                                intent.putExtra("extra_is_collected", false);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("bookinfo", collBookBean);
                                intent.putExtra("extra_coll_book", bundle);

                                intent.putExtra("pos", 0);

                                context.startActivity(intent);

                            }
                        } else if (type == 2) {

                            // Type 2 rows open TingShuDetailsActivity, passing the book id as a
                            // string extra named id.
                            Intent intent = new Intent(context, TingShuDetailsActivity.class);
                            intent.putExtra("id", dataBeans.getList().get(position).getBookid() + "");
                            context.startActivity(intent);
                        }
                    }

                }

            }
        });
        if (dataBeans.isCheckall()) {
            holder.xuanze.setVisibility(View.VISIBLE);
            holder.xuanze.setImageResource(R.drawable.meixuan);
            if (list.get(position).isChecked()) {
                holder.xuanze.setVisibility(View.VISIBLE);
                holder.xuanze.setImageResource(R.drawable.xuan);
            } else {
                holder.xuanze.setVisibility(View.VISIBLE);
                holder.xuanze.setImageResource(R.drawable.meixuan);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A missing DataBean gives zero rows. Otherwise the count is the full list size, header
        // beans included.
        if (dataBeans == null) {
            return 0;
        }
        return dataBeans.getList().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView ting_icon;
        TextView bookname;
        TextView zhuangtai_g;
        TextView zhuangtai_w;
        TextView biaoqian_l;
        TextView biaoqian_w;
        ImageView xuanze;
        TextView bianji;
        ConstraintLayout book_tianjia;
        TextView jianjie;

        /**
         * Looks up each child view of book_liebiao_ting once per holder, so binding only sets
         * values.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.book_ting_img);
            ting_icon = itemView.findViewById(R.id.book_ting_icon);
            bookname = itemView.findViewById(R.id.boook_ting_bookname);
            zhuangtai_g = itemView.findViewById(R.id.book_zhuangtai_serialize);
            zhuangtai_w = itemView.findViewById(R.id.book_zhuangtai_wan);
            biaoqian_l = itemView.findViewById(R.id.book_ting_biaoqian_l);
            biaoqian_w = itemView.findViewById(R.id.book_ting_biaoqian_w);
            xuanze = itemView.findViewById(R.id.book_xuanze);
            bianji = itemView.findViewById(R.id.mybookshelf_binaji);
            book_tianjia = itemView.findViewById(R.id.book_tianjia);
            jianjie = itemView.findViewById(R.id.book_liebiao_jinajie);
        }
    }

    /**
     * Registers the edit-mode tap callback; a later call replaces the earlier one.
     */
    public void setRecommendKouBeiClickItem(BookShelfBianJiClickItem bookShelfBianJiClickItem) {
        this.bookShelfBianJiClickItem = bookShelfBianJiClickItem;
    }

    public interface BookShelfBianJiClickItem {
        /**
         * The first argument receives the tapped row's position from bind time, the second its
         * book id, and the third the running tap count from number.
         */
        void bianJiClickItem(int a, int bookid,int number);
    }
}

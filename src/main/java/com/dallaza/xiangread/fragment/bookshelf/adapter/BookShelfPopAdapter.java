/*
 * Fills a popup list that always has six rows of reading-time rewards. The data comes from one
 * DurationBean.DataBean, whose three strings hold colon-separated parts: minutes in timeaxis, coin
 * amounts in goldcoinaxis and a 0 or 1 state in getaxis. Row i uses the i-th part of each string.
 * A row is filled only when its minute part equals the value the code expects for that slot: 5,
 * 10, 30, 60, 120 and 180, in order.
 */
package com.dallaza.xiangread.fragment.bookshelf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.DurationBean;

public class BookShelfPopAdapter extends RecyclerView.Adapter<BookShelfPopAdapter.ViewHolder> {
    private DurationBean.DataBean dataBeans;
    private Context context;

    public BookShelfPopAdapter(Context context, DurationBean.DataBean dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.bookshelf_pop_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All three strings are split again on every bind. Example: timeaxis "5:10:30:60:120:180",
        // goldcoinaxis "20:30:40:50:60:70" and getaxis "1:0:0:0:0:0" give row 0 the text 5分钟, coin
        // 20 and money_24day. The same strings give row 1 the text 10分钟, coin 30 and money_wu. A
        // getaxis part other than 0 or 1 leaves the image unchanged.
        String timeaxis = dataBeans.getTimeaxis();
        String goldcoinaxis = dataBeans.getGoldcoinaxis();
        String getaxis = dataBeans.getGetaxis();

        String[] split = getaxis.split(":");
        String[] split1 = goldcoinaxis.split(":");
        // timeaxis needs at least position + 1 parts, or the index below throws
        // ArrayIndexOutOfBoundsException. Note that split drops trailing empty parts, so "5:10:"
        // yields only two.
        String[] split2 = timeaxis.split(":");
        // When the minute part differs from the expected value, the row's views keep whatever the
        // layout or an earlier binding put there.
        if (position == 0) {
            if (split2[0].equals("5")) {
                holder.book_readtime.setText(split2[0] + "分钟");
                holder.book_coin.setText(split1[0]);
                if (split[0].equals("1")) {
                    holder.img.setImageResource(R.mipmap.money_24day);
                } else if (split[0].equals("0")) {
                    holder.img.setImageResource(R.mipmap.money_wu);
                }
            }

        }
        if (position == 1) {
            if (split2[1].equals("10")) {
                holder.book_readtime.setText(split2[1] + "分钟");
                holder.book_coin.setText(split1[1]);
                if (split[1].equals("1")) {
                    holder.img.setImageResource(R.mipmap.money_24day);
                } else if (split[1].equals("0")) {
                    holder.img.setImageResource(R.mipmap.money_wu);
                }
            }


        }
        if (position == 2) {
            if (split2[2].equals("30")) {
                holder.book_readtime.setText(split2[2] + "分钟");
                holder.book_coin.setText(split1[2]);
                if (split[2].equals("1")) {
                    holder.img.setImageResource(R.mipmap.money_24day);
                } else if (split[2].equals("0")) {
                    holder.img.setImageResource(R.mipmap.money_wu);
                }

            }
        }
        if (position == 3) {
            if (split2[3].equals("60")) {
                holder.book_readtime.setText(split2[3] + "分钟");
                holder.book_coin.setText(split1[3]);
                if (split[3].equals("1")) {
                    holder.img.setImageResource(R.mipmap.money_24day);
                } else if (split[3].equals("0")) {
                    holder.img.setImageResource(R.mipmap.money_wu);
                }
            }
        }
        if (position == 4) {
            if (split2[4].equals("120")) {
                holder.book_readtime.setText(split2[4] + "分钟");
                holder.book_coin.setText(split1[4]);
                if (split[4].equals("1")) {
                    holder.img.setImageResource(R.mipmap.money_24day);
                } else if (split[4].equals("0")) {
                    holder.img.setImageResource(R.mipmap.money_wu);
                }
            }
        }
        if (position == 5) {
            if (split2[5].equals("180")) {
                holder.book_readtime.setText(split2[5] + "分钟");
                holder.book_coin.setText(split1[5]);
                if (split[5].equals("1")) {
                    holder.img.setImageResource(R.mipmap.money_24day);
                } else if (split[5].equals("0")) {
                    holder.img.setImageResource(R.mipmap.money_wu);
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        // The count stays at six whatever number of parts the strings hold.
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView book_coin;
        TextView book_readtime;
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            book_coin = itemView.findViewById(R.id.bookshelf_coin);
            book_readtime = itemView.findViewById(R.id.bookshelf_readtime);
            img = itemView.findViewById(R.id.bookshelf_img);

        }
    }
}

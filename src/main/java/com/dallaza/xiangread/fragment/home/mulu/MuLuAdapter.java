/*
 * Binds each chapter of a MuLuBean.DataBean to a row that shows its title and a 收费/免费 label, and
 * passes row taps to the callback the activity registered. On a tap, the novel callback runs
 * first, followed by an analytics event built from book details read from SharedPreUtils; the
 * audio callback receives the same position. The DataBean is set only in the constructor, so a new
 * list needs a new adapter.
 */
package com.dallaza.xiangread.fragment.home.mulu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.MuLuBean;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MuLuAdapter extends RecyclerView.Adapter<MuLuAdapter.ViewHolder> {
    MuLuBean.DataBean dataBeans;
    Context context;
    MuLuClickitem muLuClickitem;
    MuLuTSClickitem muLuTSClickitem;

    /**
     * Filled from SharedPreUtils on each novel-row tap, so the event reports the values stored at
     * tap time.
     */
    private String shuhao;
    private String shuming;
    private String zuozheming;
    private String zuopintag;
    private String lianzai;
    private String zishu;
    private String pinglunshu;

    public MuLuAdapter(MuLuBean.DataBean dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public MuLuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mulu_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MuLuAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        List<MuLuBean.DataBean.ChapterBean> chapter = dataBeans.getChapter();
        holder.zhangjieming.setText(chapter.get(position).getTitle());
        // A vip value of 1 shows 收费; any other value, including 0, shows 免费.
        holder.shoufei.setText(chapter.get(position).getVip() == 1 ? "收费" : "免费");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first, so the reader is started before the event is built and
                // sent.
                if (muLuClickitem != null) {
                    muLuClickitem.muLuClickItem(position);

                    shuhao = SharedPreUtils.getInstance().getString("shuhao");
                    shuming = SharedPreUtils.getInstance().getString("shuming");
                    zuozheming = SharedPreUtils.getInstance().getString("zuozheming");
                    zuopintag = SharedPreUtils.getInstance().getString("zuopintag");
                    lianzai = SharedPreUtils.getInstance().getString("lianzai");
                    zishu = SharedPreUtils.getInstance().getString("zishu");
                    pinglunshu = SharedPreUtils.getInstance().getString("pinglunshu");
                    JSONObject object = new JSONObject();
                    try {
                        object.put("书号", shuhao);
                        object.put("书名", shuming);
                        object.put("作者名称", zuozheming);
                        object.put("作品标签", zuopintag);
                        if (Integer.parseInt(lianzai) == 0) {
                            object.put("连载状态", "连载");
                        } else if (Integer.parseInt(lianzai) == 1) {
                            object.put("连载状态", "完结");
                        }
                        // This is the server's chapter total, not the number of rows bound here.
                        object.put("章节数", dataBeans.getCount());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ZhugeSDK.getInstance().track(context, "小说目录页-点击章节", object);
                }
                // This check runs independently of the one above. MuLuActivity registers only one
                // of the two callbacks per adapter, chosen by type.
                if (muLuTSClickitem != null) {
                    muLuTSClickitem.muLuTSClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A response with no chapter list shows no rows instead of failing.
        if (dataBeans.getChapter() == null) {
            return 0;
        } else {
            return dataBeans.getChapter().size();
        }

    }

    /**
     * The callback is read at tap time, so setting it after the adapter is attached still applies
     * to rows already bound.
     */
    public void setMuLuClickitem(MuLuClickitem muLuClickitem) {
        this.muLuClickitem = muLuClickitem;
    }

    public void setMuLuTSClickitem(MuLuTSClickitem muLuTSClickitem) {
        this.muLuTSClickitem = muLuTSClickitem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView zhangjieming;
        TextView shoufei;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            zhangjieming = itemView.findViewById(R.id.mulu_zhang_ming);
            shoufei = itemView.findViewById(R.id.mulu_shoufei);
        }
    }

    public interface MuLuClickitem {
        public void muLuClickItem(int pos);
    }

    public interface MuLuTSClickitem {
        public void muLuTSClickItem(int pos);
    }
}

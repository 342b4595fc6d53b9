/*
 * Draws six reading-reward rows from one DurationBean.DataBean, whose timeaxis, goldcoinaxis and
 * getaxis fields are colon-separated lists indexed by row position. A row whose getaxis entry is
 * "1" is shown greyed and unclickable. Any other row gets its default look back and a listener
 * that tracks the click and restarts the app at MainActivity. ViewHolder keeps the button's
 * original text, colors and background so recycled rows can be restored.
 */
package com.dallaza.xiangread.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.DurationBean;
import com.zhuge.analysis.stat.ZhugeSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class WelfareAdapter extends RecyclerView.Adapter<WelfareAdapter.ViewHolder>{

    private Context context;
    /**
     * A single data object shared by all rows; each bind splits its strings again.
     */
    private DurationBean.DataBean dataBean;


    public WelfareAdapter(Context context, DurationBean.DataBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.welfare_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       // Every axis string needs at least six colon-separated entries, or split[position] throws
       // ArrayIndexOutOfBoundsException for the missing rows. Example: a timeaxis of
       // "10:20:30:60:90:120" makes row 2 read "阅读达到30分钟".
       String[] split = dataBean.getTimeaxis().split(":");
        holder.time.setText("阅读达到"+split[position]+"分钟");
        String[]  goldcoinaxis_split= dataBean.getGoldcoinaxis().split(":");
        holder.money.setText("+"+goldcoinaxis_split[position]+"金币");
        String[] getaxis_split = dataBean.getGetaxis().split(":");
        String s = getaxis_split[position];
        // Only the exact string "1" marks the reward as taken; any other entry, such as "0",
        // counts as open.
        if (s.equals("1")){
                holder.button.setText("已完成");
                holder.button.setTextColor(Color.parseColor("#999999"));
                holder.button.setBackgroundResource(R.drawable.welfare_read_hui);
                // setClickable(false) blocks taps even if a listener from an earlier bind is still
                // attached.
                holder.button.setClickable(false);
        }else{
            // Restoring the saved defaults undoes the grey styling a recycled holder may carry,
            // and setOnClickListener makes the view clickable again.
            holder.button.setText(holder.defaultText);
            holder.button.setTextColor(holder.defaultColors);
            holder.button.setBackground(holder.defaultBackground);
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("可加金币数",goldcoinaxis_split[position]);
                        jsonObject.put("阅读达到分钟数",split[position]);
                        // Zero minutes are sent as the string "0.0" and other values as a
                        // truncated int; for example, 12.9 becomes 12.
                        if (dataBean.getReadtime() == 0.0){
                            jsonObject.put("今日已读分钟","0.0");
                        }else {

                            jsonObject.put("今日已读分钟",new Double(dataBean.getReadtime()).intValue());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ZhugeSDK.getInstance().track(context,"福利中心-每月阅读福利-点击去阅读",jsonObject);

                    Intent intent = new Intent(context, MainActivity.class);
                        // NEW_TASK with CLEAR_TASK clears the current task and starts MainActivity
                        // as its new root; NEW_TASK also allows starting from a non-activity
                        // context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at six rows, whatever number of entries the axis strings hold.
        return 6;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView time;
        TextView money;
        TextView button;
        CharSequence defaultText;
        ColorStateList defaultColors;
        Drawable defaultBackground;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.welfare_item_time);
            money = itemView.findViewById(R.id.welfare_item_money);
            button = itemView.findViewById(R.id.welfare_item_but);
            // Captured once when the holder is created, before any bind changes the button.
            defaultText = button.getText();
            defaultColors = button.getTextColors();
            defaultBackground = button.getBackground();
        }
    }
}

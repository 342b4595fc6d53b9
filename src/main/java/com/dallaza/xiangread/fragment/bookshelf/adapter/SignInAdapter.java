/*
 * Renders a seven-day sign-in strip as the single item of a RecyclerView, built from one
 * SignInBean.DataBean passed in at construction. onCreateViewHolder inflates signin_item, and the
 * nested ViewHolder looks up every per-day view once. onBindViewHolder then fills the seven shubi
 * labels from the colon-separated signreward string. It styles the reached days by matching
 * signstr against the exact patterns "1000000" through "1111111", and uses issign to decide
 * whether the latest reached day shows its mark. The Context and bean are kept for the adapter's
 * lifetime, and every bind reads them again.
 */
package com.dallaza.xiangread.fragment.bookshelf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.SignInBean;

/**
 * Adapter whose one item holds all seven days. Per-day state is therefore chosen by field name
 * inside the holder, not by adapter position.
 */
public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.ViewHolder> {
    /**
     * Used both to inflate the item layout and to resolve colour resources while binding, so it
     * must stay valid while the list is shown.
     */
    private Context context;
    /**
     * Source of signreward, signstr and issign. It is dereferenced on every bind, so a null bean
     * makes onBindViewHolder throw a NullPointerException.
     */
    private SignInBean.DataBean dataBean;

    /**
     * Stores the references without reading the bean; any bad data only surfaces at bind time.
     */
    public SignInAdapter(Context context, SignInBean.DataBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the returned item view
     * itself; viewGroup only supplies layout parameters.
     */
    @NonNull
    @Override
    public SignInAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.signin_item, viewGroup, false);
        return new SignInAdapter.ViewHolder(view);
    }


    /**
     * Ignores the position i, since getItemCount always reports one item and the whole week lives
     * in that item.
     */
    @Override
    public void onBindViewHolder(@NonNull SignInAdapter.ViewHolder viewHolder, int i) {
        // split drops trailing empty strings, so "5:5:5:5:5:5:" yields only six parts and ss[6]
        // throws ArrayIndexOutOfBoundsException. Fewer than seven parts fails the same way, parts
        // past the seventh are ignored, and a null signreward throws NullPointerException.
        String[] ss = dataBean.getSignreward().split(":");
        // Example: "10:20:30:40:50:60:70" puts "10" in day1_shubi and "70" in day7_shubi, in
        // order.
        viewHolder.day1_shubi.setText(ss[0]);
        viewHolder.day2_shubi.setText(ss[1]);
        viewHolder.day3_shubi.setText(ss[2]);
        viewHolder.day4_shubi.setText(ss[3]);
        viewHolder.day5_shubi.setText(ss[4]);
        viewHolder.day6_shubi.setText(ss[5]);
        viewHolder.day7_shubi.setText(ss[6]);
        // signstr marks each of the seven days with 1 once it has been reached
        if (dataBean.getSignstr().equals("1000000")) {
            // Every branch follows one scheme. For n leading ones, days 1 to n get the
            // guide_kuang_xuan background and the money_24day image, and marks 1 to n-1 are shown.
            // Mark n is shown only when issign is 1. Any signstr outside the seven patterns, such
            // as "0000000" or "1010000", matches no branch and gets no styling here. A null
            // signstr throws NullPointerException at the first equals.
            viewHolder.day1_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day1_img.setImageResource(R.mipmap.money_24day);

            // Made visible before the issign check, so the net result depends only on issign:
            // visible for 1, GONE for 0. Any other issign value leaves it visible.
            viewHolder.but_img1.setVisibility(View.VISIBLE);
            if (dataBean.getIssign() == 1) {
                viewHolder.but_img1.setVisibility(View.VISIBLE);
            } else if (dataBean.getIssign() == 0) {
                viewHolder.but_img1.setVisibility(View.GONE);
            }

        } else if (dataBean.getSignstr().equals("1100000")) {
            // Day 1 only changes its container background and image. Its title and shubi colours
            // are never touched, while days 2 to n are recoloured below.
            viewHolder.day1_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day1_img.setImageResource(R.mipmap.money_24day);
            // Reached days after the first get text_color for the shubi label and blacka for the
            // title.
            viewHolder.day2_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day2_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day2_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day2_img.setImageResource(R.mipmap.money_24day);

            // Day 1 is complete once day 2 is reached, so its mark is shown regardless of issign.
            // Only but_img2 depends on issign in this branch.
            viewHolder.but_img1.setVisibility(View.VISIBLE);
            if (dataBean.getIssign() == 1) {
                viewHolder.but_img2.setVisibility(View.VISIBLE);
            } else if (dataBean.getIssign() == 0) {
                viewHolder.but_img2.setVisibility(View.GONE);
            }

        } else if (dataBean.getSignstr().equals("1110000")) {
            // Example: "1110000" highlights days 1 to 3, shows marks 1 and 2, and shows mark 3
            // only when issign is 1. Days 4 to 7 are left unstyled.
            viewHolder.day1_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day1_img.setImageResource(R.mipmap.money_24day);
            viewHolder.day2_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day3_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day2_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day3_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day2_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day2_img.setImageResource(R.mipmap.money_24day);

            // Marks of earlier reached days are shown unconditionally; the issign check further
            // down applies only to the newest day.
            viewHolder.but_img2.setVisibility(View.VISIBLE);
            viewHolder.but_img1.setVisibility(View.VISIBLE);

            // Day 3's highlight is applied after the marks. The order has no effect because each
            // call targets a different view.
            viewHolder.day3_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day3_img.setImageResource(R.mipmap.money_24day);
            if (dataBean.getIssign() == 1) {
                viewHolder.but_img3.setVisibility(View.VISIBLE);
            } else if (dataBean.getIssign() == 0) {
                viewHolder.but_img3.setVisibility(View.GONE);
            }

        } else if (dataBean.getSignstr().equals("1111000")) {
            // Four reached days: recolour and highlight days 1 to 4, show marks 1 to 3, and make
            // mark 4 depend on issign.
            viewHolder.day1_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day1_img.setImageResource(R.mipmap.money_24day);

            viewHolder.day2_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day3_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day4_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day2_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day3_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day4_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day2_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day2_img.setImageResource(R.mipmap.money_24day);

            // issign values other than 0 or 1 hit neither arm of the later check, so mark 4 keeps
            // whatever visibility it already had.
            viewHolder.but_img1.setVisibility(View.VISIBLE);
            viewHolder.but_img2.setVisibility(View.VISIBLE);
            viewHolder.but_img3.setVisibility(View.VISIBLE);

            viewHolder.day3_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day3_img.setImageResource(R.mipmap.money_24day);
            viewHolder.day4_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day4_img.setImageResource(R.mipmap.money_24day);
            if (dataBean.getIssign() == 1) {
                viewHolder.but_img4.setVisibility(View.VISIBLE);
            } else if (dataBean.getIssign() == 0) {
                viewHolder.but_img4.setVisibility(View.GONE);
            }

        } else if (dataBean.getSignstr().equals("1111100")) {
            // Five reached days: days 1 to 5 are highlighted, marks 1 to 4 are forced visible, and
            // mark 5 follows issign.
            viewHolder.day1_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day1_img.setImageResource(R.mipmap.money_24day);
            viewHolder.day2_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day3_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day4_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day5_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day2_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day3_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day4_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day5_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day2_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day2_img.setImageResource(R.mipmap.money_24day);

            viewHolder.but_img1.setVisibility(View.VISIBLE);
            viewHolder.but_img2.setVisibility(View.VISIBLE);
            viewHolder.but_img3.setVisibility(View.VISIBLE);
            viewHolder.but_img4.setVisibility(View.VISIBLE);

            viewHolder.day3_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day3_img.setImageResource(R.mipmap.money_24day);
            viewHolder.day4_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day4_img.setImageResource(R.mipmap.money_24day);
            viewHolder.day5_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day5_img.setImageResource(R.mipmap.money_24day);
            if (dataBean.getIssign() == 1) {
                viewHolder.but_img5.setVisibility(View.VISIBLE);
            } else if (dataBean.getIssign() == 0) {
                viewHolder.but_img5.setVisibility(View.GONE);
            }

        } else if (dataBean.getSignstr().equals("1111110")) {
            // Six reached days: the same scheme extended through day 6, with mark 6 following
            // issign.
            viewHolder.day1_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day1_img.setImageResource(R.mipmap.money_24day);
            viewHolder.day2_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day3_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day4_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day5_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day6_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day2_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day3_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day4_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day5_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day6_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day2_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day2_img.setImageResource(R.mipmap.money_24day);

            viewHolder.but_img1.setVisibility(View.VISIBLE);
            viewHolder.but_img2.setVisibility(View.VISIBLE);
            viewHolder.but_img3.setVisibility(View.VISIBLE);
            viewHolder.but_img4.setVisibility(View.VISIBLE);
            viewHolder.but_img5.setVisibility(View.VISIBLE);

            viewHolder.day3_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day3_img.setImageResource(R.mipmap.money_24day);
            viewHolder.day4_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day4_img.setImageResource(R.mipmap.money_24day);
            viewHolder.day5_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day5_img.setImageResource(R.mipmap.money_24day);
            viewHolder.day6_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day6_img.setImageResource(R.mipmap.money_24day);

            if (dataBean.getIssign() == 1) {
                viewHolder.but_img6.setVisibility(View.VISIBLE);
            } else if (dataBean.getIssign() == 0) {
                viewHolder.but_img6.setVisibility(View.GONE);
            }
        } else if (dataBean.getSignstr().equals("1111111")) {
            // Full week: all seven days are highlighted. Day 7 differs from the others because it
            // carries three images instead of one.
            viewHolder.day1_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day1_img.setImageResource(R.mipmap.money_24day);

            viewHolder.day2_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day3_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day4_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day5_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day6_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day7_shubi.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.day2_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day3_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day4_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day5_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day6_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day7_title.setTextColor(ContextCompat.getColor(context, R.color.blacka));
            viewHolder.day2_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day2_img.setImageResource(R.mipmap.money_24day);

            viewHolder.but_img1.setVisibility(View.VISIBLE);
            viewHolder.but_img2.setVisibility(View.VISIBLE);
            viewHolder.but_img3.setVisibility(View.VISIBLE);
            viewHolder.but_img4.setVisibility(View.VISIBLE);
            viewHolder.but_img5.setVisibility(View.VISIBLE);
            viewHolder.but_img6.setVisibility(View.VISIBLE);

            viewHolder.day3_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day3_img.setImageResource(R.mipmap.money_24day);
            viewHolder.day4_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day4_img.setImageResource(R.mipmap.money_24day);
            viewHolder.day5_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day5_img.setImageResource(R.mipmap.money_24day);
            viewHolder.day6_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day6_img.setImageResource(R.mipmap.money_24day);

            // Day 7's container and all three of its images are updated together so the last cell
            // matches the earlier highlighted cells.
            viewHolder.day7_con.setBackgroundResource(R.drawable.guide_kuang_xuan);
            viewHolder.day7_img1.setImageResource(R.mipmap.money_24day);
            viewHolder.day7_img2.setImageResource(R.mipmap.money_24day);
            viewHolder.day7_img3.setImageResource(R.mipmap.money_24day);
            // Marks 1 to 6 are already shown above, so issign here only controls the day 7 mark.
            if (dataBean.getIssign() == 1) {
                viewHolder.but_img7.setVisibility(View.VISIBLE);
            } else if (dataBean.getIssign() == 0) {
                viewHolder.but_img7.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Always one item, so onCreateViewHolder and onBindViewHolder each run for a single holder
     * that covers the whole week.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Caches view references for the seven days. Each day has a container (con), a title, a shubi
     * label and a mark (but_img); day 7 also has three images.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * day7_img1 to day7_img3 are bound to ids signin_day7_img, signin_day7_img1 and
         * signin_day7_img2. The numeric suffixes are offset by one from the field names.
         */
        ImageView day1_img, day2_img, day3_img, day4_img, day5_img, day6_img, day7_img1, day7_img2, day7_img3;
        TextView day1_title, day2_title, day3_title, day4_title, day5_title, day6_title, day7_title;
        ConstraintLayout day1_con, day2_con, day3_con, day4_con, day5_con, day6_con, day7_con;
        ImageView but_img1, but_img2, but_img3, but_img4, but_img5, but_img6, but_img7;
        TextView day1_shubi, day2_shubi, day3_shubi, day4_shubi, day5_shubi, day6_shubi, day7_shubi;


        /**
         * All lookups happen once here so binding only sets properties. An id missing from
         * signin_item leaves that field null, and the bind step that uses it would throw.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            day1_img = itemView.findViewById(R.id.signin_day1_img);
            day2_img = itemView.findViewById(R.id.signin_day2_img);
            day3_img = itemView.findViewById(R.id.signin_day3_img);
            day4_img = itemView.findViewById(R.id.signin_day4_img);
            day5_img = itemView.findViewById(R.id.signin_day5_img);
            day6_img = itemView.findViewById(R.id.signin_day6_img);
            day7_img1 = itemView.findViewById(R.id.signin_day7_img);
            day7_img2 = itemView.findViewById(R.id.signin_day7_img1);
            day7_img3 = itemView.findViewById(R.id.signin_day7_img2);
            day1_title = itemView.findViewById(R.id.signin_day1_title);
            day2_title = itemView.findViewById(R.id.signin_day2_title);
            day3_title = itemView.findViewById(R.id.signin_day3_title);
            day4_title = itemView.findViewById(R.id.signin_day4_title);
            day5_title = itemView.findViewById(R.id.signin_day5_title);
            day6_title = itemView.findViewById(R.id.signin_day6_title);
            day7_title = itemView.findViewById(R.id.signin_day7_title);
            day1_con = itemView.findViewById(R.id.signin_day1);
            day2_con = itemView.findViewById(R.id.signin_day2);
            day3_con = itemView.findViewById(R.id.signin_day3);
            day4_con = itemView.findViewById(R.id.signin_day4);
            day5_con = itemView.findViewById(R.id.signin_day5);
            day6_con = itemView.findViewById(R.id.signin_day6);
            day7_con = itemView.findViewById(R.id.signin_day7);

            // Each but_img field maps to the matching signin_dayN_xuan id; these are the marks
            // whose visibility the bind logic toggles.
            but_img1 = itemView.findViewById(R.id.signin_day1_xuan);
            but_img2 = itemView.findViewById(R.id.signin_day2_xuan);
            but_img3 = itemView.findViewById(R.id.signin_day3_xuan);
            but_img4 = itemView.findViewById(R.id.signin_day4_xuan);
            but_img5 = itemView.findViewById(R.id.signin_day5_xuan);
            but_img6 = itemView.findViewById(R.id.signin_day6_xuan);
            but_img7 = itemView.findViewById(R.id.signin_day7_xuan);

            // Each shubi field maps to signin_dayN_shu; these receive the split signreward values
            // in day order.
            day1_shubi = itemView.findViewById(R.id.signin_day1_shu);
            day2_shubi = itemView.findViewById(R.id.signin_day2_shu);
            day3_shubi = itemView.findViewById(R.id.signin_day3_shu);
            day4_shubi = itemView.findViewById(R.id.signin_day4_shu);
            day5_shubi = itemView.findViewById(R.id.signin_day5_shu);
            day6_shubi = itemView.findViewById(R.id.signin_day6_shu);
            day7_shubi = itemView.findViewById(R.id.signin_day7_shu);

        }
    }

}

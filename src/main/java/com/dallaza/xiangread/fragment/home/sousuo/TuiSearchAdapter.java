/*
 * Shows recommended books from a list the caller owns. Each bind fills the row's texts from the
 * matching SearchTuiJianBean entry, loads the cover with rounded corners and sets a tap that opens
 * DetailsActivity from the stored context, which also inflates the rows.
 */
package com.dallaza.xiangread.fragment.home.sousuo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallaza.xiangread.DetailsActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.SearchTuiJianBean;
import com.dallaza.xiangread.databinding.SearchTuiItemBinding;

import java.util.List;

/**
 * Books recommended when a search finds nothing, one search_tui_item per book; a tap opens
 * DetailsActivity with the book id as a String.
 */
public class TuiSearchAdapter extends RecyclerView.Adapter<TuiSearchAdapter.ViewHolder> {

    private final Context context;
    /**
     * The caller's list, kept by reference; a null list is allowed and shows no rows.
     */
    private final List<SearchTuiJianBean.DataBean> data;

    public TuiSearchAdapter(Context context, List<SearchTuiJianBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SearchTuiItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchTuiJianBean.DataBean bean = data.get(position);
        // The corner radius is 20 pixels; the options are built anew on every bind.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        holder.binding.searchTuiBookName.setText(bean.getTitle());
        holder.binding.searchTuiBookZuozhe.setText(bean.getAuthor());
        holder.binding.searchTuiTags.setText(bean.getTags());
        holder.binding.searchTuiBookJianjie.setText(bean.getBriefintro());
        // If the cover fails to load, the fengmian drawable is shown instead.
        Glide.with(context).load(bean.getPic()).error(R.drawable.fengmian).apply(options).into(holder.binding.searchTuiImg);
        // The listener is set again on every bind with this row's bean, so a recycled row opens
        // the book it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailsActivity.class);
                // Joining with an empty string turns the id into a String extra.
                intent.putExtra("bookid", "" + bean.getBookid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The recommendation reply may carry no list.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SearchTuiItemBinding binding;

        ViewHolder(SearchTuiItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

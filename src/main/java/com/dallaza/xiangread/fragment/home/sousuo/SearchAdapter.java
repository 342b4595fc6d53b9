/*
 * Shows search results from a list the caller owns. Each bind fills the row's texts from the
 * matching SearchBean entry, loads the cover with rounded corners and sets a tap that opens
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
import com.dallaza.xiangread.bean.SearchBean;
import com.dallaza.xiangread.databinding.SearchItemBinding;

import java.util.List;

/**
 * Search results, one search_item per book (cover, title, author, tags, intro); a tap opens
 * DetailsActivity with the book id as a String.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private final Context context;
    /**
     * The caller's list, kept by reference; changes show once the caller notifies the adapter.
     */
    private final List<SearchBean.DataBean> data;

    public SearchAdapter(Context context, List<SearchBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SearchItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchBean.DataBean bean = data.get(position);
        // The corner radius is 20 pixels; the options are built anew on every bind.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        holder.binding.searchBookName.setText(bean.getTitle());
        holder.binding.searchBookZuozhe.setText(bean.getAuthor());
        holder.binding.searchTags.setText(bean.getTags());
        holder.binding.searchBookJianjie.setText(bean.getBriefintro());
        // The results carry no flag for the badge next to the title.
        holder.binding.searchImgIcon.setVisibility(View.GONE);
        // If the cover fails to load, the fengmian drawable is shown instead.
        Glide.with(context).load(bean.getPic()).error(R.drawable.fengmian).apply(options).into(holder.binding.searchImg);
        // The listener is set again on every bind with this row's bean, so a recycled row opens
        // the book it shows now, not the one it showed before.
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
        // A null list gives no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SearchItemBinding binding;

        ViewHolder(SearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

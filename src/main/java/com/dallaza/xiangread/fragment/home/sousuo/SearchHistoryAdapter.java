/*
 * Shows search history terms from a list the caller owns. Each bind puts the term in the chip and
 * sets a tap that reads the listener field when tapped, so a listener set later also applies to
 * rows already on screen.
 */
package com.dallaza.xiangread.fragment.home.sousuo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.databinding.HissearchItemBinding;

import java.util.List;

/**
 * Search history chips, one hissearch_item per term, newest first. A tap hands the term to the
 * SearchHistoryClick listener. The list is the caller's own, so clearing it and notifying empties
 * the chips.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    /**
     * Kept by reference, so the caller's edits appear after the caller notifies the adapter.
     */
    private final List<String> data;
    private final Context context;
    private SearchHistoryClick searchHistoryClick;

    public SearchHistoryAdapter(List<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(HissearchItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The term is captured for this row's listener, so a recycled chip reports its current
        // text.
        String term = data.get(position);
        holder.binding.hotSearchTitle.setText(term);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (searchHistoryClick != null) {
                    searchHistoryClick.searchclick(term);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no chips.
        return data == null ? 0 : data.size();
    }

    /**
     * Can be called at any time; each tap reads the field when it happens.
     */
    public void setSearchHistoryClick(SearchHistoryClick searchHistoryClick) {
        this.searchHistoryClick = searchHistoryClick;
    }

    /**
     * Receives the text of the tapped history term.
     */
    public interface SearchHistoryClick {
        void searchclick(String str);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final HissearchItemBinding binding;

        ViewHolder(HissearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

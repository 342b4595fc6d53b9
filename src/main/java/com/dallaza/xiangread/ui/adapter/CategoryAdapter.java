/*
 * Feeds the chapter drawer of the reading page from a list it shares with the caller, not a copy.
 * Each row's color is worked out at draw time: the selected index wins, and otherwise
 * BookRepository is asked whether the chapter file exists. Both refreshItems and setChapter redraw
 * every row.
 */
package com.dallaza.xiangread.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.model.local.BookRepository;
import com.dallaza.xiangread.widget.page.PageLoader;
import com.dallaza.xiangread.widget.page.TxtChapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读页侧滑目录：当前章节高亮，已缓存的章节用正常颜色，未缓存的用浅色。
 */
public class CategoryAdapter extends BaseAdapter {

    private static final int COLOR_SELECTED = 0xFFE8554E;
    private static final int COLOR_CACHED = 0xFF333333;
    private static final int COLOR_UNCACHED = 0xFF999999;

    private List<TxtChapter> mChapters = new ArrayList<>();
    private int mCurrentSelected = 0;

    /** 显示这个目录（保留这个列表本身，阅读页会原地反转它）。 */
    public void refreshItems(List<TxtChapter> chapters) {
        // A null list is replaced with an empty one, so getCount never fails.
        mChapters = chapters != null ? chapters : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** 高亮第 pos 章。 */
    public void setChapter(int pos) {
        // pos indexes the current list order; a value outside the list highlights no row.
        mCurrentSelected = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mChapters.size();
    }

    @Override
    public TxtChapter getItem(int position) {
        return mChapters.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they change whenever the list is reversed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so every branch below sets both the color and the selected
        // state.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category, parent, false);
        }
        TextView tvChapter = convertView.findViewById(R.id.category_tv_chapter);
        TxtChapter chapter = getItem(position);
        tvChapter.setText(chapter.getTitle());
        if (position == mCurrentSelected) {
            tvChapter.setTextColor(COLOR_SELECTED);
            tvChapter.setSelected(true);
        } else {
            // The file name is built by the same PageLoader.chapterFileName as in
            // DownloadActivity, so downloaded chapters show as cached.
            boolean cached = BookRepository.getInstance().isChapterCached(chapter.getBookId(),
                    PageLoader.chapterFileName(chapter.getLink(), chapter.getTitle()));
            tvChapter.setTextColor(cached ? COLOR_CACHED : COLOR_UNCACHED);
            tvChapter.setSelected(false);
        }
        return convertView;
    }
}

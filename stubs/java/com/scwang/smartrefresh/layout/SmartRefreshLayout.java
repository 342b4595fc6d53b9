// Stand-in for SmartRefreshLayout 1.x, with the calls the app makes: a vertical layout that holds
// its content (the first child) with a footer below it (a ClassicsFooter unless the layout or
// setRefreshFooter gives one). An upward drag, or a scroll, that reaches the end of the content
// starts a load-more: the footer shows and the OnLoadMoreListener runs until finishLoadMore.
// There is no pull-to-refresh: no screen sets a refresh listener. It is self-contained: the served
// 2.x kernel is built against android.support.v4 classes, which this AndroidX build lacks.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    /** Shortest time the footer stays up after a plain finishLoadMore(), so it doesn't just flash. */
    private static final int MIN_LOADING_MS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::onContentScrolled;
    private View content;
    private View footer;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loading;
    private boolean noMoreData;
    /** Set by an upward drag in the current gesture; a scroll that then reaches the end loads. */
    private boolean armed;
    private int loadCount;
    private long loadStart;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshFooter) {
                if (footer == null) {
                    footer = child;
                }
            } else if (content == null) {
                content = child;
            }
        }
        if (content != null) {
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            if (lp.height == LayoutParams.MATCH_PARENT) {
                // Fills what the footer leaves.
                lp.height = 0;
                lp.weight = 1;
            }
            if (content instanceof RecyclerView) {
                ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        onContentScrolled();
                    }
                });
            }
        }
        if (footer != null) {
            removeView(footer);
        } else {
            // A layout without a footer of its own gets the classic one.
            footer = new ClassicsFooter(getContext());
        }
        placeFooter(footer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && !(content instanceof RecyclerView)) {
            getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                armed = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY - ev.getY() > touchSlop) {
                    armed = true;
                    // Also covers content too short to scroll at all.
                    if (atEnd()) {
                        startLoadMore();
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        updateFooter();
        return this;
    }

    /** Accepted and ignored: this stand-in has no pull-to-refresh. */
    public RefreshLayout setEnableRefresh(boolean enabled) {
        return this;
    }

    /** Nothing to close: this stand-in has no pull-to-refresh. */
    public RefreshLayout finishRefresh() {
        return this;
    }

    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer);
        }
        footer = (View) newFooter;
        placeFooter(footer);
        updateFooter();
        return this;
    }

    /**
     * Starts a load-more as if the user had reached the end. The listener runs on the next main
     * loop pass, so one set right after this call is the one used.
     */
    public boolean autoLoadMore() {
        if (!enableLoadMore || loading || noMoreData) {
            return false;
        }
        handler.post(this::startLoadMore);
        return true;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        int shown = (int) (SystemClock.uptimeMillis() - loadStart);
        endLoading(MIN_LOADING_MS - shown, false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        endLoading(delayed, false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        endLoading(0, true);
        return this;
    }

    private void placeFooter(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        view.setVisibility(GONE);
        addView(view);
    }

    private boolean atEnd() {
        return content != null && !content.canScrollVertically(1);
    }

    private void onContentScrolled() {
        if (armed && atEnd() && isShown()) {
            startLoadMore();
        }
    }

    private void startLoadMore() {
        if (!enableLoadMore || loading || noMoreData || loadMoreListener == null) {
            return;
        }
        loading = true;
        armed = false;
        loadCount++;
        loadStart = SystemClock.uptimeMillis();
        updateFooter();
        loadMoreListener.onLoadMore(this);
    }

    private void endLoading(int delayed, boolean noMore) {
        final int load = loadCount;
        handler.postDelayed(() -> {
            // A finish posted for an earlier load leaves a later one running.
            if (load != loadCount) {
                return;
            }
            loading = false;
            if (noMore) {
                noMoreData = true;
            }
            updateFooter();
        }, Math.max(0, delayed));
    }

    private void updateFooter() {
        if (footer == null) {
            return;
        }
        ((RefreshFooter) footer).setNoMoreData(!loading && noMoreData);
        footer.setVisibility(loading || (noMoreData && enableLoadMore) ? VISIBLE : GONE);
    }
}

// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface: what a load-more listener gets
// back, with the calls the app makes on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMoreWithNoMoreData();
}

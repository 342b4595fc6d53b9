// Stand-in for SmartRefreshLayout 1.x's RefreshFooter: a View shown below the content while more
// items load, or once there are no more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
    /** Switches between the loading look (false) and the no-more-data look (true). */
    boolean setNoMoreData(boolean noMoreData);
}

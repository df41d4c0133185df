// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), whose library is not served here.
package com.scwang.smartrefresh.layout.listener;

/** Refresh and load-more listener in one. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}

// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a FrameLayout around one list that
// refreshes when pulled down from the top and loads more when scrolled to its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import k.q.b.a.b.j_2;
import k.q.b.a.f.b_2;
import k.q.b.a.f.e_2;
import k.q.b.a.f.g_2;

public class SmartRefreshLayout extends FrameLayout implements j_2 {
    private g_2 refreshListener;
    private b_2 loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private float downY = -1;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    /** setOnRefreshListener */
    public SmartRefreshLayout h0(g_2 listener) {
        refreshListener = listener;
        return this;
    }

    /** setOnLoadMoreListener */
    public SmartRefreshLayout f0(b_2 listener) {
        loadMoreListener = listener;
        return this;
    }

    /** setOnRefreshLoadMoreListener */
    public SmartRefreshLayout d0(e_2 listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    /** setEnableLoadMore; enabling it again also clears the no-more-data state. */
    public SmartRefreshLayout X(boolean enabled) {
        enableLoadMore = enabled;
        if (enabled) {
            noMoreData = false;
        }
        return this;
    }

    /** autoRefresh */
    public boolean u() {
        if (refreshing || refreshListener == null) {
            return false;
        }
        refreshing = true;
        refreshListener.f(this);
        return true;
    }

    /** finishRefresh */
    public SmartRefreshLayout A() {
        refreshing = false;
        return this;
    }

    /** finishLoadMore */
    public SmartRefreshLayout f() {
        loading = false;
        return this;
    }

    /** finishLoadMoreWithNoMoreData */
    public SmartRefreshLayout s() {
        loading = false;
        noMoreData = true;
        return this;
    }

    private void loadMore() {
        if (loading || refreshing || noMoreData || !enableLoadMore || loadMoreListener == null) {
            return;
        }
        loading = true;
        loadMoreListener.c(this);
    }

    /** A pull down from the top of the list of more than a tenth of this layout's height refreshes. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= 0
                && event.getY() - downY > getHeight() / 10f && (content == null || !content.canScrollVertically(-1))) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            boolean pulled = downY >= 0 && event.getY() - downY > getHeight() / 10f;
            downY = -1;
            if (pulled) {
                u();
            }
        }
        return true;
    }
}

/*
 * Pull-to-refresh layout around one list (its only child in the layout file). beginRefreshing(),
 * or a pull down while the list is at its top, shows the holder's refreshing header and tells the
 * delegate. When the list comes to rest at its end, the delegate is asked to load more, and the
 * holder's loading-more footer shows while the delegate answers true.
 */
package com.calvira.sdk.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

public class BGARefreshLayout extends LinearLayout {
    /**
     * Child 0 from the layout file; it must be an AbsListView, since onFinishInflate casts it.
     */
    private AbsListView mContentView;
    private View mRefreshHeaderView;
    private View mLoadMoreFooterView;
    private BGARefreshLayoutDelegate mDelegate;
    private boolean mIsShowLoadingMoreView;
    private boolean mPullDownRefreshEnable;
    /** 下拉超过这个距离才开始刷新 */
    private int mPullDistance;
    /**
     * Y of the last ACTION_DOWN, compared on ACTION_UP to measure the pull.
     */
    private float mDownY;

    public interface BGARefreshLayoutDelegate {
        /** 开始刷新 */
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** 开始加载更多，返回 true 表示正在加载 */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 50 dp in pixels, e.g. 150 px at density 3.0.
        mPullDistance = (int) (50 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before setRefreshViewHolder inserts the header at index 0, so child 0 is still the
        // list here.
        mContentView = (AbsListView) getChildAt(0);
        mContentView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires whenever scrolling stops while the last item is visible, including lists
                // short enough to fit on screen.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    beginLoadingMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public void setRefreshViewHolder(BGANormalRefreshViewHolder refreshViewHolder) {
        mRefreshHeaderView = refreshViewHolder.getRefreshHeaderView();
        mRefreshHeaderView.setVisibility(GONE);
        // Must run before beginRefreshing or a pull, since both use the header, and the header
        // stays hidden until one of them shows it.
        addView(mRefreshHeaderView, 0);
        mLoadMoreFooterView = refreshViewHolder.getLoadMoreFooterView();
        if (mLoadMoreFooterView != null) {
            mLoadMoreFooterView.setVisibility(GONE);
            addView(mLoadMoreFooterView);
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setIsShowLoadingMoreView(boolean isShowLoadingMoreView) {
        mIsShowLoadingMoreView = isShowLoadingMoreView;
    }

    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
        mPullDownRefreshEnable = pullDownRefreshEnable;
    }

    public void beginRefreshing() {
        mRefreshHeaderView.setVisibility(VISIBLE);
        // Needs setDelegate first; this class hides the header again only in setRefreshViewHolder.
        mDelegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    private void beginLoadingMore() {
        if (mIsShowLoadingMoreView && mLoadMoreFooterView != null) {
            // The footer is shown while the delegate answers true and hidden on false; without the
            // flag or a footer the delegate is not asked.
            mLoadMoreFooterView.setVisibility(mDelegate.onBGARefreshLayoutBeginLoadingMore(this) ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // 列表在顶部时下拉足够距离开始刷新
                if (mPullDownRefreshEnable && ev.getY() - mDownY > mPullDistance && !mContentView.canScrollVertically(-1)) {
                    beginRefreshing();
                }
                break;
            default:
                break;
        }
        // The event always goes on to the children, so the list still scrolls during a pull.
        return super.dispatchTouchEvent(ev);
    }
}

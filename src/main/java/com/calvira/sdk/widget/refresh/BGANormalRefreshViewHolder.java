/*
 * Header and footer of a BGARefreshLayout: a "refreshing" line shown above the list while it
 * refreshes, and, when loading more is enabled, a "loading" line shown below it while more loads.
 */
package com.calvira.sdk.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BGANormalRefreshViewHolder {
    private View mRefreshHeaderView;
    private View mLoadMoreFooterView;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mRefreshHeaderView = makeView(context, "正在刷新...");
        if (isLoadingMoreEnabled) {
            mLoadMoreFooterView = makeView(context, "正在加载...");
        }
    }

    private static View makeView(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(0, padding, 0, padding);
        return tv;
    }

    public View getRefreshHeaderView() {
        return mRefreshHeaderView;
    }

    /** 没有开启加载更多时为 null */
    public View getLoadMoreFooterView() {
        return mLoadMoreFooterView;
    }
}

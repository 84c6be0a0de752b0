/*
 * Lets a load-more handler receive the layout as refresh.RefreshLayout, while SmartRefreshLayout
 * still calls its own overload.
 */
package listener;

import androidx.annotation.NonNull;

import refresh.RefreshLayout;

/**
 * SmartRefreshLayout's OnLoadMoreListener, handing over the layout as a refresh.RefreshLayout.
 */
public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // RefreshLayout.of returns the layout itself if it already is one; otherwise it wraps it
        // in a proxy that forwards every call.
        onLoadMore(RefreshLayout.of(refreshLayout));
    }
}

/*
 * Lets a refresh handler receive the layout as refresh.RefreshLayout, while SmartRefreshLayout
 * still calls its own overload.
 */
package listener;

import androidx.annotation.NonNull;

import refresh.RefreshLayout;

/**
 * SmartRefreshLayout's OnRefreshListener, handing over the layout as a refresh.RefreshLayout.
 */
public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Implementers override only the overload above; this default wraps the library's layout
        // with RefreshLayout.of and hands it on.
        onRefresh(RefreshLayout.of(refreshLayout));
    }
}

package listener;

import androidx.annotation.NonNull;

import r5.f_2;
import refresh.RefreshLayout;

/**
 * SmartRefreshLayout's OnRefreshListener, handing over the layout as a refresh.RefreshLayout.
 */
public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) f_2.of(refreshLayout));
    }
}

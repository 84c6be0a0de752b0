package u5;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import r5.f_2;

/**
 * SmartRefreshLayout's OnLoadMoreListener under its shrunk name: k is onLoadMore.
 */
public interface e_2 extends OnLoadMoreListener {
    void k(@NonNull f_2 refreshLayout);

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        k(f_2.of(refreshLayout));
    }
}

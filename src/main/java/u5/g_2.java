package u5;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import r5.f_2;

/**
 * SmartRefreshLayout's OnRefreshListener under its shrunk name: r is onRefresh.
 */
public interface g_2 extends OnRefreshListener {
    void r(@NonNull f_2 refreshLayout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        r(f_2.of(refreshLayout));
    }
}

package u5;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * SmartRefreshLayout's OnRefreshLoadMoreListener under its shrunk name: k is onLoadMore, r is
 * onRefresh.
 */
public interface h_2 extends OnRefreshLoadMoreListener, e_2, g_2 {
}

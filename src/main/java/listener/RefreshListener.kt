package listener

/** SmartRefreshLayout's OnRefreshLoadMoreListener under another name. */
typealias RefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

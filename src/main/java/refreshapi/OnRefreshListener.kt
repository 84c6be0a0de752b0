package refreshapi

/** SmartRefreshLayout's RefreshLayout, under the name its refresh callbacks give it here. */
typealias OnRefreshListener = com.scwang.smart.refresh.layout.api.RefreshLayout

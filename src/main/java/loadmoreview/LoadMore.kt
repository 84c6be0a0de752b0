package loadmoreview

/* BRVAH's load-more footer types under other names. */

typealias LoadMoreStatus = com.chad.library.adapter.base.loadmore.LoadMoreStatus
typealias LoadMoreView = com.chad.library.adapter.base.loadmore.BaseLoadMoreView
typealias SimpleLoadMoreView = com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

package listener

/** BRVAH's OnLoadMoreListener under another name: onLoadMore asks for the next page. */
typealias LoadMoreListener = com.chad.library.adapter.base.listener.OnLoadMoreListener

package listener

/** Load more for a list: the listener is asked for the next page. */
interface LoadMoreModule {
    fun setLoadMoreListener(listener: LoadMoreListener?)
}

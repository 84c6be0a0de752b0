/*
 * Tracks the load-more footer of a BaseQuickAdapter through Complete, Loading, Fail and End,
 * telling the adapter to insert, remove or redraw that footer row as the state changes. The helper
 * treats the footer as present only while canTriggerLoadMore holds: a listener is set, loading is
 * enabled, data is non-empty and the state is not a hidden End. Loading starts from
 * checkPreloadPosition as rows near the end bind, or from a footer tap; triggerLoadMore sets
 * Loading and calls the listener, and the caller must then report loadMoreComplete, loadMoreFail
 * or loadMoreEnd.
 */
package app.loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import listener.LoadMoreListener
import listener.LoadMoreModule
import loadmoreview.LoadMoreStatus
import loadmoreview.LoadMoreView

open class LoadMoreHelper(private val adapter: BaseQuickAdapter<*, *>) :
    LoadMoreModule {

    private var loadMoreListener: LoadMoreListener? = null
    /**
     * True when End hides the footer; canTriggerLoadMore then reports false so the footer row
     * stays out.
     */
    private var isLoadMoreEndGone = false
    /**
     * When true, tapping the footer in End state starts another load.
     */
    private var isRetryWhenEnd = false
    private var enableLoadMore = false
    // Cleared while the layout check runs; loading resumes only once the list no longer fits on screen
    private var canLoad = true
    private var loadMoreStatus: LoadMoreStatus = LoadMoreStatus.Complete

    /**
     * Read once from LoadMoreConfig when the helper is built; replacing the default later does not
     * reach this helper.
     */
    private var loadMoreView = LoadMoreConfig.getDefaultLoadMoreView()

    /**
     * When false, checkPreloadPosition never starts a load; only footer taps or
     * showLoadMoreLoading do.
     */
    private var enablePreload = true

    /**
     * Defaults to true, so checkLayoutForLoadMore returns at once and canLoad is left as it is.
     */
    private var isSkipLayoutCheck = true

    /**
     * Number of trailing positions that start a load; with itemCount 12 and count 1, binding
     * position 11 starts one.
     */
    private var preloadCount = 1

    /**
     * Ignored when the footer is absent. With gone true the footer row is removed and stays out;
     * otherwise it is redrawn in End state.
     */
    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) {
        if (!canTriggerLoadMore()) return
        isLoadMoreEndGone = gone
        loadMoreStatus = LoadMoreStatus.End
        if (gone) {
            adapter.notifyItemRemoved(loadMoreViewPosition)
        } else {
            adapter.notifyItemChanged(loadMoreViewPosition)
        }
    }

    /**
     * Redraws the footer in Fail state; a tap on it then retries through bindRetryListener.
     */
    fun loadMoreFail() {
        if (!canTriggerLoadMore()) return
        loadMoreStatus = LoadMoreStatus.Fail
        adapter.notifyItemChanged(loadMoreViewPosition)
    }

    /**
     * Guards against starting a second load while one runs; the footer is redrawn in Loading
     * before the listener is asked.
     */
    fun showLoadMoreLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) return
        loadMoreStatus = LoadMoreStatus.Loading
        adapter.notifyItemChanged(loadMoreViewPosition)
        triggerLoadMore()
    }

    /**
     * Without a listener nothing changes. Otherwise loading is re-enabled, which reinserts an
     * absent footer, and the state returns to Complete.
     */
    fun resetLoadMore() {
        if (loadMoreListener == null) return
        setLoadMoreEnabled(true)
        loadMoreStatus = LoadMoreStatus.Complete
    }

    fun setPreloadEnabled(enabled: Boolean) {
        enablePreload = enabled
    }

    /**
     * Compares footer presence before and after the flag change so the adapter gets at most one
     * insert or remove; a footer that reappears starts in Complete.
     */
    fun setLoadMoreEnabled(enableLoadMore: Boolean) {
        val previous = canTriggerLoadMore()
        this.enableLoadMore = enableLoadMore
        val current = canTriggerLoadMore()
        if (previous) {
            if (!current) {
                adapter.notifyItemRemoved(loadMoreViewPosition)
            }
        } else {
            if (current) {
                loadMoreStatus = LoadMoreStatus.Complete
                adapter.notifyItemInserted(loadMoreViewPosition)
            }
        }
    }

    fun setRetryWhenEnd(retryWhenEnd: Boolean) {
        isRetryWhenEnd = retryWhenEnd
    }

    /**
     * The argument is stored as isSkipLayoutCheck; true turns the layout check after
     * loadMoreComplete off.
     */
    fun setSkipLayoutCheck(isUpFetch: Boolean) {
        isSkipLayoutCheck = isUpFetch
    }


    fun setLoadMoreView(loadMoreView: LoadMoreView) {
        this.loadMoreView = loadMoreView
    }

    /**
     * Values of 1 or less are ignored, so the count never drops below its default of 1.
     */
    fun setPreloadCount(preloadCount: Int) {
        if (preloadCount <= 1) return
        this.preloadCount = preloadCount
    }

    /**
     * Footer taps start a load from Fail or Complete, and from End only when retry-when-end is on;
     * taps while Loading do nothing.
     */
    fun bindRetryListener(holder: BaseViewHolder) {
        holder.itemView.setOnClickListener { v ->
            if (loadMoreStatus == LoadMoreStatus.Fail) {
                showLoadMoreLoading()
            } else if (loadMoreStatus == LoadMoreStatus.Complete) {
                showLoadMoreLoading()
            } else if (isRetryWhenEnd && loadMoreStatus == LoadMoreStatus.End) {
                showLoadMoreLoading()
            }
        }
    }

    /**
     * Any listener, even null, turns enableLoadMore on; the footer appears only if the listener is
     * non-null and data exists.
     */
    override fun setLoadMoreListener(listener: LoadMoreListener?) {
        this.loadMoreListener = listener
        setLoadMoreEnabled(true)
    }

    /**
     * Called as rows bind. With itemCount 21 and preloadCount 1, positions 20 and up pass; a load
     * then starts only in Complete state and while canLoad is set.
     */
    fun checkPreloadPosition(position: Int) {
        if (!enablePreload) return
        if (!canTriggerLoadMore()) return
        if (position < adapter.itemCount - preloadCount) return
        if (loadMoreStatus != LoadMoreStatus.Complete) return
        if (loadMoreStatus == LoadMoreStatus.Loading) return
        if (!canLoad) return
        triggerLoadMore()
    }

    /**
     * Clears canLoad, then re-reads visible positions on the RecyclerView's queue after 50 ms;
     * only linear and staggered managers can set canLoad again.
     */
    fun checkLayoutForLoadMore() {
        if (isSkipLayoutCheck) return
        canLoad = false
        val recyclerView = adapter.recyclerViewOrNull ?: return
        val layoutManager = recyclerView.layoutManager ?: return
        if (layoutManager is LinearLayoutManager) {
            recyclerView.postDelayed({ updateLinearCanLoad(layoutManager) }, 50)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            recyclerView.postDelayed({ updateStaggeredCanLoad(layoutManager) }, 50)
        }
    }

    private fun updateLinearCanLoad(layout: RecyclerView.LayoutManager) {
        val isScrollable = isContentScrollable(layout as LinearLayoutManager)
        if (isScrollable) canLoad = true
    }

    /**
     * Example: spans whose last fully visible items are 8 and 9 with itemCount 10 give max 9; 9 +
     * 1 equals 10, so the list fits and canLoad stays false.
     */
    private fun updateStaggeredCanLoad(layout: RecyclerView.LayoutManager) {
        layout as StaggeredGridLayoutManager
        val position = IntArray(layout.spanCount)
        layout.findLastCompletelyVisibleItemPositions(position)
        val endPos = findMaxPosition(position)
        if (endPos + 1 != adapter.itemCount) {
            canLoad = true
        }
    }

    fun isRetryWhenEnd(): Boolean {
        return isRetryWhenEnd
    }

    fun getLoadMoreStatus(): LoadMoreStatus {
        return loadMoreStatus
    }

    fun getLoadMoreView(): LoadMoreView {
        return loadMoreView
    }

    val loadMoreViewPosition: Int
        get() {
            // The value is NO_POSITION when the empty view shows. Otherwise it is headers + data size
            // + footers, e.g. 1 + 10 + 0 = 11.
            if (adapter.hasEmptyView()) {
                return RecyclerView.NO_POSITION
            }
            return adapter.headerLayoutCount + adapter.data.size + adapter.footerLayoutCount
        }

    fun getPreloadCount(): Int {
        return preloadCount
    }

    /**
     * Returns NO_POSITION for null or empty input, otherwise the largest entry, e.g. [4, 7, 5]
     * gives 7.
     */
    fun findMaxPosition(positions: IntArray?): Int {
        var max = RecyclerView.NO_POSITION
        if (positions == null || positions.isEmpty()) return max
        for (i in positions) {
            max = max.coerceAtLeast(i)
        }
        return max
    }

    /**
     * Decides whether the footer row counts as present; loadMoreEnd, loadMoreFail and
     * loadMoreComplete do nothing when it is false.
     */
    fun canTriggerLoadMore(): Boolean {
        if (loadMoreListener == null || !enableLoadMore) return false
        if (loadMoreStatus == LoadMoreStatus.End && isLoadMoreEndGone) return false
        return !adapter.data.isEmpty()
    }

    /**
     * Sets Loading before the listener runs, so preload checks and showLoadMoreLoading stop
     * repeats. With a RecyclerView attached the listener is posted and runs after this call
     * returns; otherwise it runs at once.
     */
    fun triggerLoadMore() {
        loadMoreStatus = LoadMoreStatus.Loading
        val recyclerView = adapter.recyclerViewOrNull

        if (recyclerView != null) {
            recyclerView.post { invokeLoadMoreListener() }
        } else {
            invokeLoadMoreListener()
        }
    }

    private fun invokeLoadMoreListener() {
        loadMoreListener?.onLoadMore()
    }

    val isPreloadEnabled: Boolean get() = enablePreload

    val isLoadMoreEnabled: Boolean get() = enableLoadMore

    fun isSkipLayoutCheck(): Boolean {
        return isSkipLayoutCheck
    }

    /**
     * True if the last fully visible row is not the final item or the first fully visible row is
     * not 0; 10 items with rows 0 to 9 fully visible give false.
     */
    fun isContentScrollable(llm: LinearLayoutManager): Boolean {
        return llm.findLastCompletelyVisibleItemPosition() + 1 != adapter.itemCount
                || llm.findFirstCompletelyVisibleItemPosition() != 0
    }

    fun isLoadMoreEndGone(): Boolean {
        return isLoadMoreEndGone
    }

    val isLoading: Boolean get() = loadMoreStatus === LoadMoreStatus.Loading

    /**
     * Redraws the footer in Complete and runs the layout check, which, when enabled, holds further
     * loads until the list outgrows the screen.
     */
    fun loadMoreComplete() {
        if (!canTriggerLoadMore()) return
        loadMoreStatus = LoadMoreStatus.Complete
        adapter.notifyItemChanged(loadMoreViewPosition)
        checkLayoutForLoadMore()
    }
}

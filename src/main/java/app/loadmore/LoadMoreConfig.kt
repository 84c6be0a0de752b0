/*
 * Holds one process-wide default LoadMoreView, a SimpleLoadMoreView until replaced; set it before
 * helpers are constructed.
 */
package app.loadmore

import loadmoreview.LoadMoreView
import loadmoreview.SimpleLoadMoreView

object LoadMoreConfig {
    private var defaultLoadMoreView: LoadMoreView = SimpleLoadMoreView()

    @JvmStatic
    fun getDefaultLoadMoreView(): LoadMoreView {
        return defaultLoadMoreView
    }

    @JvmStatic
    fun setDefaultLoadMoreView(loadMoreView: LoadMoreView) {
        defaultLoadMoreView = loadMoreView
    }
}

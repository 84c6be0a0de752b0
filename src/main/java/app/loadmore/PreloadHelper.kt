/*
 * Starts a preload when rows near the top of the list bind, the opposite end from LoadMoreHelper.
 * Preloading stays off until setEnabled(true). checkPreload skips while isLoading is set but never
 * sets it, so the caller must toggle setLoading around each preload.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import listener.PreloadListener
import listener.PreloadModule

open class PreloadHelper(private val adapter: BaseQuickAdapter<*, *>) : PreloadModule {

    private var preloadListener: PreloadListener? = null

    private var enablePreload = false

    private var isLoading = false

    private var preloadCount = 1

    override fun setPreloadListener(listener: PreloadListener?) {
        preloadListener = listener
    }

    fun checkPreload(position: Int) {
        if (!enablePreload || isLoading) {
            return
        }
        // With preloadCount 1, positions 0 and 1 fire; the listener is called on each such bind
        // until loading is marked.
        if (position <= preloadCount) {
            preloadListener?.onPreload()
        }
    }

    val isEnabled: Boolean get() = enablePreload

    fun isLoading(): Boolean {
        return isLoading
    }

    fun setEnabled(enable: Boolean) {
        enablePreload = enable
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun getPreloadCount(): Int {
        return preloadCount
    }

    fun setPreloadCount(preloadCount: Int) {
        this.preloadCount = preloadCount
    }
}

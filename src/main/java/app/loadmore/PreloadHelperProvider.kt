/*
 * Default method builds a PreloadHelper for the adapter; implementers can override it.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

interface PreloadHelperProvider {

    fun newPreloadHelper(baseQuickAdapter: BaseQuickAdapter<*, *>): PreloadHelper {
        return PreloadHelper(baseQuickAdapter)
    }
}

/*
 * Default method builds a LoadMoreHelper for the adapter; implementers can override it to return a
 * subclass.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreHelperProvider {

    fun newLoadMoreHelper(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreHelper {
        return LoadMoreHelper(baseQuickAdapter)
    }
}

/*
 * Default method builds a LoadMoreModuleImpl for the given adapter; implementers can override it.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreModuleProvider {

    fun newLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreModuleImpl {
        return LoadMoreModuleImpl(baseQuickAdapter)
    }
}

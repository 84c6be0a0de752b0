/*
 * Base adapter whose view holders all wrap one layout that each subclass supplies.
 */
package app.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.view.ViewInflater
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LayoutViewHolderAdapter<T : Any> : BaseQuickAdapter<T, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Every view type gets the same layout, so viewType is ignored.
        return BaseViewHolder(ViewInflater.inflate(parent, getLayoutRes()))
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int
}

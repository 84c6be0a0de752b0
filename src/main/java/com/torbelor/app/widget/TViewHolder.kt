package com.torbelor.app.widget

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * BaseQuickAdapter holder that also keeps the item's ViewBinding. Adapters attach the binding in
 * onItemViewHolderCreated and read it in convert; viewBind and binding are two names for the same
 * binding. BaseViewHolder already has a getBinding() for data binding, so the binding's accessors
 * go by other JVM names.
 */
class TViewHolder<T : ViewBinding>(view: View) : BaseViewHolder(view) {
    @set:JvmName("assignViewBind")
    lateinit var viewBind: T

    var binding: T
        @JvmName("getItemBinding") get() = viewBind
        @JvmName("setItemBinding") set(value) {
            viewBind = value
        }

    fun setViewBind(viewBind: T) {
        this.viewBind = viewBind
    }

    fun setBinding(binding: T) {
        viewBind = binding
    }
}

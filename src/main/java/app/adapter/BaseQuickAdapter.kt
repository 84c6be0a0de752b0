package app.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * BRVAH's BaseQuickAdapter for subclasses that make their own view holders: it has no layout of
 * its own.
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder> : com.chad.library.adapter.base.BaseQuickAdapter<T, VH>(0)

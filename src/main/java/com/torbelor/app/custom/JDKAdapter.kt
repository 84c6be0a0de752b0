/*
 * Generic RecyclerView adapter that inflates any ViewBinding class by reflection and hands each
 * binding, item and position to the binder lambda. The secondary constructor sets a flag that,
 * when false, marks every bound holder as non-recyclable.
 */
package com.torbelor.app.custom

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class JDKAdapter<T : ViewBinding, B>(
    val activity: Activity,
    val bindingClass: Class<T>,
    val items: List<B>,
    val binder: (binding: T, b: B, position: Int) -> Unit
) : RecyclerView.Adapter<KtCommonVH<T>>() {

    var recyclable = true
    override fun onBindViewHolder(holder: KtCommonVH<T>, position: Int) {
        // the first item is never recycled
        if (position == 0) holder.setIsRecyclable(false)
        // This only turns recycling off; nothing here ever sets a holder back to recyclable.
        if (!recyclable) holder.setIsRecyclable(recyclable)
        binder(holder.mbinding, items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KtCommonVH<T> {
        // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) that generated bindings
        // declare. Boolean::class.java is the primitive boolean type, which matches that
        // signature.
        val method = bindingClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver is null because inflate is static. The unchecked cast relies on
        // bindingClass actually being T.
        val binding = method.invoke(null, activity.layoutInflater, parent, false) as T
        return KtCommonVH(binding)
    }

    constructor(
        recycleAble: Boolean,
        act: Activity,
        t: Class<T>,
        list: List<B>,
        bind: (binding: T, b: B, position: Int) -> Unit
    ) : this(act, t, list, bind) {
        this.recyclable = recycleAble
    }

    override fun getItemCount() = items.size
}

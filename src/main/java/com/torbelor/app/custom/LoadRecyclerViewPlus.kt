package com.torbelor.app.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that asks its load listener for the next page once its last item is on screen.
 * It asks once per page: the next request waits until the host reports the page loaded through
 * h, finishLoading, loadComplete or finishRefresh.
 * Mode 0 (the default) also asks after a layout pass that leaves the last item showing, so a
 * page shorter than the screen pulls the next one; mode 1 asks only after the user scrolls down.
 */
class LoadRecyclerViewPlus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var mode = 0
    private var loading = false
    private var onLoadListener: (() -> Unit)? = null

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setOnLoadListener(listener: () -> Unit) {
        onLoadListener = listener
    }

    /** The page asked for has arrived (or failed); the end of the list may ask again. */
    fun h() {
        loading = false
    }

    fun finishLoading() = h()

    fun loadComplete() = h()

    fun finishRefresh() = h()

    /** Called after each scroll, and with (0, 0) after a layout that changes the items shown. */
    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        if (mode == 1 && dy <= 0) return
        val listener = onLoadListener ?: return
        val count = adapter?.itemCount ?: 0
        val manager = layoutManager as? LinearLayoutManager ?: return
        if (!loading && count > 0 && manager.findLastVisibleItemPosition() == count - 1) {
            loading = true
            listener()
        }
    }
}

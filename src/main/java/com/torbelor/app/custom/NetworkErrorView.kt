/*
 * Shows one of two placeholder states inside a RelativeLayout, chosen by
 * ChannelProvider.isNetworkConnected(): when it returns false, an error image and text with a
 * visible retry button; otherwise, an empty-data image and text with the retry button hidden. The
 * constructor inflates the layout, hides the view and picks a state, and every window visibility
 * change picks again. Only the retry click in the disconnected state calls the registered
 * OnNextListener, after showing the dialog from LoadingDialogHelper.
 */
package com.torbelor.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.torbelor.app.R
import com.torbelor.app.databinding.LayoutNetworkErrorBinding
import app.device.ChannelProvider
import h4.LoadingDialogHelper

/**
 * Shows a network error state with a retry action, or an empty-data state when connected.
 */
class NetworkErrorView : RelativeLayout {
    lateinit var layoutTitleBinding: LayoutNetworkErrorBinding
    private var onViewClickClickListener: OnNextListener? = null

    var mContext: Context? = null

    /**
     * A null context throws NullPointerException at the !! before anything is inflated.
     */
    constructor(context: Context?) : this(context!!, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        layoutTitleBinding = LayoutNetworkErrorBinding.inflate(LayoutInflater.from(context), this, true)
        // The view starts hidden, and nothing in this class makes it visible again, so callers
        // decide when it shows.
        visibility = View.GONE
        refreshState()
    }

    fun refreshState() {
        if (!ChannelProvider.isNetworkConnected()) {
            layoutTitleBinding.imgDefault.setImageResource(R.drawable.network_error)
            layoutTitleBinding.tvNoData.setText(R.string.networkError)
            layoutTitleBinding.tvTryNetwork.visibility = View.VISIBLE
            // The lambda reads onViewClickClickListener at click time, so a listener set after
            // this call still fires. Each refresh replaces the previous click listener.
            layoutTitleBinding.tvTryNetwork.setOnClickListener {
                LoadingDialogHelper.create(mContext).show()
                onViewClickClickListener?.next()
            }
        } else {
            layoutTitleBinding.imgDefault.setImageResource(R.drawable.no_data)
            layoutTitleBinding.tvNoData.setText(R.string.no_data)
            layoutTitleBinding.tvTryNetwork.visibility = View.GONE
            layoutTitleBinding.tvTryNetwork.setOnClickListener {
                LoadingDialogHelper.create(mContext).show()
            }
        }

    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        refreshState()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: OnNextListener?) {
        this.onViewClickClickListener = onViewClickClickListener
    }

    interface OnNextListener {
        fun next()
    }
}

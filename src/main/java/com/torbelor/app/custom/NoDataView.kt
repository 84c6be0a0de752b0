/*
 * Same two-state placeholder as NetworkErrorView but without a callback:
 * ChannelProvider.isNetworkConnected() picks the error or empty-data image and text, and the retry
 * click in either state only shows the dialog from LoadingDialogHelper. The state is computed in
 * the two-argument constructor and again only when a caller invokes refreshState, because window
 * visibility changes are not observed here.
 */
package com.torbelor.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.torbelor.app.R
import com.torbelor.app.databinding.LayoutNodatBinding
import app.device.ChannelProvider
import h4.LoadingDialogHelper

/**
 * Shows a network error state, or an empty-data state when connected.
 */
class NoDataView : RelativeLayout {
    private var _binding: LayoutNodatBinding? = null
    /**
     * Reading this before the two-argument constructor has inflated the layout throws
     * NullPointerException from the !!.
     */
    private val binding: LayoutNodatBinding
        get() = _binding!!
    var mContext: Context? = null

    constructor(context: Context?) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        _binding = LayoutNodatBinding.inflate(LayoutInflater.from(context), this, true)
        // The view starts hidden, and this class never shows itself.
        visibility = View.GONE
        refreshState()
    }

    fun refreshState() {
        if (!ChannelProvider.isNetworkConnected()) {
            binding.imgDefault.setImageResource(R.drawable.network_error)
            binding.tvNoData.setText(R.string.networkError)
            binding.tvTryNetwork.visibility = View.VISIBLE
            binding.tvTryNetwork.setOnClickListener {
                LoadingDialogHelper.create(mContext).show() }
        } else {
            binding.imgDefault.setImageResource(R.drawable.no_data)
            binding.tvNoData.setText(R.string.no_data)
            // The button is hidden in this state, so the listener below only matters if a caller
            // makes it visible.
            binding.tvTryNetwork.visibility = View.GONE
            binding.tvTryNetwork.setOnClickListener {
                LoadingDialogHelper.create(mContext).show()


            }
        }

    }


}

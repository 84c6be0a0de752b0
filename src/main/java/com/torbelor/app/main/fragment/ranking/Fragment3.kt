/*
 * Inflates the RankingOneBinding layout shared with Fragment1 and Fragment2 and hands back its
 * root, without loading any data.
 */
package com.torbelor.app.main.fragment.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.databinding.RankingOneBinding

class Fragment3 : KtBaseFragment() {
    /**
     * This is lateinit and only assigned in onCreateView, so it cannot be read before that
     * callback runs.
     */
    lateinit var binding: RankingOneBinding

    companion object Factory {
        /**
         * Returns a new instance with no arguments bundle attached.
         */
        fun create(): Fragment3 = Fragment3()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RankingOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun initViews() {}
}

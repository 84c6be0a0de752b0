/*
 * Inflates the ranking layout, then once the view exists issues three requests through
 * Net.requestNet: ranking info, ranking history and share ranking. Each request body carries
 * rankingType under the "type" key, and each response callback ignores both of its arguments, so
 * nothing returned reaches the view.
 */
package com.torbelor.app.main.fragment.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.RankingType
import com.torbelor.app.databinding.RankingOneBinding

class Fragment1 : KtBaseFragment() {
    /**
     * This value is the "type" entry in all three request bodies, so changing it changes every
     * request this fragment sends.
     */
    val rankingType = 1
    /**
     * This is set in onCreateView and is lateinit, so reading it before then throws.
     */
    lateinit var binding: RankingOneBinding

    companion object Factory {
        fun create(): Fragment1 = Fragment1()
    }

    fun loadRankingInfo() {
        // The first lambda builds the call from commonApi, and the trailing callback discards both
        // of its parameters.
        Net.requestNet({ commonApi ->
            commonApi.taskRanking(HttpUtils.getRequestBody {
                it["type"] = rankingType
            })
        }) { _, _ -> }
    }

    fun loadRankingHistory() {
        Net.requestNet({ commonApi ->
            commonApi.getRankingHistory(HttpUtils.getRequestBody {
                it["type"] = rankingType
            })
        }) { _, _ -> }
    }

    fun loadShareRanking() {
        Net.requestNet({ commonApi ->
            commonApi.shareRanking(HttpUtils.getRequestBody {
                it["type"] = rankingType
            })
        }) { _, _ -> }
    }

    /**
     * This runs initViews first, then starts the three requests one after another in the order
     * shown.
     */
    fun loadAll() {
        initViews()
        loadRankingInfo()
        loadRankingHistory()
        loadShareRanking()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RankingOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so binding is already assigned when loadAll and initViews
        // run.
        loadAll()
    }

    fun initViews() {}

    fun handleRankingType(data: RankingType) {}
}

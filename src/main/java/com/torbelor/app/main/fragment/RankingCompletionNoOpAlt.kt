/*
 * A second completion callback for ranking-history responses that ignores its flag and its
 * response alike.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.bean.RankingHistory

internal object RankingCompletionNoOpAlt : (Boolean, BaseResponse<List<RankingHistory>>) -> Unit {
    override fun invoke(p1: Boolean, p2: BaseResponse<List<RankingHistory>>) {
        
    }
}

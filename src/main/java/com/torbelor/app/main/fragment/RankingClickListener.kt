/*
 * Click handler that opens the ranking screen through RankingAct.start with the fragment's
 * activity, which requireActivity throws for if the fragment is detached.
 */
package com.torbelor.app.main.fragment

import android.view.View
import com.torbelor.app.main.fragment.ranking.RankingAct

internal class RankingClickListener(private val fragment: Tab1Fragment) : (View) -> Unit {

    override fun invoke(it: View) {
        openRanking(it)
    }

    private fun openRanking(it: View) {
        RankingAct.start(fragment.requireActivity())
    }
}

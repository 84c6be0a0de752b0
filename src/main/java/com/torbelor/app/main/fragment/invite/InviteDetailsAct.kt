/*
 * Hosts the two invite-income pages in a ViewPager2 with two tab labels above it. onCreate
 * inflates the binding and sets dark status-bar text. It then fills the fragment list before
 * attaching the adapter, so position 0 is InviteEarnedFragment and position 1 is
 * InviteEarningFragment. Tapping a label only moves the pager, and the page-change callback then
 * recolors both labels, so pager position drives label state. The refresh button posts an
 * InviteRefreshEvent, the event type both fragments' onEvent handlers take to reload.
 */
package com.torbelor.app.main.fragment.invite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torbelor.app.R
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.databinding.ActInviteEarnDetailsBinding
import com.gyf.immersionbar.ImmersionBar
import event.InviteRefreshEvent
import eventbus.EventBus

class InviteDetailsAct : KtBaseAct() {
    companion object {
        const val TAG = "InviteDetailsAct"

        /**
         * Opens this screen from the given activity; passing 0 for both animation resources turns
         * off the enter and exit transitions.
         */
        fun start(context: Activity) {
            val intent = Intent(context, InviteDetailsAct::class.java)
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)
        }
    }

    /**
     * Assigned in onCreate; reading mBinding before that makes the !! throw.
     */
    private var binding: ActInviteEarnDetailsBinding? = null

    private val mBinding: ActInviteEarnDetailsBinding
        get() = binding!!

    /**
     * Each fragment's index here is the pager position that the label listeners and the page
     * callback rely on, so the order of the adds matters.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActInviteEarnDetailsBinding.inflate(layoutInflater)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        setContentView(mBinding.root)

        fragments.add(InviteEarnedFragment())
        fragments.add(InviteEarningFragment())
        mBinding.viewPage.adapter = createPagerAdapter()

        mBinding.tvEarned.setOnClickListener { mBinding.viewPage.setCurrentItem(0) }
        mBinding.tvEarning.setOnClickListener { mBinding.viewPage.setCurrentItem(1) }
        mBinding.imgRefresh.setOnClickListener { EventBus.getDefault().post(InviteRefreshEvent()) }
        mBinding.imgBack.setOnClickListener { finish() }

        mBinding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Any position other than 0 goes to the else branch. For example, swiping to
                // position 1 marks tvEarning selected in mainclor and tvEarned unselected in
                // gray_999.
                if (position == 0) {
                    mBinding.tvEarned.isSelected = true
                    mBinding.tvEarned.setTextColor(getColor(R.color.mainclor))
                    mBinding.tvEarning.setTextColor(getColor(R.color.gray_999))
                    mBinding.tvEarning.isSelected = false
                } else {
                    mBinding.tvEarned.isSelected = false
                    mBinding.tvEarning.isSelected = true
                    mBinding.tvEarned.setTextColor(getColor(R.color.gray_999))
                    mBinding.tvEarning.setTextColor(getColor(R.color.mainclor))
                }
            }
        })
    }

    private fun createPagerAdapter(): FragmentStateAdapter {
        return object : FragmentStateAdapter(this) {
            /**
             * Hands back the instance built in onCreate instead of constructing a new one, so
             * position has to stay within 0 until fragments.size.
             */
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
    }
}

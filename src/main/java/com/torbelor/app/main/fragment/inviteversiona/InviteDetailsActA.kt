/*
 * Hosts a two-page pager of invite details with a tab strip and a back button. onCreate inflates
 * the binding, sets a dark status-bar font, then builds one fresh InviteDetailsLeft and one
 * InviteDetailsRight and serves them in that order through a FragmentStateAdapter.
 * TabLayoutMediator then titles each tab from its position.
 */
package com.torbelor.app.main.fragment.inviteversiona

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torbelor.app.R
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.databinding.ActInviteDetailsABinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

class InviteDetailsActA : KtBaseAct() {

    private lateinit var binding: ActInviteDetailsABinding

    companion object {

        const val TAG = "InviteDetailsAct"

        /**
         * Opens the screen with no enter or exit animation, because overridePendingTransition(0,
         * 0) runs right after startActivity.
         */
        fun start(context: Activity) {
            context.startActivity(Intent(context, InviteDetailsActA::class.java))
            context.overridePendingTransition(0, 0)
        }

        /**
         * Position 0 is the earnings page; every other position, here only 1, gets the
         * friends-list title.
         */
        private fun configureTab(tab: TabLayout.Tab, position: Int) {
            if (position == 0) {
                tab.setText(R.string.earning_details)
            } else {
                tab.setText(R.string.friends_list)
            }
        }

        private fun closeOnBack(activity: InviteDetailsActA, view: View) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActInviteDetailsABinding.inflate(layoutInflater)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setContentView(binding.root)

        val fragments = ArrayList<Fragment>().apply {
            add(InviteDetailsLeft.fragment)
            add(InviteDetailsRight.fragment)
        }
        // The adapter must be set before attach() below, since TabLayoutMediator needs the pager's
        // adapter to build its tabs.
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }

        TabLayoutMediator(binding.tabMain, binding.viewpager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        binding.imgBack.setOnClickListener { closeOnBack(this, it) }
    }
}

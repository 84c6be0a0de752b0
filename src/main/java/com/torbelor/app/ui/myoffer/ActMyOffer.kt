/*
 * Hosts a two-page tab screen. onCreate inflates the binding, builds a fixed list of two
 * fragments, serves them through a ViewPager2 adapter and links the pager to the tab strip with
 * TabLayoutMediator. Each page selection reports a behavior code and a matching analytics event.
 * The companion holds the launch helper and the small callbacks the listeners use, and binding is
 * only valid after onCreate has set it.
 */
package com.torbelor.app.ui.myoffer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.databinding.ActMyOfferDetailsBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.safedk.android.utils.Logger

class ActMyOffer : KtBaseAct() {
    companion object {
        const val TAG = "InviteDetailsAct"

        fun onBackClicked(param: ActMyOffer) {
            param.finish()
        }

        /**
         * Any index other than 0 gets the game label, so a third page would also read as game.
         */
        fun configureTabText(tab: TabLayout.Tab, index: Int) {
            if (index == 0) {
                tab.setText(R.string.offer)
            } else {
                tab.setText(R.string.game)
            }
        }

        fun start(context: Activity) {
            var intent = Intent(context, ActMyOffer::class.java)
            startActivityWithLog(
                context,
                intent
            )
            // Passing 0 for both animations shows the new screen with no transition.
            context.overridePendingTransition(0, 0)
        }

        fun startActivityWithLog(
            activity: Activity,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored after the log line, so nothing is launched.
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }

    private var binding: ActMyOfferDetailsBinding? = null
    /**
     * Throws if called before onCreate assigns binding.
     */
    fun getBinding(): ActMyOfferDetailsBinding {
        return binding!!
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActMyOfferDetailsBinding.inflate(layoutInflater)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setContentView(getBinding().root)

        // The fragments are created once here and the adapter hands back these same instances. The
        // list order therefore fixes the tab order: index 0 is the mission fragment and index 1
        // the game fragment.
        val fragments = ArrayList<Fragment>()

        fragments.add(FragmentMyMission.create())
        fragments.add(FragmentMyGame.createInstance())

        getBinding().viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        // attach must come after the adapter is set, because TabLayoutMediator refuses to attach
        // to a ViewPager2 without an adapter.
        TabLayoutMediator(
            getBinding().tabMain, getBinding().viewpager
        ) { tab: TabLayout.Tab, position: Int ->
            ActMyOffer.configureTabText(tab, position)
        }.attach()

        getBinding().imgBack.setOnClickListener {
            ActMyOffer.onBackClicked(this)
        }
        getBinding().viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 1, the game tab, reports 129 and Money129. Any other position, here
                // only 0, reports 128 and Money128.
                if (position == 1) {
                    //游戏
                    Net.behavior(129)
                    //谷歌
                    FirebaseAnalytics.getInstance(this@ActMyOffer)
                        .logEvent("Money129", Bundle())
                } else {
                    Net.behavior(128)
                    //谷歌
                    FirebaseAnalytics.getInstance(this@ActMyOffer)
                        .logEvent("Money128", Bundle())
                }
            }
        })

    }
}

/*
 * Shows the user's withdrawal history. On create it shows a loading indicator, asks the view model
 * to load the history and observes it with the activity as lifecycle owner. Each WithdrawHistory
 * it receives dismisses the indicator and fills the summary texts, a carousel of Scroll entries
 * (via CarouselAdapter) and a list of WithdrawList rows. The back button reports an event before
 * closing the screen.
 */
package com.torbelor.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.Scroll
import com.torbelor.app.bean.WithdrawHistory
import com.torbelor.app.bean.WithdrawList
import com.torbelor.app.custom.KtCommonVH
import com.torbelor.app.databinding.ActWithdrawHistoryBinding
import com.torbelor.app.databinding.ItemHistoryWithdrawBinding
import com.torbelor.app.databinding.ItemRecycleWithdrawHistoryBinding
import com.torbelor.app.widget.TViewHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.adapter.BannerAdapter

import app.ui.ImageLoader

class ActWithdrawHistory : KtBaseAct() {

    /**
     * Inflated in onCreate before any click or data arrives; bindData and the back listener depend
     * on it being set first.
     */
    lateinit var binding: ActWithdrawHistoryBinding

    val viewModel: VMWithdrawHistory by viewModels()

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, ActWithdrawHistory::class.java))
        }

    }

    /**
     * Reports the back action to the backend with code 117 and to Firebase as "Money117", then
     * closes the activity.
     */
    private fun onBackClick(view: View) {
        Net.behavior(117)
        FirebaseAnalytics.getInstance(this).logEvent("Money117", Bundle())
        finish()
    }

    private fun onHistoryLoaded(history: WithdrawHistory) {
        dismissLoading()
        bindData(history)
    }

    /**
     * Gives the adapter its own mutable copy of data, so later changes inside the adapter do not
     * touch the list passed in.
     */
    fun createAdapter(data: List<WithdrawList>): BaseQuickAdapter<WithdrawList, TViewHolder<ItemRecycleWithdrawHistoryBinding>> {
        return object : BaseQuickAdapter<WithdrawList, TViewHolder<ItemRecycleWithdrawHistoryBinding>>(
            R.layout.item_recycle_withdraw_history, data.toMutableList()
        ) {
            override fun onItemViewHolderCreated(viewHolder: TViewHolder<ItemRecycleWithdrawHistoryBinding>, viewType: Int) {
                super.onItemViewHolderCreated(viewHolder, viewType)
                // Attach the item view binding to each newly created holder
                viewHolder.binding = ItemRecycleWithdrawHistoryBinding.bind(viewHolder.itemView)
            }

            override fun convert(
                holder: TViewHolder<ItemRecycleWithdrawHistoryBinding>,
                item: WithdrawList
            ) {
                // The avatar comes from item.touxiang and is loaded into each row's image view.
                ImageLoader.instance.load(this@ActWithdrawHistory, item.touxiang, holder.binding.imgAvatar, 1000)
                holder.binding.tvUserName.text = item.nickname
                holder.binding.tvAmount.text = item.money
                holder.binding.tvTime.text = item.timeTitle
            }
        }
    }

    /**
     * Replaces both the carousel adapter and the list adapter on every call, so each new emission
     * rebuilds the views rather than updating them.
     */
    fun bindData(data: WithdrawHistory) {
        binding.tvWithdrawAmount.text = data.summary.totalTimes
        binding.tvWithdrawMoneyAmount.text = data.summary.totalMoney
        // When EEApp.userInfo is null, this text is set to null.
        binding.tvMoneyFH.text = EEApp.userInfo?.money_fuhao_res
        val scroll: List<Scroll> = data.scroll
        binding.carouselView.setAdapter(CarouselAdapter(this, scroll))
        binding.recyclerView.adapter = createAdapter(data.list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        binding = ActWithdrawHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appCompatImageView5.setOnClickListener { onBackClick(it) }
        // The indicator is shown before the load starts and is dismissed in onHistoryLoaded on
        // every emission.
        showLoading()
        viewModel.loadWithdrawHistory()
        viewModel.getHistory().observe(this){
            onHistoryLoaded(it)
        }
    }


    /**
     * Binds each Scroll to an item_history_withdraw view, filling its avatar, hint text and money
     * text.
     */
    class CarouselAdapter(val context: Activity, val list: List<Scroll>) :
        BannerAdapter<Scroll, KtCommonVH<ItemHistoryWithdrawBinding>>(list) {
        override fun onBindView(
            holder: KtCommonVH<ItemHistoryWithdrawBinding>,
            data: Scroll,
            position: Int,
            size: Int
        ) {
            val binding = holder.mbinding
            ImageLoader.instance.load(context, data.touxiang, binding.avatarOne, 100)
            binding.tvHintTwo.text = data.data
            binding.tvHintMoney.text = data.money
        }

        override fun onCreateHolder(
            parent: ViewGroup?,
            viewType: Int
        ): KtCommonVH<ItemHistoryWithdrawBinding> {
            // Inflated with attachToRoot false so that the banner can attach the view itself.
            val binding = ItemHistoryWithdrawBinding.inflate(LayoutInflater.from(context), parent, false)
            return KtCommonVH(binding)
        }

    }
}

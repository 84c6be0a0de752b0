/*
 * Shows a screen of offer walls from several ad SDKs in two ways: fixed tiles in the layout, each
 * shown or hidden by a companion flag, and a list loaded from the server into a recycler view.
 * Both paths branch on the same SDK codes 1 to 4. For each code they run the same action and send
 * the same `Net.behavior` code, so the tile handlers and `onItemClick` must be kept in step. The
 * flags are companion state, so they outlive each instance and are changed only by `start`.
 * `onResume` gives Tapjoy the current activity before any placement can be shown.
 */
package com.torbelor.app.ui

import app.ads.ListenerHolder
import app.ads.SdkStatusHelper
import app.ads.TapjoyManager
import app.ads.YouMiSdk
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torbelor.app.R
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.SDKList
import com.torbelor.app.databinding.ActOtherWallBinding
import com.torbelor.app.databinding.ItemOtherWallBinding
import com.torbelor.app.widget.TViewHolder
import com.gyf.immersionbar.ImmersionBar

class OtherWallActivity: KtBaseAct() {

    lateinit var binding: ActOtherWallBinding

    companion object {
        /**
         * A flag of exactly 1 shows its tile, and any other value hides it in `setupViews`.
         */
        var youMiFlag: Int = 0

        var okSpinFlag: Int = 0

        var tapjoyFlag: Int = 0

        var tapTimeFlag: Int = 0

        /**
         * The flags are assigned after `startActivity`. This works because the new activity's
         * `onCreate` runs later on the main thread, so `setupViews` reads the new values.
         */
        fun start(context: Activity, ymTaskFlag: Int, okspinSdkFlag: Int, tapjoyFlag: Int, tapTime: Int) {
            context.startActivity(Intent(context, OtherWallActivity::class.java))
            youMiFlag = ymTaskFlag
            okSpinFlag = okspinSdkFlag
            this.tapjoyFlag = tapjoyFlag
            tapTimeFlag = tapTime
            context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActOtherWallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()


        setupViews()
        
        // 加载SDK列表
        loadSdkList()
    }

    /**
     * The request body lambda adds nothing. The loading view is dismissed on both success and
     * failure. The list is built only when the call succeeds and `data` is not null, so a failed
     * call leaves the recycler empty.
     */
    private fun loadSdkList() {

        showLoading()

        Net.requestNet({ commonApi: CommonApi ->
            commonApi.sdkList(
                HttpUtils.getRequestBody {
                }
            )
        }) { b, s ->
            dismissLoading()
            if (b) {
                val list = s.data
                list?.let {
                    initRecycleView(it)
                }
            }
        }

    }

    private fun initRecycleView(data: List<SDKList>) {
        // The adapter gets a mutable copy of `data`. Later changes to the original list do not
        // reach it.
        val adapter = object : BaseQuickAdapter<SDKList, TViewHolder<ItemOtherWallBinding>>(R.layout.item_other_wall, data.toMutableList()) {

            // The item binding is attached once per holder, so `convert` reuses it instead of
            // calling `bind` again on each row.
            override fun onItemViewHolderCreated(viewHolder: TViewHolder<ItemOtherWallBinding>, viewType: Int) {
                super.onItemViewHolderCreated(viewHolder, viewType)
                viewHolder.setBinding(ItemOtherWallBinding.bind(viewHolder.itemView))
            }

            override fun convert(holder: TViewHolder<ItemOtherWallBinding>, item: SDKList) {
                val binding = holder.binding
                
                // Set basic information
                binding.tvCoins.text = item.reward.toString()
                // For example, a `pertukaranBalance` of 1.5 is shown as "≈1.5".
                binding.tvMoney.text = "≈" + item.pertukaranBalance
                binding.tvInfo.text = item.remark
                
                // Set logo and background based on SDK type
                when (item.sdk) {
                    1 -> { // YouMi
                        binding.imgName.setImageResource(R.drawable.youmi_logo)
                        binding.rlRoot.setBackgroundResource(R.drawable.youmi_sdk_bg)
                    }
                    2 -> { // OKSpin
                        binding.imgName.setImageResource(R.drawable.okspan_logo)
                        binding.rlRoot.setBackgroundResource(R.drawable.okspin_sdk_bg)
                    }
                    3 -> { // Tapjoy
                        binding.imgName.setImageResource(R.drawable.tapjoy_logo)
                        binding.rlRoot.setBackgroundResource(R.drawable.tapjoy_sdk_bg)
                    }
                    4 -> { // TapTime
                        binding.imgName.setImageResource(R.drawable.xiaobu_logo)
                        binding.rlRoot.setBackgroundResource(R.drawable.xiaobu_sdk_bg)
                    }
                }
            }
        }

        adapter.setOnItemClickListener { clickedAdapter, view, position ->
            onItemClick(clickedAdapter, view, position)
        }
        
        binding.recyclerView.adapter = adapter
    }
    
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter row is an `SDKList`, which holds because
        // `initRecycleView` is the only place the adapter is built.
        val item = adapter.data[position] as SDKList
        when (item.sdk) {
            1 -> { // YouMi
                YouMiSdk.instance.openWall(this)
                Net.behavior(67)
            }
            2 -> { // OKSpin
                ListenerHolder.logEvent("8339")
                Net.behavior(68)
            }
            3 -> { // Tapjoy
                TapjoyManager.showPlacement()
                Net.behavior(98)
            }
            4 -> { // TapTime
                // After 2000 ms the clicked row is hidden if `SdkStatusHelper` is still not ready.
                // The check is posted before `record` is called, so it measures readiness about
                // two seconds after recording starts.
                Handler(Looper.getMainLooper()).postDelayed({
                    hideViewIfNotReady(view)
                }, 2000)
                // With no user info, the Kotlin null-safe `toString` passes the text "null" as the
                // uid.
                SdkStatusHelper.instance.record(this, EEApp.getUserInfo()?.uid.toString())
                Net.behavior(99)
            }
        }
    }

    /**
     * Only the row view is hidden. The item stays in the adapter data.
     */
    private fun hideViewIfNotReady(v: View) {
        if (!SdkStatusHelper.instance.isReady) {
            v.visibility = View.GONE
        }
    }

    private fun setupViews() {
        binding.title.title.text = getString(com.torbelor.app.R.string.other_wall)
        
        binding.title.imgBack.setOnClickListener {
            onBackClick(it)
        }
        
        // 根据标志显示/隐藏相应的广告位
        binding.YouMi.visibility = if (youMiFlag == 1) View.VISIBLE else View.GONE
        // Each tile is controlled by its own flag, so any mix of tiles can appear.
        binding.OkSpin.visibility = if (okSpinFlag == 1) View.VISIBLE else View.GONE
        binding.tapJoy.visibility = if (tapjoyFlag == 1) View.VISIBLE else View.GONE
        binding.TapTime.visibility = if (tapTimeFlag == 1) View.VISIBLE else View.GONE

        // 设置广告点击事件
        binding.YouMi.setOnClickListener {
            onYouMiClick(it)
        }
        
        binding.OkSpin.setOnClickListener {
            onOkSpinClick(it)
        }
        
        binding.tapJoy.setOnClickListener {
            onTapjoyClick(it)
        }
        
        binding.TapTime.setOnClickListener {
            onTapTimeClick(it)
        }
        
    }

    fun onBackClick(view: View) {
        finish()
    }
    
    /**
     * Matches case 1 in `onItemClick`. `Net.behavior` is sent after the wall is opened.
     */
    fun onYouMiClick(view: View) {
        YouMiSdk.instance.openWall(this)
        Net.behavior(67)
    }
    
    fun onOkSpinClick(view: View) {
        ListenerHolder.logEvent("8339")
        Net.behavior(68)
    }
    
    fun onTapjoyClick(view: View) {
        TapjoyManager.showPlacement()
        Net.behavior(98)
    }
    
    /**
     * Matches case 4 in `onItemClick`, but it hides the fixed TapTime tile rather than a list row.
     */
    fun onTapTimeClick(view: View) {
        Handler(Looper.getMainLooper()).postDelayed({
            hideTapTimeIfNotReady(binding)
        }, 2000)
        SdkStatusHelper.instance.record(this, EEApp.getUserInfo()?.uid.toString())
        Net.behavior(99)
    }
    
    private fun hideTapTimeIfNotReady(binding: ActOtherWallBinding) {
        if (!SdkStatusHelper.instance.isReady) {
            binding.TapTime.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Setting the activity on every resume keeps Tapjoy pointed at this screen after returning
        // from another one, before `showPlacement` can be called again.
        TapjoyManager.setActivity(this)
    }

}

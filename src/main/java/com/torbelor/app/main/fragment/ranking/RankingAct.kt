/*
 * Shows a ranking screen with up to three tabs. It first fetches the list of rank types, then
 * sends one data request per type. requestRankTypes stores that list and starts requestRankInfo
 * for types 1 and 2 and requestInviteRank for type 3. Each reply is cached in a lateinit field and
 * drawn only if its tab is the current one. A tab click sets currentTab, then either redraws from
 * the cached payload or requests it, and restyles the tab buttons. All tabs share one RecyclerView
 * adapter whose row binding reads currentTab, so every redraw swaps the list and rebinds all rows.
 */
package com.torbelor.app.main.fragment.ranking

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.device.DensityUtils
import app.ui.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.RankingHistory
import com.torbelor.app.bean.RankingInfo
import com.torbelor.app.bean.RankingInviteList
import com.torbelor.app.bean.RankingList
import com.torbelor.app.bean.RankingType
import com.torbelor.app.custom.NetworkErrorView
import com.torbelor.app.databinding.Tab2FBinding
import com.torbelor.app.dialog.DialogNormal
import com.torbelor.app.ui.RankingPastRecord
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observable
import popup.AlertDialogs

class RankingAct : KtBaseAct() {
    lateinit var binding: Tab2FBinding
    private val fragments = ArrayList<Fragment>()
    /**
     * Cached payloads are assigned only inside network callbacks, so every reader checks
     * isInitialized before touching them.
     */
    private lateinit var rankType1: RankingInfo
    private lateinit var rankType2: RankingInfo
    private lateinit var rankTypeInvite: RankingInviteList
    lateinit var adapter: BaseQuickAdapter<RankingList, BaseViewHolder>
    /**
     * Rank types from the last successful type request. The tab click guards compare its size with
     * the tab number, so tab 3 is only selectable once at least three entries have arrived.
     */
    private var list: List<RankingType> = ArrayList()
    /**
     * Selected tab, 1 to 3. It starts at 1, so the first type-1 reply draws straight away, and the
     * adapter reads it again on every row bind.
     */
    private var currentTab: Int = 1

    companion object Launcher {
        /**
         * Opens the screen with a fade instead of the default animation. overridePendingTransition
         * is called right after startActivity so that it applies to this launch.
         */
        fun start(context: Activity) {
            val intent = Intent(context, RankingAct::class.java)
            context.startActivity(intent)
            context.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Tab2FBinding.inflate(layoutInflater)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        setContentView(binding.root)
        // 初始化数据
        initViews()
    }

    /**
     * Requests go out before the listeners are set, but replies arrive asynchronously, so every
     * handler below is in place before any data is drawn.
     */
    private fun initViews() {
        // 请求数据类型
        requestRankTypes()

        // 调整布局
        val params: LinearLayout.LayoutParams = binding.rlTypeOneBottom.layoutParams as LinearLayout.LayoutParams
        // The negative 20dp top margin pulls the bottom block up under the tab-1 header. Tabs 2
        // and 3 reset it to 0, and returning to tab 1 restores it.
        params.setMargins(0, -DensityUtils.dp2px(this@RankingAct, 20F), 0, 0)

        // 设置标题
        binding.title.text = getString(R.string.rank)

        // 设置点击事件
        binding.tvRankType1.setOnClickListener {
            // Clicking the tab that is already selected does nothing, so the list is not rebound
            // for no reason.
            if (currentTab == 1) {
                return@setOnClickListener
            }

            // Until the type list has loaded, this tab ignores clicks and currentTab stays
            // unchanged.
            if (list.size < 1){
                return@setOnClickListener
            } else {
                currentTab = 1
                params.setMargins(0, -DensityUtils.dp2px(this@RankingAct, 20F), 0, 0)
            }

            // showRankOne redraws from the cached rankType1 and returns early if it is missing.
            // Tab 1 sends no request here, because requestRankTypes already asked for type 1.
            showRankOne()
            updateTabStyles()
        }

        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.tvRankType2.setOnClickListener {
            if (currentTab == 2) {
                return@setOnClickListener
            }

            if (list.size < 2){
                return@setOnClickListener
            } else {
                currentTab = 2
            }

            // If the tab-2 payload is cached it is drawn now; otherwise it is requested, and the
            // reply draws it because currentTab is already 2.
            if (::rankType2.isInitialized) {
                showRankTwoLayout()
            } else {
                requestRankInfo(2)
            }

            // Button styles switch at once, even while a request is pending, so the previous tab's
            // layout can stay on screen until the reply arrives.
            updateTabStyles()
        }

        binding.tvRankType3.setOnClickListener {
            if (currentTab == 3) {
                return@setOnClickListener
            }

            if (list.size < 3){
                return@setOnClickListener
            } else {
                currentTab = 3
            }

            // Same cache-or-request pattern for the invite ranking; its reply draws only while
            // currentTab is 3.
            if (::rankTypeInvite.isInitialized) {
                showInviteLayout()
            } else {
                requestInviteRank(3)
            }

            updateTabStyles()
        }

        // 问号点击事件
        binding.rankingQuestion.setOnClickListener {
            // Both question marks open the same dialog, whose title and body depend on currentTab.
            showRuleDialog()
        }

        // 问号点击事件
        binding.imgQuestion2.setOnClickListener {
            showRuleDialog()
        }

        binding.tvPrevious.setOnClickListener{
            // The history screen is told which tab is selected.
            RankingPastRecord.Navigator.start(this@RankingAct, currentTab)
        }

        // Only pull-to-refresh is used. It reruns the whole chain from the type request, which
        // fetches every tab's data again.
        binding.refresh.setNoMoreData(true)
        binding.refresh.setOnRefreshListener { requestRankTypes() }
        binding.myRankingInfo.root.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.gray_f1f1f1, null))
        binding.recyclerView.setHasFixedSize(true)
        // With nested scrolling off, the list does not take part in nested scrolling with the
        // surrounding refresh layout.
        binding.recyclerView.isNestedScrollingEnabled = false

        // 从资源中获取格式化字符串
        val formattedText = resources.getString(R.string.the_last_update_time_of_the_list_15_00)
        // Later draws overwrite this text with a payload's last_date.
        val updatedText = String.format(formattedText, "13:00")

        // 设置文本
        binding.tvLastTimeTwo.setText(updatedText)

    }

    /**
     * Draws tab 1: podium avatars, reward amounts, the personal row and the shared list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showRankOne() {
        //排行榜第一类
        if (!::rankType1.isInitialized) return
        val rankTypeOne = rankType1
        // The three podium avatars are set only when at least three entries exist; with fewer, the
        // images keep what they last showed.
        if (rankTypeOne.data.size > 2){//前三排行榜头像
            for (i in 0..2) {
                when (i) {
                    0 -> ImageLoader.getInstance().displayImage(this@RankingAct, rankType1.data[0].touxiang,
                        binding.imgFirst, 100)

                    1 -> ImageLoader.getInstance().displayImage(this@RankingAct, rankType1.data[1].touxiang,
                        binding.imgSecond, 100)

                    2 -> ImageLoader.getInstance().displayImage(this@RankingAct, rankType1.data[2].touxiang,
                        binding.imgThird, 100)
                }
            }
        }

        // Everything below needs the type list for the reward labels. requestRankTypes assigns the
        // list before it requests rank data, so replies triggered by it find the list filled.
        if (list.isNotEmpty()) {
            val b = binding
            for (i in list.indices) {
                // The labels come from the entry with type 1; if several entries match, the last
                // one wins.
                if (list[i].type == 1) {
                    b.tvRankingFirst.text = list[i].reward.reward_1.toString()
                    b.tvRankingSecond.text = list[i].reward.reward_2.toString()
                    b.tvRankThird.text = list[i].reward.reward_3.toString()
                }
            }

            val mainB = binding
            mainB.tvLastTimeOne.text = resources.getString(R.string.settlement_time_is_every_monday_at_00_00)
            mainB.rankingTitle.background = ResourcesCompat.getDrawable(resources, R.drawable.ranking_title, null)
            mainB.rankingQuestion.visibility = View.VISIBLE
            mainB.rlTypeOne.visibility = View.VISIBLE
            mainB.rlTypeTwo.visibility = View.GONE
            mainB.llTypeOneTop.background = ResourcesCompat.getDrawable(resources, R.drawable.ranking_bg, null)
            mainB.tvListItemTwo.text = getResources().getText(R.string.user_get_coins)
            mainB.tvListItemThree.text = resources.getText(R.string.rewards)
            // When the invite payload exists, the personal row's rank and balance come from it and
            // the update time comes from tab 1's last_date. The rank is then replaced by tab 1's
            // own a few lines below, while the balance stays.
            if (::rankTypeInvite.isInitialized) {
                val info = rankTypeInvite
                binding.myRankingInfo.icon.text = info.user.ranking
                binding.myRankingInfo.tvRevenue.text = info.user.balance.toString()
                mainB.tvLastTimeTwo.text = String.format(resources.getString(R.string.the_last_update_time_of_the_list_15_00),rankTypeOne.last_date)
            }
            //设置邀请图标
            val newidIcon = ResourcesCompat.getDrawable(resources, R.drawable.invite_icon_off,null)!!
            binding.myRankingInfo.tvNickname.text = rankTypeOne.user.nickname
            // setCompoundDrawablesRelative draws nothing for a drawable without bounds, so the
            // icon gets its intrinsic minimum size first.
            newidIcon.setBounds(0, 0,newidIcon.minimumWidth, newidIcon.minimumHeight)
            binding.myRankingInfo.tvCount.setCompoundDrawablesRelative(newidIcon, null, null, null)
            binding.myRankingInfo.tvCount.text = rankTypeOne.user.count.toString()
            binding.myRankingInfo.tvCount.compoundDrawablePadding = DensityUtils.dp2px(this@RankingAct, 5F)
            // Tab 1 hides the count; only tab 3 shows it.
            binding.myRankingInfo.tvCount.visibility = View.GONE
            binding.myRankingInfo.icon.text = rankTypeOne.user.ranking
            ImageLoader.getInstance().loadImage(this@RankingAct, rankTypeOne.user.touxiang, binding.myRankingInfo.avatar)

            // Later calls reuse the adapter and pass it tab-1 data through setList before a full
            // rebind.
            if (::adapter.isInitialized){
                adapter.setList(rankType1.data)
                adapter.notifyDataSetChanged()
            } else {
                // The first draw builds the adapter, which seeds itself with rankType1.data.
                setupRankList()
            }
            // The adapter is attached on every draw, which also covers the first build.
            binding.recyclerView.adapter = adapter
        }

    }

    /**
     * Draws tab 3. If the invite payload is missing, it does not return like the other two draw
     * methods: the layout below still switches, and the list keeps its previous rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showInviteLayout() {
        val b = binding

        b.rankingQuestion.visibility = View.GONE
        b.tvLastTimeOne.text = String.format(resources.getString(R.string.last_refresh_time))
        if (::rankTypeInvite.isInitialized) {
            val rankTypeInviteData = rankTypeInvite
            b.myRankingInfo.tvCount.text = rankTypeInviteData.user.count.toString()
            b.myRankingInfo.tvCount.compoundDrawablePadding = DensityUtils.dp2px(this@RankingAct, 5F)
            b.myRankingInfo.tvCount.visibility = View.VISIBLE
            b.myRankingInfo.icon.text = rankTypeInviteData.user.ranking
            b.myRankingInfo.tvRevenue.text = rankTypeInviteData.user.balance.toString()
            Log.e("xxxasdasd",rankTypeInviteData.last_date)
            b.tvLastTimeTwo.text = String.format(resources.getString(R.string.the_last_update_time_of_the_list_15_00),rankTypeInviteData.last_date)
            // If tab 3 is the first tab to draw, setupRankList builds the adapter seeded with
            // tab-1 data, and setList replaces that data straight away.
            if (!::adapter.isInitialized) {
                setupRankList()
            }
            // Rebinding every row makes the medals, counts and revenue column follow the new
            // currentTab.
            adapter.setList(rankTypeInviteData.data)
            adapter.notifyDataSetChanged()
            binding.recyclerView.adapter = adapter
        }

        b.rankingTitle.background = ResourcesCompat.getDrawable(resources, R.drawable.solid_white, null)
        b.rlTypeOne.visibility = View.GONE
        b.rlTypeTwo.visibility = View.VISIBLE
        b.llTypeOneTop.background = null
        //margin设置为0
        val params: LinearLayout.LayoutParams = b.rlTypeOneBottom.layoutParams as LinearLayout.LayoutParams
        // Tabs 2 and 3 drop the negative top margin that tab 1 uses.
        params.setMargins(0, 0, 0, 0)
        // The prize label shows reward_1 of the type-3 entry; the last match wins.
        for (i in list.indices) {
            if (list[i].type == 3) {
                b.tvPrize.text = list[i].reward.reward_1.toString()
            }
        }
        b.tvListItemTwo.text = getResources().getText(R.string.invited_several)
        b.tvListItemThree.text = getResources().getText(R.string.agent_benefit)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showRankTwoLayout() {
        // If tab-2 data is missing, this returns before the layout switches; the tab-2 request's
        // callback calls it again when the data arrives.
        if (!::rankType2.isInitialized) return

        val b = binding
        b.tvLastTimeOne.text = resources.getString(R.string.last_refresh_time)
        b.rankingTitle.background = ResourcesCompat.getDrawable(resources, R.drawable.solid_white, null)
        b.rankingQuestion.visibility = View.GONE
        b.rlTypeOne.visibility = View.GONE
        b.rlTypeTwo.visibility = View.VISIBLE
        b.llTypeOneTop.background = null
        //margin设置为0
        val params: LinearLayout.LayoutParams = b.rlTypeOneBottom.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)

        // Same lookup as for tab 3, but for the type-2 entry's reward_1.
        for (i in list.indices) {
            if (list[i].type == 2) {
                b.tvPrize.text = list[i].reward.reward_1.toString()
            }
        }
        b.tvListItemTwo.text = getResources().getText(R.string.user)
        b.tvListItemThree.text = getResources().getText(R.string.get_coins)


        // Rank and balance come from the invite payload here as well; tab 2's own user only
        // supplies the count, which stays hidden.
        if (::rankTypeInvite.isInitialized) {
            binding.myRankingInfo.icon.text = rankTypeInvite.user.ranking
            binding.myRankingInfo.tvRevenue.text = rankTypeInvite.user.balance.toString()
        }

        if (!::rankType2.isInitialized) return

        binding.myRankingInfo.tvCount.text = rankType2.user.count.toString()
        binding.myRankingInfo.tvCount.compoundDrawablePadding = DensityUtils.dp2px(this@RankingAct, 5F)
        binding.myRankingInfo.tvCount.visibility = View.GONE
        // The last-update line uses tab 2's last_date.
        binding.tvLastTimeTwo.text = String.format(resources.getString(R.string.the_last_update_time_of_the_list_15_00), rankType2.last_date)

        if (!::adapter.isInitialized) {
            setupRankList()
        }
        adapter.setList(rankType2.data)
        adapter.notifyDataSetChanged()
        binding.recyclerView.adapter = adapter
    }

    /**
     * The adapter is built once, seeded with tab-1 data if rankType1 has arrived, else empty.
     */
    private fun setupRankList() {
        val newData = if (::rankType1.isInitialized) rankType1.data else emptyList()
        // toMutableList gives the adapter its own mutable list, so the payload's list is not the
        // one the adapter edits.
        adapter = object : BaseQuickAdapter<RankingList, BaseViewHolder>(
            R.layout.ranking_recycle_item, newData.toMutableList()
        ) {
            // Runs for each bound row and reads currentTab at that moment, which is why every tab
            // switch ends with notifyDataSetChanged.
            override fun convert(holder: BaseViewHolder, item: RankingList) {
                // A rebound row starts with no medal and no number.
                holder.getView<TextView>(R.id.icon).background = null
                holder.setText(R.id.icon, "")
                // 设置icon
                when (holder.layoutPosition + 1) {
                    // Positions are shown 1-based. On tab 1, the first three rows get medal
                    // backgrounds and no text; on tabs 2 and 3 they get plain numbers. From the
                    // fourth row on, every tab shows the number, so layoutPosition 4 shows 5.
                    1 -> {
                        if (currentTab == 1) {
                            holder.getView<TextView>(R.id.icon)
                                .background = ResourcesCompat.getDrawable(resources, R.drawable.ranking_icon1, null)
                        } else {
                            holder.setText(R.id.icon,"1")
                        }
                    }

                    2 -> {
                        if (currentTab == 1) {
                            holder.getView<TextView>(R.id.icon)
                                .background = ResourcesCompat.getDrawable(resources, R.drawable.ranking_icon2, null)
                        } else {
                            holder.setText(R.id.icon,"2")
                        }
                    }

                    3 -> {
                        if (currentTab == 1) {
                            holder.getView<TextView>(R.id.icon)
                                .background = ResourcesCompat.getDrawable(resources, R.drawable.ranking_icon3, null)
                        } else {
                            holder.setText(R.id.icon,"3")
                        }
                    }

                    else -> {
                        holder.getView<TextView>(R.id.icon).text = (holder.layoutPosition + 1).toString()
                    }
                }
                ImageLoader.getInstance().loadImage(this@RankingAct, item.touxiang, holder.getView(R.id.avatar))

                //分享排行榜
                if (currentTab == 3) {
                    // Tab 3 shows proxy_total, prefixed with two spaces, in the main colour with
                    // the invite icon in front.
                    holder.setVisible(R.id.tvCount, true)
                    holder.setText(R.id.tvCount, "  " + item.proxy_total)
                    holder.setTextColor(R.id.tvCount, ResourcesCompat.getColor(resources, R.color.mainclor, null))
                    val newidIcon = ResourcesCompat.getDrawable(
                        resources, R.drawable.invite_icon_off,
                        null
                    )!!
                    newidIcon.setBounds(
                        0, 0,
                        newidIcon.minimumWidth, newidIcon.minimumHeight
                    )
                    holder.getView<TextView>(R.id.tvCount)
                        .setCompoundDrawablesRelative(newidIcon, null, null, null)
                } else {
                    //second hidden
                    if (currentTab == 2) {
                        // Tab 2 hides the count, and tab 1 shows the balance there. On both tabs
                        // the colour is reset to yellow and the icon is cleared, which removes
                        // anything a tab-3 bind left on a recycled row.
                        holder.getView<View>(R.id.tvCount).visibility = View.GONE
                    } else {
                        holder.setVisible(R.id.tvCount, true)
                    }
                    holder.setText(R.id.tvCount, item.balance)
                    holder.setTextColor(R.id.tvCount, ResourcesCompat.getColor(resources, R.color.yellow_FBB11B, null))
                    holder.getView<TextView>(R.id.tvCount).setCompoundDrawablesRelative(null, null, null, null)
                }
                // The revenue column shows reward on tab 1 and balance on tabs 2 and 3.
                if (currentTab == 1) {
                    holder.setText(R.id.tvRevenue, item.reward.toString())
                } else {
                    holder.setText(R.id.tvRevenue, item.balance)
                }
                holder.setText(R.id.tvNickname, item.nickname)
            }
        }
    }

    /**
     * The selected tab gets bg1 and white text, the others bg2 and yellow text. Tab 3's text
     * colour is not set here, and the invite image switches to its off variant while tab 3 is
     * selected.
     */
    private fun updateTabStyles() {
        val b = binding

        b.tvRankType1.background = if (currentTab == 1) {
            ResourcesCompat.getDrawable(resources, R.drawable.ranking_button_bg1, null)
        } else {
            ResourcesCompat.getDrawable(resources, R.drawable.ranking_button_bg2, null)
        }
        b.tvRankType1.setTextColor(
            if (currentTab == 1) {
                ResourcesCompat.getColor(resources, R.color.white, null)
            } else {
                ResourcesCompat.getColor(resources, R.color.yellow_FBB11B, null)
            }
        )

        b.tvRankType2.background = if (currentTab == 2) {
            ResourcesCompat.getDrawable(resources, R.drawable.ranking_button_bg1, null)
        } else {
            ResourcesCompat.getDrawable(resources, R.drawable.ranking_button_bg2, null)
        }
        b.tvRankType2.setTextColor(
            if (currentTab == 2) {
                ResourcesCompat.getColor(resources, R.color.white, null)
            } else {
                ResourcesCompat.getColor(resources, R.color.yellow_FBB11B, null)
            }
        )

        b.tvRankType3.background = if (currentTab == 3) {
            ResourcesCompat.getDrawable(resources, R.drawable.ranking_button_bg1, null)
        } else {
            ResourcesCompat.getDrawable(resources, R.drawable.ranking_button_bg2, null)
        }

        b.imgInvite.setImageResource(
            if (currentTab == 3) {
                R.drawable.ranking_invite_off
            } else {
                R.drawable.ranking_invite
            }
        )
    }

    private fun showRuleDialog() {
        // Tab 1 gets one title and body pair; tabs 2 and 3 share the other.
        val text = if (currentTab == 1) {
            resources.getString(R.string.every_one_on)
        } else {
            resources.getString(R.string.place_will_be)
        }
        val content = if (currentTab == 1) {
            resources.getString(R.string.please_check_the)
        } else {
            resources.getString(R.string.prize_two_content)
        }

        val dialogNormal = DialogNormal(this, text, content)
        // The dialog can be dismissed with back or by touching outside it.
        AlertDialogs.PopupBuilder(this@RankingAct)
            .setCancelable(true)
            .setCancelOnTouchOutside(true)
            .withContent(dialogNormal).show()
    }

    private fun requestRankTypes() {
        // On success, the error view is hidden, the list is replaced and one request is started
        // per entry. Types 1 and 2 go through requestRankInfo and type 3 through
        // requestInviteRank; any other type is ignored. The refresh indicator is not stopped on
        // this path, because the rank-info reply stops it.
        Net.requestNet(RankingTypeCall) { isOk, res: BaseResponse<List<RankingType>> ->
            if (isOk) {
                binding.networkError.visibility = View.GONE
                binding.myRankingInfo.root.visibility = View.VISIBLE
                showTypeNames(res.data)

                val data = res.data
                if (data != null) {
                    list = data

                    for (i in data.indices) {
                        when (data[i].type) {
                            1, 2 -> requestRankInfo(data[i].type)
                            3 -> requestInviteRank(data[i].type)
                        }
                    }
                }

            } else {
                // On failure, the personal row is hidden and the error view is shown. Its retry
                // reruns this same request.
                binding.refresh.finishRefresh()
                binding.myRankingInfo.root.visibility = View.GONE
                binding.networkError.visibility = View.VISIBLE
                binding.networkError.setOnViewClickClickListener(RetryClickListener(this))
                Log.e("xxx", "getRankingType Error")
            }
        }
    }

    /**
     * Holds the activity so the error view's retry can reach the private request method.
     */
    private class RetryClickListener(private val act: RankingAct) : NetworkErrorView.OnNextListener {
        override fun next() {
            act.requestRankTypes()
        }
    }

    private fun requestRankInfo(type: Int) {
        // Every reply stops the refresh indicator, success or not. The payload is cached by type:
        // 1 goes to rankType1 and any other type to rankType2. It is drawn only if that tab is
        // current, so a late reply for another tab is stored without changing the screen.
        Net.requestNet(TaskRankingCall(type)) { isOk, res: BaseResponse<RankingInfo> ->
            binding.refresh.finishRefresh()
            if (isOk) {
                val data = res.data
                if (data != null) {
                    if (type == 1) {
                        rankType1 = data
                        if (currentTab == 1) {
                            showRankOne()
                        }
                    } else {
                        rankType2 = data
                        if (currentTab == 2) {
                            showRankTwoLayout()
                        }
                    }
                }
            } else {
                Log.e("xxx", "taskRanking Error")
            }
        }
    }

    /**
     * Call passed to Net.requestNet for the task ranking. The request body is built by
     * HttpUtils.getRequestBody from a map in which the builder puts only type, so type 2 gives the
     * map {type=2}.
     */
    private class TaskRankingCall(private val type: Int) : (CommonApi) -> Observable<BaseResponse<RankingInfo>> {
        private class TypeParamsBuilder(private val type: Int) : (HashMap<String, Any>) -> Unit {
            override fun invoke(map: HashMap<String, Any>) {
                map["type"] = type
            }
        }

        override fun invoke(api: CommonApi): Observable<BaseResponse<RankingInfo>> {
            return api.taskRanking(HttpUtils.getRequestBody(TypeParamsBuilder(type)))
        }
    }

    private fun showTypeNames(data: List<RankingType>?) {
        if (data != null) {
            for (i in data.indices) {
                when (i) {
                    1 -> binding.tvRankType2.text = data[i].type_name
                    2 -> binding.tvRankType1.text = data[i].type_name
                }
            }
        }
    }

    private fun requestInviteRank(type: Int) {
        // Caches the invite ranking and draws it only while tab 3 is current. Unlike
        // requestRankInfo, this reply does not stop the refresh indicator.
        Net.requestNet(ShareRankingCall(type)) { isOk, res: BaseResponse<RankingInviteList> ->
            if (isOk) {
                val data = res.data
                if (data != null) {
                    rankTypeInvite = data
                    if (currentTab == 3) {
                        showInviteLayout()
                    }
                }
            } else {
                Log.e("xxx", "getRankingShare Error")
            }
        }
    }

    private fun createStateAdapter(): FragmentStateAdapter {
        val temp = this
        return object : FragmentStateAdapter(temp) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
    }

    private fun getBaseQuickAdapter(): BaseQuickAdapter<Fragment, BaseViewHolder> {
        return object : BaseQuickAdapter<Fragment, BaseViewHolder>(
            R.layout.ranking_one, fragments
        ) {
            override fun convert(holder: BaseViewHolder, item: Fragment) {}
        }
    }

    /**
     * Same shape as TaskRankingCall, but it calls shareRanking with the type in the body.
     */
    private class ShareRankingCall(private val type: Int) : (CommonApi) -> Observable<BaseResponse<RankingInviteList>> {
        private class ShareTypeParamsBuilder(private val type: Int) : (HashMap<String, Any>) -> Unit {
            override fun invoke(map: HashMap<String, Any>) {
                map["type"] = type
            }
        }

        override fun invoke(api: CommonApi): Observable<BaseResponse<RankingInviteList>> {
            return api.shareRanking(HttpUtils.getRequestBody(ShareTypeParamsBuilder(type)))
        }
    }

    /**
     * The type request sends no parameters: its builder leaves the map empty.
     */
    private object RankingTypeCall : (CommonApi) -> Observable<BaseResponse<List<RankingType>>> {
        object EmptyTypeParams : (HashMap<String, Any>) -> Unit {
            override fun invoke(map: HashMap<String, Any>) {}
        }

        override fun invoke(api: CommonApi): Observable<BaseResponse<List<RankingType>>> {
            return api.getRankingType(HttpUtils.getRequestBody(EmptyTypeParams))
        }
    }

    private object RankingHistoryCall : (CommonApi) -> Observable<BaseResponse<List<RankingHistory>>> {
        object EmptyHistoryParams : (HashMap<String, Any>) -> Unit {
            override fun invoke(map: HashMap<String, Any>) {}
        }

        override fun invoke(api: CommonApi): Observable<BaseResponse<List<RankingHistory>>> {
            return api.getRankingHistory(HttpUtils.getRequestBody(EmptyHistoryParams))
        }
    }

    private fun requestRankHistory() {
        Net.requestNet(RankingHistoryCall) { _, _: BaseResponse<List<RankingHistory>> -> }
    }

}

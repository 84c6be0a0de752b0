/*
 * Shows three leaderboards on one screen: two reward boards (types 1 and 2) and an invite board
 * (type 3), switched by three tab buttons. Loading starts in loadRankTypes, which fetches the list
 * of board types, labels the tabs and then requests each board. Responses are cached in rankType1,
 * rankType2 and rankTypeInvite. A response or tab click is drawn through showRankType1,
 * showRankType2 or showInviteRank only when it matches rankTab. One list adapter is built on first
 * render and refilled per board, and its row binding reads rankTab to pick icons, colors and
 * fields.
 */
package com.torbelor.app.main.fragment.ranking

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.RankingInfo
import com.torbelor.app.bean.RankingInviteList
import com.torbelor.app.bean.RankingList
import com.torbelor.app.bean.RankingType
import com.torbelor.app.custom.NetworkErrorView
import com.torbelor.app.databinding.Tab2FBinding
import com.torbelor.app.dialog.DialogNormal
import com.torbelor.app.ui.RankingPastRecord
import app.ui.ImageLoader
import app.device.DensityUtils
import com.lxj.xpopup.XPopup

class RankingFragment : KtBaseFragment() {
    /**
     * Assigned in onCreateView; the network callbacks below read it later, so it must be set
     * before initViews starts any request.
     */
    lateinit var binding: Tab2FBinding
    private lateinit var rankType1: RankingInfo
    private lateinit var rankType2: RankingInfo
    /**
     * Besides the type 3 list, its user block supplies the own-rank card's ranking and balance on
     * tabs 1 and 2 whenever it has loaded.
     */
    private lateinit var rankTypeInvite: RankingInviteList

    /**
     * Shared by all three tabs: each show method swaps in its own board's rows instead of building
     * a new adapter.
     */
    lateinit var adapter: BaseQuickAdapter<RankingList, BaseViewHolder>
    private val fragments = ArrayList<androidx.fragment.app.Fragment>()

    /**
     * Filled by a successful loadRankTypes. The tab click handlers compare its size against the
     * tab number, so a tab stays inert until at least that many types have arrived.
     */
    private var rankTypes: List<RankingType> = ArrayList()
    private var rankTab = 1// 当前选中的榜单类型（1-3）

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Tab2FBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Any type other than 1 is stored as rankType2. A response is cached even when its tab is not
     * selected, so a later tab click can draw it without another request.
     */
    private fun loadRankInfo(type: Int) {
        Net.requestNet({ api ->
            api.taskRanking(HttpUtils.getRequestBody {
                it["type"] = type
            })
        }) { ok, res ->
            binding.refresh.finishRefresh()
            if (ok) {
                // Null data leaves the previously cached board in place.
                res.data?.let {
                    if (type == 1) {
                        rankType1 = it
                        if (rankTab == 1) {
                            showRankType1()
                        }
                    } else {
                        rankType2 = it
                        if (rankTab == 2) {
                            showRankType2()
                        }
                    }
                }
            } else {
                Log.e("xxx", "taskRanking Error")
            }
        }
    }

    private fun loadRankingHistory() {
        Net.requestNet({ api ->
            api.getRankingHistory(HttpUtils.getRequestBody {})
        }) { ok, res ->

        }
    }

    /**
     * Unlike loadRankInfo, this does not end the refresh animation.
     */
    private fun loadInviteRank(type: Int) {
        Net.requestNet({ api ->
            api.shareRanking(HttpUtils.getRequestBody {
                it["type"] = type
            })
        }) { ok, res ->
            if (ok) {
                res.data?.let {
                    rankTypeInvite = it
                    if (rankTab == 3) {
                        showInviteRank()
                    }
                }
            } else {
                Log.e("xxx", "getRankingShare Error")
            }
        }
    }

    /**
     * Entry point for first load, pull-to-refresh and the error view's retry. A full reload
     * fetches the types again and then every board.
     */
    private fun loadRankTypes() {
        Net.requestNet({ api ->
            api.getRankingType(HttpUtils.getRequestBody {})
        }) { ok, res ->
            if (ok) {
                binding.networkError.visibility = View.GONE
                binding.myRankingInfo.root.visibility = View.VISIBLE
                updateTabNames(res.data)
                res.data?.let { data: List<RankingType> ->
                    rankTypes = data
                    // Fans out one request per listed type. Types 1 and 2 go to loadRankInfo, 3
                    // goes to loadInviteRank, and any other type value is ignored.
                    for (i in data.indices) {
                        when (data[i].type) {
                            1, 2 -> loadRankInfo(data[i].type)
                            3 -> loadInviteRank(data[i].type)
                        }
                    }
                }
            } else {
                // No per-board request is made on failure, so the refresh has to be ended here.
                binding.refresh.finishRefresh()
                binding.myRankingInfo.root.visibility = View.GONE
                binding.networkError.visibility = View.VISIBLE
                // The retry listener calls this same method again, and a new listener is installed
                // on each failure.
                binding.networkError.setOnViewClickClickListener(object : NetworkErrorView.OnNextListener {
                    override fun next() {
                        loadRankTypes()
                    }
                })
                Log.e("xxx", "getRankingType Error")
            }
        }
    }

    private fun initRankAdapter() {
        // rankType1's list seeds the adapter once it has loaded; otherwise the adapter starts empty.
        adapter = object : BaseQuickAdapter<RankingList, BaseViewHolder>(R.layout.ranking_recycle_item, if (this@RankingFragment::rankType1.isInitialized) rankType1.data.toMutableList() else mutableListOf()) {
            override fun convert(holder: BaseViewHolder, item: RankingList) {
                // Rows are recycled, so the icon background and text are cleared first. Otherwise
                // a medal from rows 1 to 3 would show on a reused lower row.
                holder.getView<TextView>(R.id.icon).background = null
                holder.setText(R.id.icon, "")
                // Rank is layoutPosition + 1. On tab 1, position 0 gets the ranking_icon1
                // background with no text. On tabs 2 and 3 the same row shows the text "1", and
                // rows from rank 4 down always show their number.
                when (holder.layoutPosition + 1) {
                    1 -> if (rankTab == 1) {
                        holder.getView<TextView>(R.id.icon).background = ResourcesCompat.getDrawable(resources, R.drawable.ranking_icon1, null)
                    } else {
                        holder.setText(R.id.icon, (holder.layoutPosition + 1).toString())
                    }

                    2 -> if (rankTab == 1) {
                        holder.getView<TextView>(R.id.icon).background = ResourcesCompat.getDrawable(resources, R.drawable.ranking_icon2, null)
                    } else {
                        holder.setText(R.id.icon, (holder.layoutPosition + 1).toString())
                    }

                    3 -> if (rankTab == 1) {
                        holder.getView<TextView>(R.id.icon).background = ResourcesCompat.getDrawable(resources, R.drawable.ranking_icon3, null)
                    } else {
                        holder.setText(R.id.icon, (holder.layoutPosition + 1).toString())
                    }

                    else -> holder.getView<TextView>(R.id.icon).text = (holder.layoutPosition + 1).toString()
                }

                ImageLoader.getInstance().loadImage(requireContext(), item.touxiang, holder.getView(R.id.avatar))
                // The invite board shows proxy_total, prefixed with two spaces, in the main color
                // with the invite icon at the start. Tab 2 hides the count, and tab 1 shows
                // balance in yellow with no icon.
                if (rankTab == 3) {
                    holder.setVisible(R.id.tvCount, true)
                    holder.setText(R.id.tvCount, "  ${item.proxy_total}")
                    holder.setTextColor(R.id.tvCount, ResourcesCompat.getColor(
                        resources, R.color.mainclor, null
                    ))
                    val drawable = ResourcesCompat.getDrawable(resources, R.drawable.invite_icon_off, null)!!
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    holder.getView<TextView>(R.id.tvCount)
                        .setCompoundDrawablesRelative(drawable, null, null, null)
                } else {
                    if (rankTab == 2) {
                        holder.getView<View>(R.id.tvCount).visibility = View.GONE
                    } else {
                        holder.setVisible(R.id.tvCount, true)
                    }
                    holder.setText(R.id.tvCount, item.balance)
                    holder.setTextColor(R.id.tvCount, ResourcesCompat.getColor(
                        resources, R.color.yellow_FBB11B, null
                    ))
                    holder.getView<TextView>(R.id.tvCount).setCompoundDrawablesRelative(null, null, null, null)
                }
                // Tab 1 shows the numeric reward field; tabs 2 and 3 show balance in the revenue
                // column.
                if (rankTab == 1) {
                    holder.setText(R.id.tvRevenue, (item.reward).toString())
                } else {
                    holder.setText(R.id.tvRevenue, item.balance)
                }
                holder.setText(R.id.tvNickname, item.nickname)
            }
        }
    }

    // 设置每次切换的tab样式
    private fun updateTabStyles() {
        // The selected tab gets ranking_button_bg1 with white text and the others get
        // ranking_button_bg2 with yellow text. tvRankType3 only has its background switched.
        binding.tvRankType1.background =
            ResourcesCompat.getDrawable(binding.tvRankType1.resources, if (rankTab == 1) R.drawable.ranking_button_bg1 else R.drawable.ranking_button_bg2, null)
        binding.tvRankType1.setTextColor(if (rankTab == 1) ResourcesCompat.getColor(
            binding.tvRankType1.resources, R.color.white, null
        ) else ResourcesCompat.getColor(binding.tvRankType1.resources, R.color.yellow_FBB11B, null))
        binding.tvRankType2.background =
            ResourcesCompat.getDrawable(binding.tvRankType2.resources, if (rankTab == 2) R.drawable.ranking_button_bg1 else R.drawable.ranking_button_bg2, null)
        binding.tvRankType2.setTextColor(if (rankTab == 2) ResourcesCompat.getColor(
            binding.tvRankType2.resources, R.color.white, null
        ) else ResourcesCompat.getColor(binding.tvRankType2.resources, R.color.yellow_FBB11B, null))
        binding.tvRankType3.background =
            ResourcesCompat.getDrawable(binding.tvRankType3.resources, if (rankTab == 3) R.drawable.ranking_button_bg1 else R.drawable.ranking_button_bg2, null)

        // The invite image swaps to its "off" variant while tab 3 is selected.
        binding.imgInvite.setImageResource(if (rankTab == 3) R.drawable.ranking_invite_off else R.drawable.ranking_invite)
    }

    /**
     * Labels follow list position, not the type field. The second entry names tvRankType2, the
     * third names tvRankType1, and the first entry changes no label.
     */
    private fun updateTabNames(data: List<RankingType>?) {
        data?.let {
            for (i in data.indices) {
                when (i) {
                    0 -> {}
                    1 -> binding.tvRankType2.text = data[i].type_name
                    2 -> binding.tvRankType1.text = data[i].type_name
                }
            }
        }
    }

    private fun initViews() {
        loadRankTypes()

        // This LayoutParams object belongs to rlTypeOneBottom. Tab 1 gives it a -20dp top margin,
        // while showRankType2 and showInviteRank reset it to 0.
        val params = binding.rlTypeOneBottom.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, -DensityUtils.dp2px(requireContext(), 20f), 0, 0)
        binding.tvRankType1.setOnClickListener {
            // Clicking the already selected tab does nothing, and tab 1 also waits until at least
            // one type has loaded.
            if (rankTab == 1) return@setOnClickListener
            if (rankTypes.size < 1) return@setOnClickListener
            rankTab = 1
            params.setMargins(0, -DensityUtils.dp2px(requireContext(), 20f), 0, 0)
            // There is no fetch on this path. showRankType1 returns early if rankType1 has not
            // arrived yet, and the pending or next response draws it.
            showRankType1()
            updateTabStyles()
        }
        binding.tvRankType2.setOnClickListener {
            if (rankTab == 2) return@setOnClickListener
            if (rankTypes.size < 2) return@setOnClickListener
            // rankTab is set before a possible fetch so that the response's rankTab == 2 check
            // passes and the board is drawn on arrival.
            rankTab = 2
            if (!this::rankType2.isInitialized) {
                loadRankInfo(2)
            } else {
                showRankType2()
            }
            updateTabStyles()
        }
        binding.tvRankType3.setOnClickListener {
            if (rankTab == 3) return@setOnClickListener
            // Tab 3 requires all three types to be listed; for example, a two-entry type list
            // leaves this tab inert.
            if (rankTypes.size < 3) return@setOnClickListener
            rankTab = 3
            if (!this::rankTypeInvite.isInitialized) {
                loadInviteRank(3)
            } else {
                showInviteRank()
            }
            updateTabStyles()
        }
        binding.rankingQuestion.setOnClickListener {
            showRulesDialog()
        }
        binding.imgQuestion2.setOnClickListener {
            showRulesDialog()
        }
        binding.tvPrevious.setOnClickListener {
            RankingPastRecord.Navigator.start(requireActivity(), rankTab)
        }

        // Only pull-down refresh is used, and it reloads the types and then every board.
        binding.refresh.setNoMoreData(true)
        binding.refresh.setOnRefreshListener {
            loadRankTypes()
        }

        binding.myRankingInfo.root.setBackgroundColor(ResourcesCompat.getColor(
            resources, R.color.gray_f1f1f1, null
        ))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setNestedScrollingEnabled(false)
        // Placeholder time shown until a board's last_date replaces it in a show method.
        binding.tvLastTimeTwo.text = String.format(resources.getString(R.string.the_last_update_time_of_the_list_15_00), "13:00")
    }

    private fun showRulesDialog() {
        val builder = XPopup.Builder(requireActivity())
        // Tab 1 shows one title and body pair; tabs 2 and 3 share the other pair.
        builder.dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .asCustom(
                DialogNormal(
                    requireContext(),
                    if (rankTab == 1) resources.getString(R.string.every_one_on) else resources.getString(R.string.place_will_be),
                    if (rankTab == 1) resources.getString(R.string.please_check_the) else resources.getString(R.string.prize_two_content)
                )
            ).show()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showRankType1() {
        // Responses can arrive after the fragment is detached; resources and requireContext()
        // below need it attached.
        if (!isAdded) return
        if (!this::rankType1.isInitialized) return
        // The three podium avatars are loaded only when the board has at least three rows. With
        // two or fewer, the podium images keep whatever they showed before.
        if (rankType1.data.size > 2) {
            for (position in 0..2) {
                when (position) {
                    0 -> ImageLoader.getInstance().loadRoundImage(requireContext(), rankType1.data[0].touxiang, binding.imgFirst, 100)
                    1 -> ImageLoader.getInstance()
                        .loadRoundImage(requireContext(), rankType1.data[1].touxiang, binding.imgSecond, 100)

                    2 -> ImageLoader.getInstance().loadRoundImage(requireContext(), rankType1.data[2].touxiang, binding.imgThird, 100)
                }
            }
        }

        // Everything below runs only when the type list is non-empty. If it is empty, rankType1 is
        // cached but neither the header nor the list is updated.
        if (rankTypes.size > 0) {
            for (i in rankTypes.indices) {
                // Podium prize texts come from the type 1 entry's reward_1 to reward_3.
                if (rankTypes[i].type == 1) {
                    binding.tvRankingFirst.text = rankTypes[i].reward.reward_1.toString()
                    binding.tvRankingSecond.text = rankTypes[i].reward.reward_2.toString()
                    binding.tvRankThird.text = rankTypes[i].reward.reward_3.toString()
                }
            }
            if (!isAdded) return
            binding.tvLastTimeOne.text = resources.getString(R.string.settlement_time_is_every_monday_at_00_00)
            binding.rankingTitle.background = ResourcesCompat.getDrawable(resources, R.drawable.ranking_title, null)
            binding.rankingQuestion.visibility = View.VISIBLE
            binding.rlTypeOne.visibility = View.VISIBLE
            binding.rlTypeTwo.visibility = View.GONE
            binding.llTypeOneTop.background = ResourcesCompat.getDrawable(resources, R.drawable.ranking_bg, null)
            binding.tvListItemTwo.text = resources.getText(R.string.user_get_coins)
            binding.tvListItemThree.text = resources.getText(R.string.rewards)

            // The icon text set here is replaced further down by rankType1's own ranking, while
            // tvRevenue keeps the invite user's balance.
            if (this::rankTypeInvite.isInitialized) {
                binding.myRankingInfo.icon.text = rankTypeInvite.user.ranking
                binding.myRankingInfo.tvRevenue.text = rankTypeInvite.user.balance.toString()
            }
            binding.tvLastTimeTwo.text = String.format(
                resources.getString(R.string.the_last_update_time_of_the_list_15_00),
                rankType1.last_date
            )
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.invite_icon_off, null)!!
            binding.myRankingInfo.tvNickname.text = rankType1.user.nickname
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.myRankingInfo.tvCount.setCompoundDrawablesRelative(drawable, null, null, null)
            binding.myRankingInfo.tvCount.text = rankType1.user.count.toString()
            binding.myRankingInfo.tvCount.compoundDrawablePadding = DensityUtils.dp2px(requireContext(), 5f)
            binding.myRankingInfo.tvCount.visibility = View.GONE
            binding.myRankingInfo.icon.text = rankType1.user.ranking
            ImageLoader.getInstance().loadImage(requireContext(), rankType1.user.touxiang, binding.myRankingInfo.avatar)
            // The first render builds the adapter, and initRankAdapter seeds it from
            // rankType1.data. Later renders replace the rows in place.
            if (this::adapter.isInitialized) {
                adapter.setList(rankType1.data)
                adapter.notifyDataSetChanged()
            } else {
                initRankAdapter()
            }
            // Reassigned on every render because tabs 2 and 3 attach the same adapter with their
            // own rows.
            binding.recyclerView.adapter = adapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showInviteRank() {
        // The header switch below always runs, but the list and own-rank card change only once the
        // invite board has loaded. Until then, the previous tab's rows stay visible.
        if (!isAdded) return
        binding.rankingQuestion.visibility = View.GONE
        // Builds the adapter here if no earlier tab 1 or tab 2 render has built it.
        binding.tvLastTimeOne.text = String.format(resources.getString(R.string.last_refresh_time))
        if (this::rankTypeInvite.isInitialized) {
            binding.myRankingInfo.tvCount.text = rankTypeInvite.user.count.toString()
            binding.myRankingInfo.tvCount.compoundDrawablePadding = DensityUtils.dp2px(requireContext(), 5f)
            // Unlike tabs 1 and 2, the own-rank count stays visible here.
            binding.myRankingInfo.tvCount.visibility = View.VISIBLE
            binding.myRankingInfo.icon.text = rankTypeInvite.user.ranking
            binding.myRankingInfo.tvRevenue.text = rankTypeInvite.user.balance.toString()
            Log.e("xxxasdasd", rankTypeInvite.last_date)
            binding.tvLastTimeTwo.text = String.format(
                resources.getString(R.string.the_last_update_time_of_the_list_15_00),
                rankTypeInvite.last_date
            )
            if (!this::adapter.isInitialized) initRankAdapter()
            adapter.setList(rankTypeInvite.data)
            adapter.notifyDataSetChanged()
            binding.recyclerView.adapter = adapter
        }
        binding.rankingTitle.background = ResourcesCompat.getDrawable(resources, R.drawable.solid_white, null)
        binding.rlTypeOne.visibility = View.GONE
        binding.rlTypeTwo.visibility = View.VISIBLE
        binding.llTypeOneTop.background = null

        val params = binding.rlTypeOneBottom.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        // The single prize text comes from the type 3 entry's reward_1; if no entry has type 3,
        // the text is unchanged.
        for (i in rankTypes.indices) {
            if (rankTypes[i].type == 3) {
                binding.tvPrize.text = rankTypes[i].reward.reward_1.toString()
            }
        }
        binding.tvListItemTwo.text = resources.getText(R.string.invited_several)
        binding.tvListItemThree.text = resources.getText(R.string.agent_benefit)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showRankType2() {
        // Same layout as the invite tab, but labelled for coins. The count column is hidden and
        // the prize comes from the type 2 entry.
        if (!isAdded) return
        binding.tvLastTimeOne.text = resources.getString(R.string.last_refresh_time)
        binding.rankingTitle.background = ResourcesCompat.getDrawable(resources, R.drawable.solid_white, null)
        binding.rankingQuestion.visibility = View.GONE
        binding.rlTypeOne.visibility = View.GONE
        binding.rlTypeTwo.visibility = View.VISIBLE
        binding.llTypeOneTop.background = null
        val params = binding.rlTypeOneBottom.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        for (i in rankTypes.indices) {
            if (rankTypes[i].type == 2) {
                binding.tvPrize.text = rankTypes[i].reward.reward_1.toString()
            }
        }
        binding.tvListItemTwo.text = resources.getText(R.string.user)
        binding.tvListItemThree.text = resources.getText(R.string.get_coins)

        // The own-rank card's ranking and balance are taken from the invite board's user when it
        // has loaded, not from rankType2.
        if (this::rankTypeInvite.isInitialized) {
            binding.myRankingInfo.icon.text = rankTypeInvite.user.ranking
            binding.myRankingInfo.tvRevenue.text = rankTypeInvite.user.balance.toString()
        }
        // List rows, count and update time wait for rankType2. Until then, only the header above
        // changes.
        if (this::rankType2.isInitialized) {
            binding.myRankingInfo.tvCount.text = rankType2.user.count.toString()
            binding.myRankingInfo.tvCount.compoundDrawablePadding = DensityUtils.dp2px(requireContext(), 5f)
            binding.myRankingInfo.tvCount.visibility = View.GONE
            binding.tvLastTimeTwo.text = String.format(
                resources.getString(R.string.the_last_update_time_of_the_list_15_00),
                rankType2.last_date
            )
            if (!this::adapter.isInitialized) initRankAdapter()
            adapter.setList(rankType2.data)
            adapter.notifyDataSetChanged()
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * Binds nothing per row. It only wraps the shared fragments list with the ranking_one layout.
     */
    private fun createTabAdapter(): BaseQuickAdapter<androidx.fragment.app.Fragment, BaseViewHolder> {
        return object : BaseQuickAdapter<androidx.fragment.app.Fragment, BaseViewHolder>(R.layout.ranking_one, fragments) {
            override fun convert(holder: BaseViewHolder, item: androidx.fragment.app.Fragment) {
            }
        }
    }

    /**
     * Pages map directly to entries of fragments by position, and the page count is that list's
     * size.
     */
    private fun createPagerAdapter(): FragmentStateAdapter {
        return object : FragmentStateAdapter(requireActivity()) {
            override fun createFragment(position: Int): androidx.fragment.app.Fragment {
                return fragments.get(position)
            }

            override fun getItemCount(): Int = fragments.size
        }
    }

    companion object {
        fun newInstance() = RankingFragment()
    }
}

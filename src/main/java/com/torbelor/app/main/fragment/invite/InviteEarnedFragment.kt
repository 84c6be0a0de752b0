/*
 * Shows the earned side of invite income: the totals from one proxy-info request and a list of
 * invited users with their rewards. Loading starts once the view exists and again on each
 * InviteRefreshEvent. Both paths go through loadInviteInfo, which shows the loading indicator and
 * runs EarnedProxyInfoCall through requestNet. The callback dismisses the indicator before it
 * binds any data. EarnedProxyInfoCall builds its request body from EarnedRequestParams, sending
 * type 1 and a limit of 20.
 */
package com.torbelor.app.main.fragment.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.InviteInfo
import com.torbelor.app.bean.InviteInfoList
import com.torbelor.app.databinding.FragmentInviteEarnedBinding
import event.InviteRefreshEvent
import eventbus.Subscribe
import app.ui.ImageLoader
import io.reactivex.Observable

class InviteEarnedFragment : KtBaseFragment() {
    companion object {
        const val TAG = "InviteEarnedFragment"
    }

    /**
     * Assigned in onCreateView; reading mBinding before that makes the !! throw.
     */
    private var binding: FragmentInviteEarnedBinding? = null

    private val mBinding: FragmentInviteEarnedBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInviteEarnedBinding.inflate(inflater)
        return mBinding.root
    }

    @Subscribe
    fun onEvent(event: InviteRefreshEvent) {
        loadInviteInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInviteInfo()
    }

    private fun loadInviteInfo() {
        showLoading()
        // On success with null data nothing is bound, and the error view keeps whatever visibility
        // it had. With data, the error view also serves as the empty state, so an empty list shows
        // it even though the request succeeded.
        requestNet(EarnedProxyInfoCall, null) { isSuccess, res ->
            dismissLoading()
            if (isSuccess) {
                res.data?.let {
                    bindInfo(it) //绑定数据
                    mBinding.networkError.visibility = if (it.list.size == 0) View.VISIBLE else View.GONE
                }
            } else {
                mBinding.networkError.visibility = View.VISIBLE
            }
        }
    }

    private fun bindInfo(info: InviteInfo) {
        // Six counters are bound from the same response as the list, so one request refreshes
        // every figure on the page.
        mBinding.tvRevenue.text = info.num.toString()//总收入
        mBinding.tvEarnToday.text = info.today_sum.toString()//今日总收入
        mBinding.tvInviteToday.text = info.today_reg_num.toString()//今日邀请
        mBinding.tvValidNum.text = info.today_success_count.toString()//有效用户(今日)
        mBinding.tvTotalInvite.text = info.count.toString()//累计邀请
        mBinding.tvTotalValidInvites.text = info.success_count.toString()//有效邀请次数(累计)

        // A new adapter is built on every load, so a refresh replaces the whole list instead of
        // appending to it. The list is copied into a mutable list for the adapter.
        mBinding.recycleView.adapter = object : BaseQuickAdapter<InviteInfoList, BaseViewHolder>(R.layout.item_invite_details, info.list.toMutableList()) {
            override fun convert(holder: BaseViewHolder, data: InviteInfoList) {
                val icon = holder.getView<ImageView>(R.id.icon)
                ImageLoader.getInstance().loadImage(requireContext(), data.touxiang, icon, 100)

                holder.setText(R.id.tv_name, data.nickname)
                holder.setText(R.id.tvType, data.type_name)
                // The reward gets a leading plus, e.g. a proxy_reward of 15 shows as "+ 15".
                holder.setText(R.id.total, "+ " + data.proxy_reward)
            }
        }
    }

    /**
     * A stateless singleton handed to requestNet as the call to make against CommonApi; it builds
     * its body from the params object nested inside it.
     */
    private object EarnedProxyInfoCall : Function1<CommonApi, Observable<BaseResponse<InviteInfo>>> {
        override fun invoke(api: CommonApi): Observable<BaseResponse<InviteInfo>> {
            return api.getProxyInfo(HttpUtils.getRequestBody(EarnedRequestParams))
        }

        private object EarnedRequestParams : Function1<java.util.HashMap<String, Any>, Unit> {
            override fun invoke(params: HashMap<String, Any>) {
                params["type"] = 1 //1-收益 2-在赚
                params["limit"] = 20 //每页数据
            }
        }
    }
}

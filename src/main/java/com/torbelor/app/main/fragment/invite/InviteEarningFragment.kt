/*
 * Shows the in-progress side of invite income: a single revenue total and a list of invited users
 * with their rewards. It uses the same load path as InviteEarnedFragment: a first load when the
 * view is created, and another on each InviteRefreshEvent. Each load shows the loading indicator,
 * calls getProxyInfo through requestNet, and binds the result. EarningProxyInfoCall sends type 2
 * with a limit of 20.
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
import com.torbelor.app.databinding.FragmentInviteEarningBinding
import event.InviteRefreshEvent
import eventbus.Subscribe
import app.ui.ImageLoader
import io.reactivex.Observable

class InviteEarningFragment : KtBaseFragment() {
    companion object {
        const val TAG = "InviteEarningFragment"
    }

    /**
     * Assigned in onCreateView; reading mBinding before that makes the !! throw.
     */
    private var binding: FragmentInviteEarningBinding? = null

    private val mBinding: FragmentInviteEarningBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInviteEarningBinding.inflate(inflater)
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
        // A failed request shows the error view. A success with an empty list shows it too, while
        // null data leaves the view as it was.
        requestNet(EarningProxyInfoCall, null) { isSuccess, res ->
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
        // Only the total is bound here, unlike the earned page's six counters.
        mBinding.tvRevenue.text = info.num.toString()//总收入
        // Built fresh on each load, so a refresh replaces the list instead of appending to it.
        mBinding.recycleView.adapter = object : BaseQuickAdapter<InviteInfoList, BaseViewHolder>(R.layout.item_invite_details, info.list.toMutableList()) {
            override fun convert(holder: BaseViewHolder, data: InviteInfoList) {
                val icon = holder.getView<ImageView>(R.id.icon)
                ImageLoader.getInstance().loadImage(requireContext(), data.touxiang, icon, 100)

                holder.setText(R.id.tv_name, data.nickname)
                holder.setText(R.id.tvType, data.type_name)
                // e.g. a proxy_reward of 8 shows as "+ 8".
                holder.setText(R.id.total, "+ " + data.proxy_reward)
            }
        }
    }

    /**
     * A stateless singleton passed to requestNet; it differs from the earned call only in the type
     * its params send.
     */
    private object EarningProxyInfoCall : Function1<CommonApi, Observable<BaseResponse<InviteInfo>>> {
        override fun invoke(api: CommonApi): Observable<BaseResponse<InviteInfo>> {
            return api.getProxyInfo(HttpUtils.getRequestBody(EarningRequestParams))
        }

        private object EarningRequestParams : Function1<java.util.HashMap<String, Any>, Unit> {
            override fun invoke(params: HashMap<String, Any>) {
                params["type"] = 2 //1-收益 2-在赚
                params["limit"] = 20 //每页数据
            }
        }
    }
}

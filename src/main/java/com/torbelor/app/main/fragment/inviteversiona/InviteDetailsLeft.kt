/*
 * Shows the earnings list for the invite details pager. Once the view exists, requestData shows a
 * loading indicator and calls the invite-details endpoint with type 1 through LeftRequest. The
 * callback hides the indicator and either fills the RecyclerView through setupRecycler or shows
 * the empty view. Each row's child views are bound once per holder and filled per item in convert.
 */
package com.torbelor.app.main.fragment.inviteversiona

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.DataX
import com.torbelor.app.bean.InviteDetailsA
import com.torbelor.app.databinding.FragmentInviteDetailsLeftBinding
import com.torbelor.app.databinding.ItemInviteaLeftBinding
import com.torbelor.app.widget.TViewHolder
import io.reactivex.Observable

class InviteDetailsLeft : KtBaseFragment() {

    private lateinit var binding: FragmentInviteDetailsLeftBinding

    companion object {
        /**
         * Created once per process. The fragment getter builds a new object on each call.
         */
        private val instance: InviteDetailsLeft = InviteDetailsLeft()
        /**
         * InviteDetailsActA reads this once per onCreate, so each pager built there gets its own
         * fragment.
         */
        val fragment get() = InviteDetailsLeft()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInviteDetailsLeftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestData()
    }

    private fun requestData() {
        showLoading()
        Net.requestNet(LeftRequest) { success, res ->
            dismissLoading()
            if (success) {
                // When the call succeeds but data is null, neither the list nor the empty view
                // changes; an empty list or a failed call shows the empty view.
                res.data?.let {
                    if (it.data.size > 0) {
                        setupRecycler(it.data)
                    } else {
                        binding.noDataView.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.noDataView.visibility = View.VISIBLE
            }
        }
    }

    private fun setupRecycler(data: List<DataX>) {
        // The adapter gets a mutable copy of the response list, so changes to the adapter's data
        // leave the original list as it was.
        binding.recyclerView.adapter = object : BaseQuickAdapter<DataX, TViewHolder<ItemInviteaLeftBinding>>(
            R.layout.item_invitea_left,
            data.toMutableList()
        ) {
            override fun onItemViewHolderCreated(
                viewHolder: TViewHolder<ItemInviteaLeftBinding>,
                viewType: Int
            ) {
                super.onItemViewHolderCreated(viewHolder, viewType)
                // Binding once per holder lets convert reach the row's views without looking them
                // up again for every item.
                viewHolder.binding = ItemInviteaLeftBinding.bind(viewHolder.itemView)
            }

            override fun convert(
                holder: TViewHolder<ItemInviteaLeftBinding>,
                item: DataX
            ) {

                // Type 1 gets the bg_2 background and every other type bg_green, while the label
                // below switches on type 12, so a type 12 row shows the reward label on green.
                if (item.type == 1) {
                    holder.binding.textView37.background = resources.getDrawable(R.drawable.bg_2)
                } else {
                    holder.binding.textView37.background = resources.getDrawable(R.drawable.bg_green)
                }

                holder.binding.tvNickName.text =
                    String.format(context.getString(R.string._1_d_coins), item.proxyJf)

                holder.binding.textView37.text =
                    if (item.type == 12) context.getString(R.string.invitation_reward)
                    else context.getString(R.string.invitation_bonus)

                // totalJf is turned into text before formatting, unlike proxyJf above, which is
                // passed to String.format as is.
                holder.binding.tvEarned.text =
                    String.format(
                        context.getString(R.string.earned_1_s_coins),
                        item.totalJf.toString()
                    )

                holder.binding.textView38.text =
                    String.format(
                        context.getString(R.string.income_from_id_1_s_2_s),
                        item.nickname,
                        item.uid.toString()
                    )

                holder.binding.tvTime.setText(item.date)
            }
        }
    }

    /**
     * Net.requestNet receives this object together with the callback that takes the success flag
     * and the response.
     */
    private object LeftRequest : Function1<CommonApi, Observable<BaseResponse<InviteDetailsA>>> {
        override fun invoke(commonApi: CommonApi): Observable<BaseResponse<InviteDetailsA>> {
            return commonApi.inviteVersionDetailsA(HttpUtils.getRequestBody(LeftRequestParams))
        }

        /**
         * Fills the request body map; type 1 selects this earnings list, while the friends page
         * sends 2 to the same endpoint.
         */
        private object LeftRequestParams : Function1<HashMap<String, Any>, Unit> {
            override fun invoke(it: HashMap<String, Any>) {
                it["type"] = 1
            }
        }
    }
}

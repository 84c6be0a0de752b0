/*
 * Shows the invited-friends list, the second page of the invite details pager. After the view is
 * created, requestData calls the same invite-details endpoint as the earnings page but with type
 * 2. It then fills the RecyclerView and two summary counters from the response, or shows the empty
 * view. No loading indicator is shown around this request.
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
import com.torbelor.app.databinding.FragmentInviteDetailsRightBinding
import com.torbelor.app.databinding.ItemInvitebRightBinding
import com.torbelor.app.widget.TViewHolder
import io.reactivex.Observable

class InviteDetailsRight : KtBaseFragment() {

    private lateinit var binding: FragmentInviteDetailsRightBinding

    companion object {
        /**
         * Created anew on each access. The fragment getter hands back a fresh object every time.
         */
        private val instance: InviteDetailsRight get() = InviteDetailsRight()
        /**
         * InviteDetailsActA reads this once per onCreate.
         */
        val fragment get() = instance
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInviteDetailsRightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestData()
    }

    private fun requestData() {
        Net.requestNet(RightRequest) { success, res ->
            if (success) {
                // A successful response with null data changes nothing. With data present, the
                // totals are written even when the list is empty, so the empty view and the
                // counters can show together.
                res.data?.let {
                    if (it.data.size > 0) {
                        setupRecycler(it.data)
                    } else {
                        binding.noDataView.visibility = View.VISIBLE
                    }
                    // Both totals come from the top level of the response, not from the rows.
                    binding.textView40.setText(it.proxyTotal.toString())
                    binding.textView50.setText(it.proxyJf.toString())
                }
            } else {
                binding.noDataView.visibility = View.VISIBLE
            }
        }
    }

    private fun setupRecycler(data: List<DataX>) {
        binding.recyclerView.adapter = object : BaseQuickAdapter<DataX, TViewHolder<ItemInvitebRightBinding>>(
            R.layout.item_inviteb_right,
            data.toMutableList()
        ) {
            override fun onItemViewHolderCreated(
                viewHolder: TViewHolder<ItemInvitebRightBinding>,
                viewType: Int
            ) {
                super.onItemViewHolderCreated(viewHolder, viewType)
                viewHolder.binding = ItemInvitebRightBinding.bind(viewHolder.itemView)
            }

            override fun convert(
                holder: TViewHolder<ItemInvitebRightBinding>,
                item: DataX
            ) {
                // Nickname and uid are formatted into one line; uid is turned into text first.
                holder.binding.tvNickName.text =
                    String.format(
                        getString(R.string._1_s_id_2_s),
                        item.nickname,
                        item.uid.toString()
                    )

                holder.binding.textView39.text = item.total.toString()

                // jf is assigned directly, so it is already text, while total needs toString.
                holder.binding.textView49.text = item.jf
            }
        }
    }

    /**
     * Net.requestNet receives this object together with the callback that takes the success flag
     * and the response.
     */
    private object RightRequest :
        Function1<CommonApi, Observable<BaseResponse<InviteDetailsA>>> {
        override fun invoke(commonApi: CommonApi): Observable<BaseResponse<InviteDetailsA>> {
            return commonApi.inviteVersionDetailsA(HttpUtils.getRequestBody(RightRequestParams))
        }

        /**
         * Type 2 selects the friends list from the endpoint that the earnings page calls with type
         * 1.
         */
        private object RightRequestParams : Function1<HashMap<String, Any>, Unit> {
            override fun invoke(it: HashMap<String, Any>) {
                it["type"] = 2
            }
        }
    }
}

/*
 * Fragment for an invite page. When its view is created it fires two requests, one for the invite
 * summary and one for the rank list, and each callback fills the views only if the binding still
 * exists. Taps on the hint texts fetch rule data behind a loading indicator and then open a popup
 * with the result. The share popup opens from a tap on the invite button or from a ShareEvent2
 * delivered to the subscriber method. The binding lives from onCreateView to onDestroyView, and
 * every direct access through mBinding must fall inside that window.
 */
package com.torbelor.app.main.fragment.inviteversiona

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import bus.Subscribe
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.InviteInfoA
import com.torbelor.app.bean.InviteRankA
import com.torbelor.app.bean.InviteRuleA
import com.torbelor.app.bean.InviteRuleAB
import com.torbelor.app.databinding.FragmentInviteABinding
import com.torbelor.app.databinding.ItemVersionaBinding
import com.torbelor.app.dialog.DialogInviteHint1
import com.torbelor.app.dialog.DialogInviteHint2
import com.torbelor.app.dialog.DialogInviteHint3
import com.torbelor.app.dialog.DialogInviteVersionBottomA
import com.torbelor.app.kit.ToastKit
import com.torbelor.app.widget.TViewHolder
import app.device.ClipboardCopier
import event.ShareEvent2
import io.reactivex.Observable
import popup.AlertDialogs

class InviteVersionA : KtBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; mBinding throws a NullPointerException if
     * it is read while this is null.
     */
    private var binding: FragmentInviteABinding? = null
    private val mBinding: FragmentInviteABinding get() = binding!!
    /**
     * Stays empty until the invite info response arrives, so a rule popup opened before then
     * receives an empty string.
     */
    var rewardDisplay: String = ""

    companion object {
        fun createInstance(): InviteVersionA {
            return InviteVersionA()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInviteABinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Clearing the binding after the view is torn down lets late network callbacks see null and
     * skip their view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The thread that delivers this event is not shown here, so posting to the main looper keeps
     * popup creation on the UI thread.
     */
    @Subscribe
    fun onEvent(event: ShareEvent2) {
        Log.e("xxx", "onEvent(event: Share)")
        Handler(Looper.getMainLooper()).post { showShareDialog() }
    }

    override fun onResume() {
        super.onResume()
        // If getUserInfo() returns null, the safe call yields null and toString() turns it into
        // the text "null".
        mBinding.tvProxyNum.text = EEApp.getUserInfo()?.prxoy_num.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both requests start before the listeners are attached, and the listeners are set whether
        // or not either request succeeds.
        loadInviteInfo()
        loadRank()
        setupListeners()
    }

    private fun loadInviteInfo() {
        // The binding check covers a response that arrives after onDestroyView, and the !! assumes
        // a successful response always carries data.
        Net.requestNet(InviteInfoRequest) { success, res ->
            if (success && binding != null) {
                bindInviteInfo(res.data!!)
            }
        }
    }

    private fun loadRank() {
        Net.requestNet(RankRequest) { success, res ->
            if (success && binding != null) {
                initAdapter(res.data!!)
            }
        }
    }

    private fun loadRules() {
        // The loading indicator is dismissed in the callback on both success and failure, so every
        // request clears its own indicator.
        showLoading()
        Net.requestNet(RuleRequest) { success, res ->
            dismissLoading()
            Log.e("getInviteRule", res.data?.size.toString() + "")
            if (success) {
                showRuleDialog(res.data!!)
            }
        }
    }
    private fun loadRuleAB() {
        showLoading()
        Net.requestNet(RuleABRequest) { success, res ->
            dismissLoading()
            if (success) {
                showRuleABDialog(res.data!!)
            }
        }
    }

    private fun bindInviteInfo(bean: InviteInfoA) {
        // The currency symbol in fuhao is joined in front of rewardTotal, and the result is kept
        // for the rule popup in showRuleDialog.
        rewardDisplay = bean.fuhao + bean.rewardTotal
        mBinding.tvTop.text = String.format(getString(R.string.get_1_s_award), bean.proxyReward)
        mBinding.tvTotalReward.text = bean.balanceTotal
        mBinding.textView111.text = bean.rewardTotal
        mBinding.textView122.text = bean.additionalReward
        mBinding.textView34.text = bean.userBalanceTotal
        mBinding.textView33.text = bean.userTodayBalanceTotal
        // This overwrites whatever onResume wrote from the cached user info, so the text shows
        // whichever source wrote last.
        mBinding.tvProxyNum.text = bean.proxyNum
        mBinding.textview11.text = bean.fuhao
        mBinding.textview12.text = bean.fuhao
    }

    private fun initAdapter(data: List<InviteRankA>) {
        // A new adapter is built from a mutable copy of the list, so a repeated call replaces the
        // previous adapter completely.
        val adapter = object : BaseQuickAdapter<InviteRankA, TViewHolder<ItemVersionaBinding>>(R.layout.item_versiona, data.toMutableList()) {
            override fun onItemViewHolderCreated(viewHolder: TViewHolder<ItemVersionaBinding>, viewType: Int) {
                super.onItemViewHolderCreated(viewHolder, viewType)
                // The item binding is created once per view holder here and then reused by convert
                // every time the holder is recycled.
                viewHolder.binding = ItemVersionaBinding.bind(viewHolder.itemView)
            }

            override fun convert(viewHolder: TViewHolder<ItemVersionaBinding>, item: InviteRankA) {
                // The first three places get an image, the rest show their rank number
                viewHolder.binding.appCompatImageView.setImageDrawable(null)
                viewHolder.binding.icon.background = null
                viewHolder.binding.icon.text = ""
                when (viewHolder.layoutPosition) {
                    0 -> {
                        viewHolder.binding.appCompatImageView.setImageDrawable(requireContext().getDrawable(R.drawable.wastea))
                    }
                    1 -> {
                        viewHolder.binding.appCompatImageView.setImageDrawable(requireContext().getDrawable(R.drawable.waste2))
                    }
                    2 -> {
                        viewHolder.binding.appCompatImageView.setImageDrawable(requireContext().getDrawable(R.drawable.waste3))
                    }
                    else -> {
                        viewHolder.binding.icon.background = requireContext().getDrawable(R.drawable.bg_yellow)
                        // The displayed rank is one-based; for example, layoutPosition 4 shows "5"
                        // on the yellow background.
                        viewHolder.binding.icon.text = (viewHolder.layoutPosition + 1).toString()
                    }
                }
                viewHolder.binding.tvName.text = item.nickname
                viewHolder.binding.tvReward.text = item.total
            }
        }
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * The same click targets trigger network calls or popups each time they are tapped, with no
     * guard against repeated taps.
     */
    private fun setupListeners() {
        mBinding.textView36.setOnClickListener {
            InviteDetailsActA.start(requireActivity())
        }
        mBinding.textView32.setOnClickListener {
            loadRules()
        }
        mBinding.tvHint2.setOnClickListener {
            loadRuleAB()
        }
        mBinding.tvHint3.setOnClickListener {
            showHint3Dialog()
        }
        mBinding.linearLayoutCompat5.setOnClickListener {
            // This copies the proxy number as currently displayed, which may come from onResume or
            // from the invite info response.
            ClipboardCopier.copyText(requireContext(),mBinding.tvProxyNum.text.toString())
            ToastKit.show(requireContext(), getString(R.string.copy_successfully))
        }
        mBinding.tvInvite.setOnClickListener {
            showShareDialog()
        }
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.scale)
        // The scale animation starts once here and is not restarted in onResume.
        mBinding.tvInvite.startAnimation(animation)
    }

    private fun showShareDialog() {
        // The share popup is built with an empty string as its second argument and needs an
        // attached activity because of requireActivity.
        val dialog = DialogInviteVersionBottomA(requireActivity(), "")
        AlertDialogs.PopupBuilder(requireActivity())
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .hasShadowBg(true)
            .asCustom(dialog)
            .show()
    }

    private fun showRuleDialog(data: List<InviteRuleA>) {
        // rewardDisplay is passed as it is at tap time and can still be empty if the invite info
        // request has not completed.
        val dialog = DialogInviteHint1(requireActivity(),data,rewardDisplay)
        AlertDialogs.PopupBuilder(requireActivity())
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .hasShadowBg(true)
            .asCustom(dialog)
            .show()
    }

    private fun showRuleABDialog(data: InviteRuleAB) {
        val dialog = DialogInviteHint2(requireActivity(),data)
        AlertDialogs.PopupBuilder(requireActivity())
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .hasShadowBg(true)
            .asCustom(dialog)
            .show()
    }

    private fun showHint3Dialog() {
        val dialog = DialogInviteHint3(requireActivity())
        AlertDialogs.PopupBuilder(requireActivity())
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .hasShadowBg(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * Each request value is a function that Net.requestNet calls with a CommonApi; the body
     * builder block is empty, so no extra fields are added to the request body.
     */
    private val InviteInfoRequest: (CommonApi) -> Observable<BaseResponse<InviteInfoA>> = { commonApi ->
        commonApi.inviteVersionA(HttpUtils.getRequestBody {

        })
    }

    private val RankRequest: (CommonApi) -> Observable<BaseResponse<List<InviteRankA>>> = { commonApi ->
        commonApi.inviteVersionRankA(HttpUtils.getRequestBody {

        })
    }

    private val RuleRequest: (CommonApi) -> Observable<BaseResponse<List<InviteRuleA>>> = { commonApi ->
        commonApi.inviteVersionRuleA(HttpUtils.getRequestBody {

        })
    }

    /**
     * This request feeds loadRuleAB and returns a single InviteRuleAB object rather than a list.
     */
    private val RuleABRequest: (CommonApi) -> Observable<BaseResponse<InviteRuleAB>> = { commonApi ->
        commonApi.inviteVersionRuleAB(HttpUtils.getRequestBody {

        })
    }

}

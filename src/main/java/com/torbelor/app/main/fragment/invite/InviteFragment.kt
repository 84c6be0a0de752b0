/*
 * Runs the invite screen: it fetches invite counts, a list of scrolling strings and pending reward
 * counts from the API and writes them into the view binding. Each request is a private singleton
 * function object that maps a CommonApi to an Observable, handed to requestNet or Net.requestNet
 * along with a callback that gets a success flag and the response. onViewCreated loads counts and
 * the marquee once and binds the click handlers, while onResume fetches rewards on every resume
 * and may open the promo dialog, gated by a companion flag shared by all instances. Sharing first
 * asks the server for a flag and, when it is set, shows a dialog instead of the share sheet. Two
 * @Subscribe handlers update the proxy number text or start a share.
 */
package com.torbelor.app.main.fragment.invite

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.device.ClipboardCopier
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.InviteInfo
import com.torbelor.app.bean.ProxyFlag
import com.torbelor.app.bean.inviteReward
import com.torbelor.app.databinding.FragmentInviteBinding
import com.torbelor.app.dialog.DialogInviteAct
import com.torbelor.app.dialog.DialogNormal
import com.torbelor.app.dialog.DialogProxyFlag
import com.torbelor.app.dialog.DialogReceiveCoinNormal
import com.torbelor.app.kit.ShareKit
import com.torbelor.app.kit.ToastKit
import com.torbelor.app.main.fragment.Tab1Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Observable
import log.AppLog
import event.BalanceEvent
import event.ShareEvent2
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.XPopup

class InviteFragment : KtBaseFragment() {
    private var _binding: FragmentInviteBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding, so every network
     * callback that touches views relies on the view already existing.
     */
    private val binding get() = _binding!!

    /**
     * Read once at construction and again at share time, so a URL that was null or changed when
     * the fragment was built is picked up later.
     */
    private var shareUrl: String? = null

    init {
        shareUrl = EEApp.getUserInfo()?.share_url
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInviteBinding.inflate(layoutInflater)
        return binding.root
    }

    @Subscribe
    fun onEvent(event: BalanceEvent) {
        // When user info is null, Kotlin's toString on a null receiver yields the text "null",
        // which the copy button would then copy.
        binding.tvProxyNum.text = EEApp.getUserInfo()?.prxoy_num.toString()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so reward dialogs reappear each time the screen resumes while the
        // server still reports positive counts.
        loadReward()

        binding.textView9.text = String.format(getString(R.string.when_you_friend_completes), EEApp.getUserInfo()?.share_jf )
        // firstShow lives in the companion, so the promo dialog opens at most once per process
        // across all instances, and only when the platform name is "android" and Tab1Fragment
        // allows it; the flag is cleared before showing.
        if (firstShow && EEApp.getPlatformName() == "android" && Tab1Fragment.canShowDialog()) {
            firstShow = false
            XPopup.Builder(requireActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(DialogInviteAct(requireContext()))
                .show()
        }

        // Set again on each resume, replacing the previous listener, and only logs the recommend
        // count and the flag.
        binding.tvTitle.setOnClickListener {
            Log.e("xxx", "   ${EEApp.getUserInfo()?.recommend_count} ${firstShow}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Counts and the marquee load once per view creation, unlike rewards, which reload in
        // onResume.
        loadInviteInfo()
        loadScrollList()
        bindClickListeners()
        //加载缩放动画
        val scale: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.scale)
        binding.tvInvite.startAnimation(scale)
    }


    private fun loadInviteInfo() {
        requestNet(FetchInviteInfo, null) { success, res ->
            if (success) {
                res.data?.let {
                    updateInviteViews(it)
                }
            }
        }
    }

    /**
     * Sends a body with type 3, the same request RefreshInviteInfo builds; as a stateless object
     * it captures no fragment reference.
     */
    private object FetchInviteInfo : (CommonApi) -> Observable<BaseResponse<InviteInfo>> {
        override fun invoke(commonApi: CommonApi): Observable<BaseResponse<InviteInfo>> {
            return commonApi.getProxyInfo(HttpUtils.getRequestBody {
                it["type"] = 3
            })
        }

    }


    /**
     * The loading indicator is dismissed in the callback whether or not the request succeeded, so
     * the two calls stay paired.
     */
    fun refreshInviteInfo(needShowLoading: Boolean) {
        if (needShowLoading) showLoading()

        requestNet(RefreshInviteInfo, null) { success, res ->
            if (needShowLoading) dismissLoading()
            if (success) {
                res.data?.let {
                    updateInviteViews(it)
                }
            }


        }
    }

    private object RefreshInviteInfo : (CommonApi) -> Observable<BaseResponse<InviteInfo>> {
        override fun invoke(commonApi: CommonApi): Observable<BaseResponse<InviteInfo>> {
            return commonApi.getProxyInfo(HttpUtils.getRequestBody {
                it["type"] = 3
            })
        }

    }

    /**
     * num goes to the revenue field, count to total invites and success_count to valid invites.
     */
    private fun updateInviteViews(inviteInfo: InviteInfo) {
        binding.tvRevenue.text = inviteInfo.num.toString()
        binding.tvTotalInvite.text = inviteInfo.count.toString()
        binding.tvValidInvite.text = inviteInfo.success_count.toString()
    }

    /**
     * A flag of 1 shows the proxy flag dialog; otherwise the share text is built. With share_txt
     * "Code %d" and prxoy_num 123 the shared text is "Code 123 \n" plus the URL. A null or empty
     * URL shares nothing and shows no message.
     */
    private fun shareInvite() {
        showLoading()
        shareUrl = EEApp.getUserInfo()?.share_url
        Net.requestNet(FetchProxyFlag) { success, res ->
            dismissLoading()
            if (success) {
                if (res.data?.flag == 1) {
                    showProxyFlagDialog()
                } else {
                    val url = shareUrl
                    AppLog.d((url != null && url.isNotEmpty()).toString() +"  "+url)
                    if (url != null && url.isNotEmpty()) {
                        // Comparing with true treats a null share_txt as having no placeholder, so
                        // the else branch runs and prefixes "null".
                        if (EEApp.getUserInfo()?.share_txt?.contains("%d") == true) {
                            ShareKit.shareText(
                                requireActivity(),
                                (EEApp.getUserInfo()?.share_txt?.replace(
                                    "%d",
                                    EEApp.getUserInfo()!!.prxoy_num.toString()
                                )).toString() + " \n" + url
                            )
                        } else {
                            ShareKit.shareText(
                                requireActivity(),
                                EEApp.getUserInfo()?.share_txt.toString() + " \n" + url
                            )
                        }

                    }
                }
            }


        }
    }
    /**
     * Sends an empty request body; only res.data?.flag is read from the response.
     */
    private object FetchProxyFlag : (CommonApi) -> Observable<BaseResponse<ProxyFlag>> {
        override fun invoke(commonApi: CommonApi): Observable<BaseResponse<ProxyFlag>> {
            return commonApi.proxyFlag(HttpUtils.getRequestBody {

            })
        }

    }

    private fun loadReward() {
        Net.requestNet(FetchRewardInfo, null) { success, res ->
            if (success) {
                res.data?.let {
                    // When both counts are positive, one dialog serves both steps. With
                    // success_num 5 and willget_num 3, it shows "+ 5" first. The first click swaps
                    // the content to "3" and rebinds the listener, so the second click reaches
                    // dismiss().
                    if (it.success_num > 0) {
                        val dialog = DialogReceiveCoinNormal.show(
                            requireActivity(),
                            getString(R.string.congratulations),
                            getString(R.string.invite_more_friends),
                            "+ " + it.success_num
                        )
                        dialog.setOnViewClickClickListener {
                            if (it.willget_num > 0) {
                                dialog.updateContent(
                                    getString(R.string.coins_are_come),
                                    getString(R.string.contact_your_friends),
                                    it.willget_num.toString()
                                )
                                dialog.setOnViewClickClickListener {
                                    dialog.dismiss()
                                }
                            } else {
                                dialog.dismiss()
                            }
                        }
                        dialog.showDialog(dialog)

                    } else if (it.willget_num > 0) {
                        val dialog = DialogReceiveCoinNormal.show(
                            requireActivity(),
                            getString(R.string.coins_are_come),
                            getString(R.string.contact_your_friends),
                            "+ " + it.willget_num
                        )
                        dialog.setOnViewClickClickListener {
                            dialog.dismiss()
                        }
                    }
                }
            }


        }
    }

    private object FetchRewardInfo : (CommonApi) -> Observable<BaseResponse<inviteReward>> {
        override fun invoke(commonApi: CommonApi): Observable<BaseResponse<inviteReward>> {
            return commonApi.getProxyRewardInfo(HttpUtils.getRequestBody {

            })
        }

    }


    private fun loadScrollList() {
        requestNet(FetchScrollList, null) { success, res ->
            if (success) {
                res.data?.let {
                    // Hands the server's strings to the marquee; a missing data field leaves it as
                    // it was.
                    binding.marqueeView.startWithList(it)
                }
            }


        }
    }

    private object FetchScrollList : (CommonApi) -> Observable<BaseResponse<List<String>>> {
        override fun invoke(commonApi: CommonApi): Observable<BaseResponse<List<String>>> {
            return commonApi.getProxyScroll(HttpUtils.getRequestBody {

            })
        }

    }

    private fun bindClickListeners() {
        // Method references need a (View) -> Unit signature, which is why each handler takes a
        // view it does not use.
        binding.tvDetails.setOnClickListener(this::onDetailsClick)
        binding.tvCopy.setOnClickListener(this::onCopyClick)
        binding.tvInvite.setOnClickListener(this::onInviteClick)
        binding.tvRule.setOnClickListener(this::onRuleClick)
        binding.imgRefresh.setOnClickListener(this::onRefreshClick)
    }

    private fun onDetailsClick(view: View) {
        InviteDetailsAct.start(requireActivity())
    }

    private fun onCopyClick(view: View) {
        // Copies whatever tvProxyNum shows, which the shown code sets only in the BalanceEvent
        // handler.
        ClipboardCopier.copyText(requireContext(), binding.tvProxyNum.text.toString())
        ToastKit.show(requireContext(), getString(R.string.copy_successfully))
    }

    private fun onInviteClick(view: View) {
        // shareInvite returns before its request completes, so the lines below run while the flag
        // request is still pending.
        shareInvite()

        Net.behavior(5)
        shareUrl = EEApp.getUserInfo()?.share_url
        val bundle = Bundle()
        // Logs the share click to Firebase Analytics with an empty parameter bundle.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("onShareClick", bundle)
    }

    private fun onRuleClick(view: View) {
        showRulesDialog()
    }

    private fun onRefreshClick(view: View) {
        refreshInviteInfo(true)
    }

    private fun showProxyFlagDialog() {
        val dialog = DialogProxyFlag(requireContext())
        dialog.setOnViewClickClickListener {

        }
        // Neither back press nor an outside touch dismisses this dialog.
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(dialog).show()

    }

    /**
     * Unlike the proxy flag dialog, the rules dialog closes on back press or an outside touch.
     */
    private fun showRulesDialog() {
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(DialogNormal(requireActivity(), getString(R.string.tips),getString(R.string.invite_rules))).show()
    }

    @Subscribe
    fun onEvent(event: ShareEvent2) {
        Log.e("xxx", "onEvent(event: Share)")
        // Posting to the main looper runs shareInvite, which shows loading and opens UI, on the
        // main thread even if the event arrives on another thread.
        Handler(Looper.getMainLooper()).post {
            shareInvite()
        }

    }

    companion object {
        fun newInstance(): InviteFragment {
            return InviteFragment()
        }

        /**
         * Shared by every instance for the life of the process; setFirstShow lets other code
         * re-arm or suppress the promo dialog.
         */
        private var firstShow = true
        fun isFirstShow(): Boolean {
            return firstShow
        }

        fun setFirstShow(firstShow: Boolean) {
            Companion.firstShow = firstShow
        }
    }


}

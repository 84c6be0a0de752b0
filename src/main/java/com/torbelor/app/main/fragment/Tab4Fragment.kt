/*
 * Runs the invite tab. On every resume it fills the invite code, reward, rate and step texts from
 * EEApp user info, which it reads again for each value. Click listeners are set once per view and
 * start the actions: sharing an invite, copying the code, opening the invite record, and
 * submitting another user's proxy code through requestNet with the call objects. The binding
 * exists only between onCreateView and onDestroyView, so the bind and marquee callbacks check
 * _binding before they touch views. A ShareEvent from the bus shows the invite dialog on the main
 * thread.
 */
package com.torbelor.app.main.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.databinding.Tab4FBinding
import com.torbelor.app.dialog.DialogInviteVersionBottomA
import com.torbelor.app.dialog.DialogProxyFlag
import com.torbelor.app.kit.ShareKit
import com.torbelor.app.main.fragment.tab4.Top4LeftFragment
import com.torbelor.app.main.fragment.tab4.Top4RightFragment
import com.torbelor.app.ui.InviteRecordAct
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.luck.picture.lib.utils.ToastUtils
import app.device.ClipboardCopier
import log.AppLog
import event.ShareEvent
import bus.Subscribe
import popup.AlertDialogs

class Tab4Fragment : KtBaseFragment() {


    companion object {
        fun newInstance(): Tab4Fragment {
            return Tab4Fragment()
        }
    }

    /**
     * Null whenever no view exists. Reading binding at that time throws through the !!, so only
     * code that runs while the view is alive may use binding.
     */
    private var _binding: Tab4FBinding? = null
    private val binding: Tab4FBinding
        get() = _binding!!

    var scaleAnimation: Animation? = null
    /**
     * Cleared before it is refilled on each onCreateView, so a recreated view never holds more
     * than two children: the left fragment at index 0 and the right one at index 1.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Taken from user info when the fragment is built, then read again on each share click, so a
     * URL set later is still used.
     */
    private var shareUrl: String? = EEApp.getUserInfo()?.share_url

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        _binding = Tab4FBinding.inflate(inflater, container, false)
        fragments.clear()
        fragments.add(Top4LeftFragment.newInstance())
        fragments.add(Top4RightFragment.newInstance())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the destroyed view tree. Any later read of binding then
        // throws, not touching stale views.
        _binding = null
    }

    /**
     * Posting to the main looper shows the dialog on the UI thread, whatever thread delivers the
     * event.
     */
    @Subscribe
    fun onEvent(event: ShareEvent) {
        Log.e("xxx", "onEvent(event: Share)")
        Handler(Looper.getMainLooper()).post {
            showInviteDialog()
        }

    }

    override fun onResume() {
        super.onResume()
        // With no user, the screen shows a placeholder code and a fixed 500 in the hint. Coin and
        // rate keep their layout text, and no copy listener is set on step 2.
        if (EEApp.getUserInfo() == null) {
            binding.tvInviteCode.text = "000000"
            binding.tvInviteHint.text = String.format(
                getString(R.string.after_you_invite_your),
                "500"
            )
        } else {
            // Each line calls getUserInfo again. If it returns null in between, the safe call
            // gives null, and toString turns that into the text "null".
            binding.tvInviteCode.text = EEApp.getUserInfo()?.prxoy_num.toString()
            binding.tvCoin.text = EEApp.getUserInfo()?.share_jf.toString()
            binding.tvRate.text = EEApp.getUserInfo()?.proxy_rate.toString()

            binding.tvInviteHint.text = String.format(
                getString(R.string.after_you_invite_your),
                EEApp.getUserInfo()?.share_jf.toString()
            )

            val step2Text = String.format(
                resources.getString(R.string.step2_info),
                EEApp.getUserInfo()?.prxoy_num.toString()
            )
            //可以点击复制
            val startIndex = step2Text.lastIndexOf(EEApp.getUserInfo()?.prxoy_num.toString())
            // lastIndexOf uses the last place the code appears in the formatted step text. For
            // example, code 123456 placed at index 24 gives start 24 and end 30.
            val endIndex = startIndex + EEApp.getUserInfo()?.prxoy_num.toString().length
            val step2Spannable = SpannableString(step2Text)
            // The colour span reaches two characters past each side of the code, so 24..30 becomes
            // 22..32. The string resource must have at least two characters before and after the
            // code, or the range leaves the text bounds. EXCLUSIVE_INCLUSIVE means text added at
            // the end takes the colour.
            step2Spannable.setSpan(
                ForegroundColorSpan(requireActivity().getColor(R.color.mainclor)),
                startIndex - 2,
                endIndex + 2,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            binding.tvStep2.text = step2Spannable
            // The copied value comes from fresh user info, not from the shown text.
            binding.tvStep2.setOnClickListener {
                ClipboardCopier.copyText(requireActivity(), EEApp.getUserInfo()?.prxoy_num.toString())
                ToastUtils.showToast(
                    requireContext(), getString(R.string.copy_successfully)
                )
            }

            binding.tvStep3.text = String.format(
                resources.getString(R.string.step_3),
                EEApp.getUserInfo()?.share_jf.toString(),
                EEApp.getUserInfo()?.proxy_rate.toString()
            )

            val info = EEApp.getUserInfo()

            binding.tvStep4.text = String.format(
                resources.getString(R.string.step_4),
                info?.share_jf.toString()
            )
        }

        // Sends behaviour code 4 on every resume. Clicks in this class send 5 and 6, and a
        // successful bind sends 36.
        Net.behavior(4)

        // Loaded on the first resume only; each resume attaches and restarts the same instance.
        if (scaleAnimation == null) {
            scaleAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.scale)
        }
        binding.flScale.animation = scaleAnimation
        scaleAnimation?.start()

        // Runs after the texts are set. It can only hide the section, never show it, so once
        // hidden the section stays hidden for this view.
        updateInviteVisibility()
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set here rather than in onResume, so they are attached once per view
        // instead of on every resume.
        bindClickListeners()
    }

    /**
     * The loading indicator stays up until the callback runs. On success the event goes to
     * Firebase and Facebook, and the invite section is hidden through a safe call because the view
     * may already be gone. On failure the server message is shown.
     */
    fun bindProxyCode(code: String) {
        showLoading()
        requestNet(BindProxyCodeCall(code), callback = { isSuccess, res ->
            dismissLoading()
            if (isSuccess) {
                Net.behavior(36)
                FirebaseAnalytics.getInstance(requireContext()).logEvent("InviteUploadSuccess",
                    Bundle().apply {})
                AppEventsLogger.newLogger(requireContext()).logEvent("InviteUploadSuccess")

                _binding?.linearInvite?.visibility = View.GONE
            } else {
                showToast(res.msg)
            }
        })
    }

    /**
     * A flag of 1 shows the blocking proxy dialog instead of sharing. Any other flag, or null
     * data, shares the text with the URL. Nothing is shared if the request fails or the URL is
     * null or empty.
     */
    fun shareInvite() {
        showLoading()
        shareUrl = EEApp.getUserInfo()?.share_url
        Net.requestNet(ProxyFlagCall, callback = { isSuccess, result ->
            dismissLoading()
            if (isSuccess) {
                val data = result.data
                if (data != null && data.flag == 1) {
                    showProxyFlagDialog()
                } else {
                    AppLog.d("${shareUrl!=null&&shareUrl!!.isNotEmpty()}  $shareUrl")
                    if(shareUrl!=null&&shareUrl!!.isNotEmpty()){
                        // If share_txt contains %d, every %d is replaced with the invite code, so
                        // "code %d" with 123456 becomes "code 123456". If not, share_txt, or an
                        // empty string when it is null, is used as is. Either way a space, a
                        // newline and the URL come after it.
                        if ( EEApp.getUserInfo()?.share_txt != null && EEApp.getUserInfo()?.share_txt!!.contains("%d")) {
                            val prepareText: String? = EEApp.getUserInfo()?.share_txt?.replace("%d",
                                EEApp.getUserInfo()!!.prxoy_num.toString())
                            ShareKit.shareText(requireActivity(), "${prepareText} \n${shareUrl}")
                        }else{
                            ShareKit.shareText(requireActivity(),
                                "${ EEApp.getUserInfo()?.share_txt ?: ""} \n${shareUrl}")
                        }
                    }
                }
            }
        })
    }

    /**
     * Collects each message's msg text in server order and starts the marquee with them. Nothing
     * happens on failure or when data is null.
     */
    fun fetchMarqueeMessages() {
        Net.requestNet(RewardInfoCall, callback = { isSuccess, result ->
            if (isSuccess) {
                val messages = result.data
                if (messages != null) {
                    val msgList = mutableListOf<String>()
                    for (msg in messages) {
                        msgList.add(msg.msg)
                    }
                    // The view may have been destroyed while the request was running. Returning
                    // here keeps binding's !! from throwing.
                    if(_binding == null)return@requestNet
                    binding.marqueeView.startWithList(msgList)
                }
            }
        })
    }

    fun updateInviteVisibility() {
        // Hides when is_bind_proxy is 1 or reg_flag is 0. With no user info both comparisons are
        // against null and give false, so the section stays visible.
        val shouldHide = EEApp.getUserInfo()?.is_bind_proxy == 1 || EEApp.getUserInfo()?.reg_flag == 0
        if (shouldHide) {
            binding.linearInvite.visibility = View.GONE
        }
    }

    fun bindClickListeners() {
        // shareInvite reads share_url itself before this line runs, so setting shareUrl again here
        // does not change the URL used for this share.
        binding.tvInvite.setOnClickListener {
            shareInvite()
            Net.behavior(5)
            shareUrl = EEApp.getUserInfo()?.share_url
            FirebaseAnalytics.getInstance(requireContext()).logEvent("onShareClick", Bundle().apply {})
        }

        binding.llTapCopy.setOnClickListener {
            // Copies the text on screen, which is "000000" when no user was present at the last
            // resume.
            ClipboardCopier.copyText(requireContext(), binding.tvInviteCode.text.toString())
            showToast(getString(R.string.copy_successfully))
        }

        binding.imgInvitation.setOnClickListener {
            InviteRecordAct.start(requireActivity())
            Net.behavior(6)
        }

        // The typed text is sent as is, without trimming, so an empty field still reaches the
        // server.
        binding.etSubmitCode.setOnClickListener {
            bindProxyCode(binding.etInviteCode.text.toString())
        }
    }

    fun loadData() {}

    /**
     * Bottom invite dialog created with an empty second argument. It closes on back press or an
     * outside touch and can be dragged.
     */
    fun showInviteDialog() {
        val activity = requireActivity()
        val dialog = DialogInviteVersionBottomA(activity, "")
        val builder = AlertDialogs.PopupBuilder(requireActivity())
        builder.dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(true)
        builder.asCustom(dialog)
            .show()
    }

    /**
     * Unlike the invite dialog, this one ignores back press and outside touches. Its listener does
     * nothing on next.
     */
    private fun showProxyFlagDialog() {
        val dialog = DialogProxyFlag(requireContext())
        dialog.setOnViewClickClickListener(NoOpProxyFlagListener())
        AlertDialogs.PopupBuilder(requireActivity())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
            .show()

    }

}

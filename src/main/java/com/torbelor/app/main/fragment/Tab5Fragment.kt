/*
 * Shows the user's profile tab (name, balance, optional email and avatar) and links that open
 * help, support chat, privacy page, tasks, language switch, the profile screen and sign-out. The
 * view binding exists only between onCreateView and onDestroyView, so later updates read it
 * through a null check and do nothing once the view is gone. Profile data is drawn first from the
 * cached EEApp.userInfo when the view is created, then fetched again through Net.getUserinfo on
 * each resume and each UserInfoEvent.
 */
package com.torbelor.app.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.torbelor.app.R
import com.torbelor.app.WebAct
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.UserInfo
import com.torbelor.app.databinding.Tab5FBinding
import com.torbelor.app.splash.LoginActTourist
import com.torbelor.app.task.MyTaskAct
import com.torbelor.app.user.HelpAct
import com.torbelor.app.user.UserAct
import com.torbelor.app.utils.SwitchLanguageAct
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import app.device.GoogleSignInHelper
import dialog.ExitConfirmDialog
import util.loadString
import util.setClickHandler
import event.UserInfoEvent
import eventbus.Subscribe

class Tab5Fragment : KtBaseFragment() {

    var exitDialog: AlertDialog? = null
    private var binding: Tab5FBinding? = null

    /**
     * Throws if called before onCreateView or after onDestroyView, so only onCreateView uses it,
     * right after the binding is assigned.
     */
    fun requireBinding(): Tab5FBinding = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = Tab5FBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views, and it is the null that makes showUserInfo
        // return early when a network reply arrives after the view is destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        Net.getUserinfo {
            showUserInfo(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.mytask.text = loadString(R.string.my_tasks)
            it.help.text = loadString(R.string.help)
            it.langsw.text = loadString(R.string.language_switch)
            it.ysxy.text = loadString(R.string.privacy_policy)
            it.lxwm.text = loadString(R.string.contact_us)
            it.dc.text = loadString(R.string.sign_out)
        }
        binding?.let {
            setClickHandler(it.helproot) {
                runOnActivity { HelpAct.start(it) }
            }
            setClickHandler(it.custom) {
                WebAct.start(
                    requireActivity(),
                    "https://go.crisp.chat/chat/embed/?website_id=YOUR_CRISP_WEBSITE_ID"
                )
            }
            setClickHandler(it.priv) {
                // The language3 value itself is passed as the page address, and an empty value
                // makes the click do nothing.
                val lang = EEApp.language3
                val activity = activity ?: return@setClickHandler
                if (lang.isNotEmpty()) {
                    WebAct.start(
                        activity,
                        lang,
                    )
                }
            }
            setClickHandler(it.task) {
                val activity = activity ?: return@setClickHandler
                MyTaskAct.start(activity)
            }
            setClickHandler(it.exit) {
                val activity = activity ?: return@setClickHandler
                // logout runs only from the confirm callback, so dismissing the dialog leaves the
                // session intact.
                ExitConfirmDialog(activity) {
                    logout()
                }.show()
            }
            setClickHandler(it.tab2) {
                SwitchLanguageAct.start(requireActivity())
            }
            setClickHandler(it.userroot) {
                val activity = activity ?: return@setClickHandler
                UserAct.start(activity)
            }
        }
        EEApp.userInfo?.let { showUserInfo(it) }
    }

    private fun logout() {
        // The dialog cannot be cancelled, so it stays up until the response handler calls
        // dismiss().
        showExitingDialog()
        // Logout request with an empty body; local session is cleared whatever the response
        requestNet({ commonApi -> commonApi.logout(HttpUtils.getRequestBody { }) }) { _, res ->
            EEApp.userInfo = null
            EEApp.logout()
            Firebase.auth.signOut()
            // The Google client needs an activity, so this sign-out is skipped when the fragment
            // is detached, while the Firebase sign-out above still runs.
            activity?.let { GoogleSignInHelper.getClient2(it).signOut() }

            dismiss()
            // Finishing the host after starting the login screen means Back cannot return to the
            // signed-out tabs.
            activity?.let {
                LoginActTourist.start(it)
                it.finish()
            }
        }
    }

    fun dismiss() {
        exitDialog?.apply {
            // Does nothing when no dialog was created or it is already closed, so
            // showExitingDialog can call it first.
            if (isShowing) dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showUserInfo(ui: UserInfo) {
        val binding = binding ?: return
        binding.username.text = ui.nickname
        // Concatenation prints the balance through its toString, with no rounding or currency
        // formatting.
        binding.blance.text = "" + ui.balance
        // Both null and empty email hide the row with GONE, so it takes no space in the layout.
        if (ui.email.isNullOrEmpty()) {
            binding.email.text = ""
            binding.email.visibility = View.GONE
        } else {
            binding.email.text = ui.email ?: ""
            binding.email.visibility = View.VISIBLE
        }
        // Glide is bound to the activity, and a failed avatar load shows the launcher icon
        // instead.
        activity?.let {
            Glide.with(it)
                .load(ui.touxiang)
                .error(R.mipmap.ic_launcher)
                .into(binding.icon)
        }
    }

    fun showExitingDialog() {
        // Closing any earlier dialog first keeps exitDialog pointing at the only one on screen.
        dismiss()
        exitDialog = AlertDialog.Builder(requireActivity()).setMessage("exiting...")
            .setCancelable(false).show()
    }

    @Subscribe
    fun onEvent(event: UserInfoEvent) {
        // The event's contents are ignored; it only triggers a fresh fetch.
        Net.getUserinfo {
            showUserInfo(it)
        }
    }

    companion object {
        fun newInstance() = Tab5Fragment()
    }
}

/*
 * Shows a centered popup offering the user's bind_google_reward amount. It has a title, an
 * optional message formatted with that amount, and a privacy-policy consent row. E() fills the
 * views, then setupPolicyText() wires the policy link and checkbox, and bindRewardText()
 * overwrites the message with the formatted reward, so this order matters. The agreed flag,
 * toggled by the checkbox, decides what the bottom button does. When agreed, it dismisses and
 * calls the NextListener. Otherwise it points a bubble at the checkbox and shakes the policy row.
 */
package com.torbelor.app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.WebAct
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.setClickHandler
import popup.AlertDialogs

/**
 * 谷歌登录奖励
 * */
class DialogSignGoogleReward(
    val activity: Activity,
    val title: String?,
    val content: String?
) : CenterPopupView(activity) {
    private var nextListener: NextListener? = null
    /**
     * Starts true to match the checkbox, which setupPolicyText() marks as selected.
     */
    private var agreed = true

    override fun E() {
        super.E()
        // TextUtils.isEmpty is true for both null and "". A message hidden here stays hidden even
        // after bindRewardText() later sets its text.
        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.tv_mark).text = content
        } else {
            findViewById<TextView>(R.id.tv_mark).visibility = GONE
        }
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<View>(R.id.ivClose).setOnClickListener(this::onCloseClick)
        findViewById<View>(R.id.rlBottom).setOnClickListener(this::onBottomClick)

        setupPolicyText()
        bindRewardText()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onBottomClick(v: View) {
        // With consent, the dialog dismisses before notifying. The listener is null when the
        // dialog came from the companion show(), so then only dismiss runs.
        if (agreed) {
            dismiss()
            nextListener?.next()
        } else {
            // Without consent, a bubble with no shadow is anchored to the checkbox and destroyed
            // when it is dismissed.
            AlertDialogs.PopupBuilder(context)
                .isTouchThrough(false).isDestroyOnDismiss(true).atView(findViewById(R.id.okpoliy)).hasShadowBg(false)
                .asCustom(
                    CustomBubbleAttachPopup(context)
                        .U(-XPopupUtils.dp2px(context, 2f))
                        .setBubbleBgColor(resources.getColor(R.color.gray_808080, null))
                        .setBubbleRadius(XPopupUtils.dp2px(context, 10f))
                        .setArrowWidth(XPopupUtils.dp2px(context, 10f))
                        .setArrowHeight(XPopupUtils.dp2px(context, 0f))
                )
                .show()

            findViewById<View>(R.id.ll_policy).startAnimation(createShakeAnimation(2))
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_sign_google_reward

    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.93f).toInt()

    fun setupPolicyText() {
       val policy = context.getString(R.string.privacypolicy)
       val spannableString = context.getString(R.string.i_agree_to_the) + " " + policy
       val spannableStringBuilder = SpannableStringBuilder(spannableString)
       spannableStringBuilder.setSpan(
           object : ClickableSpan() {
               override fun onClick(widget: View) {
                   // An empty address makes a tap on the link do nothing.
                   val url = EEApp.language3
                   if (url.isNotEmpty()) {
                       WebAct.start(activity, url)
                   }
               }

               override fun updateDrawState(ds: TextPaint) {
                   super.updateDrawState(ds)
                   ds.color = resources.getColor(R.color.mainclor, null)
                   ds.isUnderlineText = false
               }
           },
           spannableString.indexOf(policy),
           spannableString.indexOf(policy) + policy.length,
           Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
       )
       findViewById<TextView>(R.id.tip).apply {
           text = spannableStringBuilder
           // LinkMovementMethod is what lets the ClickableSpan receive taps.
           movementMethod = LinkMovementMethod.getInstance()
       }
       findViewById<ImageView>(R.id.okpoliy).apply {
           isSelected = true
           setClickHandler {
               // Selection is set to the new agreed value before the flip. So agreed true leaves
               // the box unchecked and false, and agreed false leaves it checked and true.
               isSelected = !agreed
               agreed = !agreed
               if (agreed) {
                   // Events are logged only on the switch to agreed, not when the box is
                   // unchecked.
                   Net.behavior(30)
                   FirebaseAnalytics.getInstance(this@DialogSignGoogleReward.context).logEvent("SelectPolicy", Bundle())
                   AppEventsLogger.newLogger(this@DialogSignGoogleReward.context).logEvent("SelectPolicy")
               }
           }
       }
    }

    @SuppressLint("SetTextI18n")
    fun bindRewardText() {
        val userInfo = EEApp.userInfo
        if (userInfo == null) {
            // Without user info the reward falls back to 300. Content is used as a format string,
            // so "Get %d coins" would become "Get 300 coins".
            findViewById<TextView>(R.id.bindReward).text = "+ 300 "
            findViewById<TextView>(R.id.tv_mark).text = content?.let { String.format(it, 300) }
        } else {
            findViewById<TextView>(R.id.bindReward).text = "+ ${EEApp.userInfo?.bind_google_reward} "
            findViewById<TextView>(R.id.tv_mark).text =
                content?.let { String.format(it, EEApp.userInfo?.bind_google_reward) }
        }
    }

    /**
     * CycleInterpolator(counts) swings the 10 px shift between +10 and -10, counts times per run.
     * With repeatCount 1 the run plays twice, so counts = 2 gives four swings over 600 ms.
     */
    fun createShakeAnimation(counts: Int): Animation {
        return TranslateAnimation(0f, 10f, 0f, 0f).apply {
            interpolator = CycleInterpolator(counts.toFloat())
            repeatCount = 1
            duration = 300
        }
    }

    /**
     * Shows the dialog passed in, which need not be this one, with back press and outside touch
     * allowed.
     */
    fun showPopup(dialog: DialogSignGoogleReward) {
        AlertDialogs.PopupBuilder(context)
            .dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
    }

    fun setOnViewClickClickListener(clickListener: NextListener?) {
        this.nextListener = clickListener
    }

    fun interface NextListener {
        fun next()
    }

    companion object {
        /**
         * Returns nothing, so no NextListener can be attached to the dialog shown here.
         */
        fun show(context: Activity, title: String, msg: String) {
            val reward = DialogSignGoogleReward(context, title, msg)
            AlertDialogs.PopupBuilder(context)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(reward)
                .show()
        }
    }
}

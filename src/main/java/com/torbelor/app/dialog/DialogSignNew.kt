/*
 * Shows a seven-day sign-in popup from a SignInData and drives the claim flow that follows. E
 * binds the views first and then bindRewards, which writes the coin labels and styles each day up
 * to dayli_num through the updateDayNStatus methods. A claim button leads through
 * showAdsIfUnclaimed to a DialogAds choice. That choice, or the result of loadMainAd, becomes the
 * ad_flag of requestSignIn, which ends in a success dialog plus a DrawEvent, or in a toast.
 * todayReward is set in bindRewards and read in showSuccessDialog, and the loadingDialog field is
 * shared by the ad load and the network request.
 */
package com.torbelor.app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.ads.RewardAdManager
import app.dialog.LoadingDialog
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.bean.SignInData
import com.torbelor.app.bean.SignInInfo
import com.torbelor.app.dialog.share.DialogSignSuccess
import com.torbelor.app.kit.ToastKit
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import log.AppLog
import event.DrawEvent
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup

/**
 * Centered XPopup view that keeps the calling Activity in context for resources, toasts and the
 * popups it opens, and keeps the sign-in state in data for styling and for the reward amounts.
 */
class DialogSignNew(var context: Activity, var data: SignInData) : CenterPopupView(context) {
    lateinit var tvName: TextView
    lateinit var imgClose: ImageView
    /**
     * The seven-slot groups below are filled only by bindViews, so reading any of them before E
     * has run throws UninitializedPropertyAccessException. Here slot N holds the coin amount label
     * for day N.
     */
    lateinit var tvReward1: TextView
    lateinit var tvReward2: TextView
    lateinit var tvReward3: TextView
    lateinit var tvReward4: TextView
    lateinit var tvReward5: TextView
    lateinit var tvReward6: TextView
    lateinit var tvReward7: TextView
    /**
     * Per-day background views that switch between a purple and a gray rounded drawable depending
     * on the claimed state.
     */
    lateinit var tvView1: View
    lateinit var tvView2: View
    lateinit var tvView3: View
    lateinit var tvView4: View
    lateinit var tvView5: View
    lateinit var tvView6: View
    lateinit var tvView7: View
    /**
     * Per-day tick icons, which are visible with a green tick only when the day is styled as
     * claimed (type 1).
     */
    lateinit var imgChecked1: ImageView
    lateinit var imgChecked2: ImageView
    lateinit var imgChecked3: ImageView
    lateinit var imgChecked4: ImageView
    lateinit var imgChecked5: ImageView
    lateinit var imgChecked6: ImageView
    lateinit var imgChecked7: ImageView
    /**
     * Per-day claim buttons, shown only for a day styled as unclaimed (type 2), and wired to
     * showAdsIfUnclaimed.
     */
    lateinit var tvClaim1: TextView
    lateinit var tvClaim2: TextView
    lateinit var tvClaim3: TextView
    lateinit var tvClaim4: TextView
    lateinit var tvClaim5: TextView
    lateinit var tvClaim6: TextView
    lateinit var tvClaim7: TextView
    /**
     * Per-day coin icons, switched between coin_big for claimed days and coin_gray for unclaimed
     * days.
     */
    lateinit var imgCoin1: ImageView
    lateinit var imgCoin2: ImageView
    lateinit var imgCoin3: ImageView
    lateinit var imgCoin4: ImageView
    lateinit var imgCoin5: ImageView
    lateinit var imgCoin6: ImageView
    lateinit var imgCoin7: ImageView


    /**
     * Every id looked up in bindViews must exist in this layout.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_sign_new

    /**
     * bindViews must run before bindRewards, because bindRewards and every updateDayNStatus call
     * write to the lateinit fields that bindViews assigns.
     */
    override fun E() {
        super.E()
        bindViews()
        bindRewards()
    }

    /**
     * Width is 93% of h.asConfirm(context), truncated; for example 1080 gives 1004.4, so 1004.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.93f).toInt()

    /**
     * Assigns all 37 view fields by id, makes the close icon dismiss the popup, and writes the
     * greeting.
     */
    fun bindViews() {
        tvName = findViewById(R.id.tvName)
        imgClose = findViewById(R.id.imgClose)

        tvReward1 = findViewById(R.id.tvReward1)
        tvReward2 = findViewById(R.id.tvReward2)
        tvReward3 = findViewById(R.id.tvReward3)
        tvReward4 = findViewById(R.id.tvReward4)
        tvReward5 = findViewById(R.id.tvReward5)
        tvReward6 = findViewById(R.id.tvReward6)
        tvReward7 = findViewById(R.id.tvReward7)

        tvView1 = findViewById(R.id.tvView1)
        tvView2 = findViewById(R.id.tvView2)
        tvView3 = findViewById(R.id.tvView3)
        tvView4 = findViewById(R.id.tvView4)
        tvView5 = findViewById(R.id.tvView5)
        tvView6 = findViewById(R.id.tvView6)
        tvView7 = findViewById(R.id.tvView7)

        imgChecked1 = findViewById(R.id.imgChecked1)
        imgChecked2 = findViewById(R.id.imgChecked2)
        imgChecked3 = findViewById(R.id.imgChecked3)
        imgChecked4 = findViewById(R.id.imgChecked4)
        imgChecked5 = findViewById(R.id.imgChecked5)
        imgChecked6 = findViewById(R.id.imgChecked6)
        imgChecked7 = findViewById(R.id.imgChecked7)

        tvClaim1 = findViewById(R.id.tvClaim1)
        tvClaim2 = findViewById(R.id.tvClaim2)
        tvClaim3 = findViewById(R.id.tvClaim3)
        tvClaim4 = findViewById(R.id.tvClaim4)
        tvClaim5 = findViewById(R.id.tvClaim5)
        tvClaim6 = findViewById(R.id.tvClaim6)
        tvClaim7 = findViewById(R.id.tvClaim7)

        imgCoin1 = findViewById(R.id.imgCoin1)
        imgCoin2 = findViewById(R.id.imgCoin2)
        imgCoin3 = findViewById(R.id.imgCoin3)
        imgCoin4 = findViewById(R.id.imgCoin4)
        imgCoin5 = findViewById(R.id.imgCoin5)
        imgCoin6 = findViewById(R.id.imgCoin6)
        imgCoin7 = findViewById(R.id.imgCoin7)

        imgClose.setOnClickListener {
            dismiss()
        }

        // If getUserInfo returns null, the safe call gives null and string concatenation turns it
        // into the text Hi null.
        val user = EEApp.getUserInfo()

        tvName.text = "Hi " + user?.nickname

    }

    @SuppressLint("SetTextI18n")
    fun bindRewards() {
        // Logs the claimed flag and the day number that choose the branch below.
        AppLog.d(data.dayli_flag.toString() + "  " + data.dayli_num)
        // Each label is the reward number, a space and the coins string. For example, reward_1 of
        // 50 gives 50 followed by the localized word for coins.
        tvReward1.text = data.res.reward_1.toString() + " " + context.resources.getString(R.string.coins)
        tvReward2.text = data.res.reward_2.toString() + " " + context.resources.getString(R.string.coins)
        tvReward3.text = data.res.reward_3.toString() + " " + context.resources.getString(R.string.coins)
        tvReward4.text = data.res.reward_4.toString() + " " + context.resources.getString(R.string.coins)
        tvReward5.text = data.res.reward_5.toString() + " " + context.resources.getString(R.string.coins)
        tvReward6.text = data.res.reward_6.toString() + " " + context.resources.getString(R.string.coins)
        tvReward7.text = data.res.reward_7.toString() + " " + context.resources.getString(R.string.coins)

        // Every day before dayli_num is forced to type 1. The current day is type 1 when
        // dayli_flag is 1 and type 2 otherwise, and later days are left as the layout draws them.
        // For example, dayli_num 3 with dayli_flag 0 marks days 1 and 2 claimed and gives day 3 a
        // claim button. With no else branch, a dayli_num outside 1..7 styles no day and leaves
        // todayReward at 0.
        when (data.dayli_num) {
            1 -> {
                updateDay1Status(if (data.dayli_flag == 1) 1 else 2)
                todayReward = data.res.reward_1
            }

            2 -> {
                updateDay1Status(1)
                updateDay2Status(if (data.dayli_flag == 1) 1 else 2)
                todayReward = data.res.reward_2
            }

            3 -> {
                updateDay1Status(1)
                updateDay2Status(1)
                updateDay3Status(if (data.dayli_flag == 1) 1 else 2)
                todayReward = data.res.reward_3
            }

            4 -> {
                updateDay1Status(1)
                updateDay2Status(1)
                updateDay3Status(1)
                updateDay4Status(if (data.dayli_flag == 1) 1 else 2)
                todayReward = data.res.reward_4
            }

            5 -> {
                updateDay1Status(1)
                updateDay2Status(1)
                updateDay3Status(1)
                updateDay4Status(1)
                updateDay5Status(if (data.dayli_flag == 1) 1 else 2)
                todayReward = data.res.reward_5
            }

            6 -> {
                updateDay1Status(1)
                updateDay2Status(1)
                updateDay3Status(1)
                updateDay4Status(1)
                updateDay5Status(1)
                updateDay6Status(if (data.dayli_flag == 1) 1 else 2)
                todayReward = data.res.reward_6
            }

            7 -> {
                updateDay1Status(1)
                updateDay2Status(1)
                updateDay3Status(1)
                updateDay4Status(1)
                updateDay5Status(1)
                updateDay6Status(1)
                updateDay7Status(if (data.dayli_flag == 1) 1 else 2)
                todayReward = data.res.reward_7
            }
        }
    }

    /**
     * Reward for the current day, copied in bindRewards and later used by showSuccessDialog as the
     * base amount. It stays 0 until bindRewards matches a day.
     */
    private var todayReward = 0

    /**
     * Type 1 gives purple, a big coin, red text and a green tick with the claim button hidden.
     * Type 2 gives gray with a visible claim button. Type 3 gives gray with a gray tick and a
     * hidden button. Any other value changes nothing, and bindRewards passes only 1 or 2.
     */
    @SuppressLint("SetTextI18n")
    fun updateDay1Status(type: Int) {
        when (type) {
            1 -> {
                tvView1.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_purple)
                imgCoin1.setImageResource(R.drawable.coin_big)
                tvReward1.setTextColor(context.resources.getColor(R.color.red_F62D45))

                imgChecked1.visibility = View.VISIBLE
                imgChecked1.setImageResource(R.drawable.green_tick)
                tvClaim1.visibility = View.GONE
            }

            2 -> {
                tvView1.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_gray)
                imgCoin1.setImageResource(R.drawable.coin_gray)
                tvReward1.setTextColor(context.resources.getColor(R.color.gray_ccc))

                imgChecked1.visibility = View.GONE
                imgChecked1.setImageResource(R.drawable.green_tick)
                tvClaim1.visibility = View.VISIBLE
                // setOnClickListener keeps a single listener, so calling this again replaces the
                // handler instead of adding a second one.
                tvClaim1.setOnClickListener {
                    showAdsIfUnclaimed()
                }
            }

            3 -> {
                tvView1.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_gray)
                imgCoin1.setImageResource(R.drawable.coin_gray)
                tvReward1.setTextColor(context.resources.getColor(R.color.gray_ccc))

                imgChecked1.visibility = View.VISIBLE
                imgChecked1.setImageResource(R.drawable.gray_tick)
                tvClaim1.visibility = View.GONE
                tvClaim1.setOnClickListener {
                    showAdsIfUnclaimed()
                }
            }

        }
    }

    /**
     * 1 已领取 2 未被领取
     */
    fun updateDay2Status(type: Int) {
        // Same two states as day 1. Type 2 also restyles the claim button with white text on a
        // purple rounded background.
        when (type) {
            1 -> {
                tvView2.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_purple)
                imgCoin2.setImageResource(R.drawable.coin_big)
                tvReward2.setTextColor(context.resources.getColor(R.color.red_F62D45))

                imgChecked2.visibility = View.VISIBLE
                imgChecked2.setImageResource(R.drawable.green_tick)
                tvClaim2.visibility = View.GONE
            }

            2 -> {
                tvView2.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_gray)
                imgCoin2.setImageResource(R.drawable.coin_gray)
                tvReward2.setTextColor(context.resources.getColor(R.color.gray_ccc))

                imgChecked2.visibility = View.GONE

                tvClaim2.visibility = View.VISIBLE
                tvClaim2.setOnClickListener {
                    showAdsIfUnclaimed()
                }
                // This uses the two-argument getColor with a null theme, while the reward text
                // above resolves its color through context.resources.
                tvClaim2.setTextColor(resources.getColor(R.color.white, null))
                tvClaim2.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius15_purple)
            }
        }
    }

    /**
     * Styles day 3 with the same type 1 and type 2 rules as day 2. Values other than 1 and 2 leave
     * the views unchanged.
     */
    fun updateDay3Status(type: Int) {

        when (type) {
            1 -> {
                tvView3.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_purple)
                imgCoin3.setImageResource(R.drawable.coin_big)
                tvReward3.setTextColor(context.resources.getColor(R.color.red_F62D45))

                imgChecked3.visibility = View.VISIBLE
                imgChecked3.setImageResource(R.drawable.green_tick)
                tvClaim3.visibility = View.GONE
            }

            2 -> {
                tvView3.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_gray)
                imgCoin3.setImageResource(R.drawable.coin_gray)
                tvReward3.setTextColor(context.resources.getColor(R.color.gray_ccc))

                imgChecked3.visibility = View.GONE

                tvClaim3.visibility = View.VISIBLE
                tvClaim3.setOnClickListener {
                    showAdsIfUnclaimed()
                }
                tvClaim3.setTextColor(resources.getColor(R.color.white, null))
                tvClaim3.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius15_purple)
            }
        }
    }

    /**
     * Styles day 4 with the same type 1 and type 2 rules as day 2.
     */
    fun updateDay4Status(type: Int) {
        when (type) {
            1 -> {
                tvView4.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_purple)
                imgCoin4.setImageResource(R.drawable.coin_big)
                tvReward4.setTextColor(context.resources.getColor(R.color.red_F62D45))

                imgChecked4.visibility = View.VISIBLE
                imgChecked4.setImageResource(R.drawable.green_tick)
                tvClaim4.visibility = View.GONE
            }

            2 -> {
                tvView4.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_gray)
                imgCoin4.setImageResource(R.drawable.coin_gray)
                tvReward4.setTextColor(context.resources.getColor(R.color.gray_ccc))

                imgChecked4.visibility = View.GONE

                tvClaim4.visibility = View.VISIBLE
                tvClaim4.setOnClickListener {
                    showAdsIfUnclaimed()
                }
                tvClaim4.setTextColor(resources.getColor(R.color.white, null))
                tvClaim4.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius15_purple)
            }
        }
    }

    /**
     * Styles day 5 with the same type 1 and type 2 rules as day 2.
     */
    fun updateDay5Status(type: Int) {
        when (type) {
            1 -> {
                tvView5.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_purple)
                imgCoin5.setImageResource(R.drawable.coin_big)
                tvReward5.setTextColor(context.resources.getColor(R.color.red_F62D45))

                imgChecked5.visibility = View.VISIBLE
                imgChecked5.setImageResource(R.drawable.green_tick)
                tvClaim5.visibility = View.GONE
            }

            2 -> {
                tvView5.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_gray)
                imgCoin5.setImageResource(R.drawable.coin_gray)
                tvReward5.setTextColor(context.resources.getColor(R.color.gray_ccc))

                imgChecked5.visibility = View.GONE

                tvClaim5.visibility = View.VISIBLE
                tvClaim5.setOnClickListener {
                    showAdsIfUnclaimed()
                }
                tvClaim5.setTextColor(resources.getColor(R.color.white, null))
                tvClaim5.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius15_purple)
            }
        }
    }

    /**
     * Styles day 6 with the same type 1 and type 2 rules as day 2.
     */
    fun updateDay6Status(type: Int) {
        when (type) {
            1 -> {
                tvView6.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_purple)
                imgCoin6.setImageResource(R.drawable.coin_big)
                tvReward6.setTextColor(context.resources.getColor(R.color.red_F62D45))

                imgChecked6.visibility = View.VISIBLE
                imgChecked6.setImageResource(R.drawable.green_tick)
                tvClaim6.visibility = View.GONE
            }

            2 -> {
                tvView6.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_gray)
                imgCoin6.setImageResource(R.drawable.coin_gray)
                tvReward6.setTextColor(context.resources.getColor(R.color.gray_ccc))

                imgChecked6.visibility = View.GONE

                tvClaim6.visibility = View.VISIBLE
                tvClaim6.setOnClickListener {
                    showAdsIfUnclaimed()
                }
                tvClaim6.setTextColor(resources.getColor(R.color.white, null))
                tvClaim6.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius15_purple)
            }
        }
    }

    /**
     * Styles day 7 with the same type 1 and type 2 rules as day 2.
     */
    fun updateDay7Status(type: Int) {
        when (type) {
            1 -> {
                tvView7.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_purple)
                imgCoin7.setImageResource(R.drawable.coin_big)
                tvReward7.setTextColor(context.resources.getColor(R.color.red_F62D45))

                imgChecked7.visibility = View.VISIBLE
                imgChecked7.setImageResource(R.drawable.green_tick)
                tvClaim7.visibility = View.GONE
            }

            2 -> {
                tvView7.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius100_gray)
                imgCoin7.setImageResource(R.drawable.coin_gray)
                tvReward7.setTextColor(context.resources.getColor(R.color.gray_ccc))

                imgChecked7.visibility = View.GONE

                tvClaim7.visibility = View.VISIBLE
                tvClaim7.setOnClickListener {
                    showAdsIfUnclaimed()
                }
                tvClaim7.setTextColor(resources.getColor(R.color.white, null))
                tvClaim7.background = AppCompatResources.getDrawable(context, R.drawable.solid_radius15_purple)
            }
        }
    }

    /**
     * Holds the most recently created loading dialog. It is shared by the ad load in showAdsDialog
     * and by requestSignIn, so one dismissLoading closes whichever of them opened it.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * If the held dialog is already showing, the method returns early, so a second call does not
     * stack another spinner. Otherwise a new instance replaces the reference.
     */
    fun showLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog = LoadingDialog(this.context)
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Repeats the day-to-reward mapping of bindRewards but reads data directly, so it does not
     * depend on bindRewards having run. It returns 0 for a dayli_num outside 1..7, for example 9.
     */
    private fun getTodayReward(): Int {
        return when (data.dayli_num) {
            1 -> {
                data.res.reward_1
            }

            2 -> {
                data.res.reward_2
            }

            3 -> {
                data.res.reward_3
            }

            4 -> {
                data.res.reward_4
            }

            5 -> {
                data.res.reward_5
            }

            6 -> {
                data.res.reward_6
            }

            7 -> {
                data.res.reward_7
            }

            else -> {
                0
            }
        }
    }

    /**
     * A dayli_flag of 1 means today is already claimed, so a tap on a claim button then does
     * nothing. Otherwise this popup closes before the ad choice opens.
     */
    fun showAdsIfUnclaimed() {
        if (data.dayli_flag == 1) {
            return
        }
        dismiss()
        showAdsDialog()
    }

    fun showAdsDialog() {
        // The reward passed here comes from getTodayReward, not from the todayReward field.
        val dialogAds = DialogAds(getTodayReward(), context, 0)
        dialogAds.setOnViewClickClickListener(object : DialogAds.ClickListener {
            override fun onNoAds() {
                // Logs whether getOrCreateInstance returned null before the user's choice is
                // handled. Declining the ad signs in with ad_flag 3.
                Log.e(RewardAdManager.TAG, "${RewardAdManager.getOrCreateInstance() == null}  用户不看广告")
                requestSignIn(3)
            }

            override fun onWatchAds() {
                Log.e(RewardAdManager.TAG, "${RewardAdManager.getOrCreateInstance() == null}  用户选择看广告")
                // The ?. call skips loadMainAd when getOrCreateInstance returns null, and then
                // neither dismissLoading nor requestSignIn runs after this spinner appears.
                showLoadingDialog()
                RewardAdManager.getOrCreateInstance()?.loadMainAd {
                    AppLog.e("xxxAppLov $it")
                    dismissLoading()
                    // A result of 4 signs in with ad_flag 1 and a result of -1 signs in with
                    // ad_flag 2. Any other value only closes the spinner and sends no request.
                    when (it) {
                        4 -> {
                            requestSignIn(1)
                        }

                        -1 -> {
                            requestSignIn(2)
                        }
                    }
                }
            }

        })
        // dismissOnTouchOutside(false) stops a tap outside from closing the ad choice.
        XPopup.Builder(this.context)
            .dismissOnTouchOutside(false)
            .asCustom(dialogAds)
            .show()
    }

    /**
     * isAd is 1, 2 or 3, as chosen in showAdsDialog, and is sent unchanged as ad_flag. It is also
     * passed on to showSuccessDialog to decide the amount shown.
     */
    private fun requestSignIn(isAd: Int) {
        showLoadingDialog()
        Net.requestNet<SignInInfo>(call = { commonApi ->
            commonApi.signIn(HttpUtils.getRequestBody {
                // The ad_flag entry is the only value this method puts in the request body.
                it.put("ad_flag", isAd)
            })
        }, callback = { isSuccess, res ->
            dismissLoading()
            if (isSuccess) {
                // On success the popup is dismissed again, the success dialog opens only when
                // res.data is present, with share_reward as its income, and DrawEvent(2) is posted
                // whether or not data is present.
                dismiss()
                res.data?.let {
                    showSuccessDialog(it.share_reward,isAd)
                }
                EventBus.getDefault().post(DrawEvent(2))
            } else {
                // On failure the popup stays as it is, and only the server message in res.msg is
                // shown as a toast.
                ToastKit.show(context, res.msg)
            }
        })
    }


    fun showReceiveCoinDialog( inCome : Int){
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .V(true)
            .hasShadowBg(true)
            .isTouchThrough(false)
            .asCustom(
                DialogReceiveCoinNoAnimation(
                    this.context,
                    inCome,
                )
            )
            .show()
    }


    /**
     * When isAd is 3, the amount shown is todayReward times Net.adsRote, truncated by toInt. For
     * example, a todayReward of 33 with a rate of 1.5 gives 49.5 and then 49. For ad flags 1 and 2
     * the full todayReward is shown. inCome is passed through unchanged.
     */
    private fun showSuccessDialog(inCome: Int, isAd: Int) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .V(true)
            .hasShadowBg(true)
            .isTouchThrough(false)
            .asCustom(
                DialogSignSuccess(
                    this.context,
                    if(isAd == 3) (todayReward * Net.adsRote).toInt() else todayReward,
                    inCome,
                )
            )
            .show()
    }
}

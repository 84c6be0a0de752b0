/*
 * A centred popup shows a seven-day check-in strip and submits today's check-in over the network.
 * onCreate wires the close and check buttons, then calls refreshSignViews, which restyles all
 * seven cells from data.dayli_num (today's 1-based position) and data.dayli_flag (0 before today's
 * check-in, 1 after). requestSignIn shows a loading dialog and posts the check-in. On success it
 * shows a spinning reward overlay with a four-second countdown, sets dayli_flag to 1 and
 * re-renders. isSign records a successful check-in, so the dismiss that follows calls the
 * listener's next().
 */
package com.torbelor.app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import app.dialog.LoadingDialog

import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.bean.SignInData
import com.torbelor.app.kit.ToastKit
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * data is a var because requestSignIn flips its dayli_flag and getSignInData replaces it; every
 * render reads the current value.
 */
class DialogSignIn(context: Context, var data: SignInData) : CenterPopupView(context) {
    /**
     * Callback run from dismiss, only after a check-in succeeded while this popup was open.
     */
    interface OnViewClickListener{
        fun next()
    }
    private var loadingDialog: LoadingDialog? = null
    private var onViewClickListener: OnViewClickListener? = null

    /**
     * Becomes true only in the success branch of requestSignIn and is never reset here, so it
     * stays true for the rest of this instance's life.
     */
    var isSign = false

    /**
     * Passing null removes the callback, so dismiss then notifies nobody.
     */
    fun setOnViewClickClickListener(onViewClickClickListener: OnViewClickListener?) {
        onViewClickListener = onViewClickClickListener
    }

    /**
     * The popup is dismissed first and the callback runs afterwards. Closing without a successful
     * check-in does not notify the listener.
     */
    override fun dismiss() {
        super.dismiss()
        if (isSign) onViewClickListener?.next()
    }

    private fun getSignInData() {
        // The request body builder adds nothing. On success with a null payload the old data stays
        // and only a log line is written; on failure the server message is shown as a toast.
        Net.requestNet({ it.getSingInData(HttpUtils.getRequestBody { }) }) { success, res ->
            if (success) {
                val data = res.data
                if (data == null) {
                    Log.e("xxx", "签到数据异常")
                } else {
                    // The qualified this is needed because the local val data shadows the
                    // property.
                    this@DialogSignIn.data = data
                    refreshSignViews()
                }
            } else {
                ToastKit.show(context, res.msg)
            }
        }
    }

    /**
     * Maps a zero-based cell index to its reward field, e.g. index 3 returns reward_4. Any index
     * outside 0..6 gives 0, such as -1 when dayli_num is 0.
     */
    private fun getRewardForDay(day: Int): Int {
        return when (day) {
            0 -> data.res.reward_1
            1 -> data.res.reward_2
            2 -> data.res.reward_3
            3 -> data.res.reward_4
            4 -> data.res.reward_5
            5 -> data.res.reward_6
            6 -> data.res.reward_7
            else -> 0
        }
    }

    //view获取布局文件的实例
    private fun getSignView(): MutableList<View> {
        // Each call builds a new list in the fixed order custom1..custom7, so index i is day i+1.
        // refreshSignViews indexes it from 0 to 6 and needs all seven entries.
        val signView: MutableList<View> = ArrayList()
        if (signView.size > 0) return signView
        signView.add(findViewById(R.id.custom1))
        signView.add(findViewById(R.id.custom2))
        signView.add(findViewById(R.id.custom3))
        signView.add(findViewById(R.id.custom4))
        signView.add(findViewById(R.id.custom5))
        signView.add(findViewById(R.id.custom6))
        signView.add(findViewById(R.id.custom7))
        return signView
    }

    /**
     * The close icon goes through the overridden dismiss, so it also fires next() after a
     * successful check-in. The cells are rendered before the check button gets its listener.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.imgClose).setOnClickListener { dismiss() }
        refreshSignViews()
        findViewById<Button>(R.id.btn_check).setOnClickListener {
            requestSignIn()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_in
    }

    override fun getMaxWidth(): Int {
        // The width is capped at 93% of the value XPopupUtils.getAppWidth returns for this context, truncated to
        // whole pixels.
        return (XPopupUtils.getAppWidth(getContext()) * 0.93f).toInt()
    }

    /**
     * The value 4 means idle. While the timer runs it holds the number shown in tvCountdown.
     */
    var count = 4

    /**
     * A countdown starts only from the idle value 4, so a second success during a running
     * countdown does not restart it.
     */
    private fun startCountdown() {
        if (count != 4) return
        countDownTimer.start()
    }

    /**
     * Runs 4000 ms with 1000 ms ticks. Each tick lowers count and shows it, and onFinish hides the
     * checkBg reward overlay and resets count to 4 so the next startCountdown can run.
     */
    private val countDownTimer: CountDownTimer =
            object : CountDownTimer(4000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    count--
                    findViewById<TextView>(R.id.tvCountdown).setText(count.toString())
                }

                override fun onFinish() {
                    findViewById<RelativeLayout>(R.id.checkBg)
                            .visibility = View.GONE
                    count = 4
                }
            }

    /**
     * The property is copied to a local so it can be smart-cast. The reference is kept, and
     * showLoadingDialog uses isShowing to decide whether to reuse it.
     */
    fun dismissLoading() {
        val loadingDialog = this.loadingDialog
        if (loadingDialog != null) loadingDialog.dismiss()

    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun refreshSignViews() {
        val signView = getSignView()
        val signSuccessDrawable = R.drawable.sign_in_subscript_on
        // When already checked in, the button gives way to the tv_check label and every cell gets
        // a toast listener. The loop below then sets today's cell listener again, so only the
        // other cells keep the toast.
        if (data.dayli_flag == 0) {
            findViewById<Button>(R.id.btn_check).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_check).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.btn_check).visibility = View.GONE
            findViewById<TextView>(R.id.tv_check).visibility = View.VISIBLE
            bindSignViewClicks()
        }
        for (i in 0 until 7) {
            val dayNum = i + 1
            // Completed days: lit subscript, yellow background, check mark instead of the bottom
            // image, and a "+"-prefixed reward such as "+10".
            if (i < data.dayli_num - 1) {
                // 已签到完成的项
                val imgSubject = signView[i].findViewById<TextView>(R.id.imgSubject)
                imgSubject.setBackgroundResource(signSuccessDrawable)
                imgSubject.text = dayNum.toString()
                val ll_linear = signView[i].findViewById<LinearLayoutCompat>(R.id.ll_linear)
                ll_linear.background =
                        ll_linear.getResources().getDrawable(R.drawable.solid_radius6_yellow_fff7f1, null)
                val imgCoin = signView[i].findViewById<ImageView>(R.id.imgCoin)
                imgCoin.setImageResource(R.drawable.coins)
                val imgBottom = signView[i].findViewById<ImageView>(R.id.imgBottom)
                imgBottom.visibility = View.INVISIBLE
                val imgBottomCheck = signView[i].findViewById<ImageView>(R.id.imgBottomCheck)
                imgBottomCheck.visibility = View.VISIBLE
                val tvReward = signView[i].findViewById<TextView>(R.id.tvReward)
                val tv_coins = signView[i].findViewById<TextView>(R.id.tvReward)
                tv_coins.setTextColor(tv_coins.getContext().getColor(R.color.yellow_FBB11B))
                tv_coins.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        tv_coins.getResources().getDimension(R.dimen.sp_15)
                )
                tvReward.text = "+${getRewardForDay(i)}"
            } else if (i == data.dayli_num - 1) {
                // 今日需签到的项
                signView[i].setOnClickListener { requestSignIn() }
                // Index 6 can be today only when dayli_num is 7, so the seventh-day layout
                // replaces the normal coin and bottom rows.
                if (i == 6) {
                    //签到的第七天项，修改背景
                    if (data.dayli_num == 7) {
                        // Before check-in: an outlined white card, the coinswancheng image and
                        // white bottom texts. After check-in the bottom shows the completion
                        // string and the other two lines are hidden.
                        if (data.dayli_flag == 0) {
                            // 未签到
                            signView[i].findViewById<LinearLayoutCompat>(R.id.ll_linear)
                                    .setBackgroundResource(R.drawable.solid_stroken_radius6_white)
                            signView[i].findViewById<ImageView>(R.id.imgCoin).visibility = View.GONE
                            signView[i].findViewById<LinearLayout>(R.id.llSeventh).visibility = View.VISIBLE
                            signView[i].findViewById<ImageView>(R.id.imgSeventh)
                                    .setImageResource(R.drawable.coinswancheng)
                            val tvSeventh = signView[i].findViewById<TextView>(R.id.tvSeventh)
                            // Shows the reward with an "X " prefix, e.g. "X 50".
                            tvSeventh.text = "X ${getRewardForDay(i)}"
                            tvSeventh.setTextColor(tvSeventh.getResources().getColor(R.color.yellow_FBB11B, null))
                            signView[i].findViewById<LinearLayoutCompat>(R.id.llBottom).visibility = View.GONE
                            signView[i].findViewById<LinearLayoutCompat>(R.id.llSeventhBottom).visibility = View.VISIBLE
                            val imgBottom = signView[i].findViewById<ImageView>(R.id.imgBottom)
                            imgBottom.visibility = View.VISIBLE
                            imgBottom.setBackgroundResource(R.drawable.sign_in_bottom_on)
                            signView[i].findViewById<TextView>(R.id.tvSeventhBottom1)
                                    .setTextColor(signView[i].getResources().getColor(R.color.white))
                            signView[i].findViewById<TextView>(R.id.tvSeventhBottom2)
                                    .setTextColor(signView[i].getResources().getColor(R.color.white))
                            signView[i].findViewById<TextView>(R.id.tvSeventhBottom3)
                                    .setTextColor(signView[i].getResources().getColor(R.color.white))
                            val imgSubject = signView[i].findViewById<TextView>(R.id.imgSubject)
                            imgSubject.setBackgroundResource(signSuccessDrawable)
                            imgSubject.text = dayNum.toString()
                        } else {
                            //已签到
                            signView[i].findViewById<LinearLayoutCompat>(R.id.ll_linear)
                                    .setBackgroundColor(signView[i].getResources().getColor(R.color.yellow_FFF7F1, null))
                            signView[i].findViewById<ImageView>(R.id.imgCoin).visibility = View.GONE
                            signView[i].findViewById<LinearLayout>(R.id.llSeventh).visibility = View.VISIBLE
                            signView[i].findViewById<ImageView>(R.id.imgSeventh)
                                    .setImageResource(R.drawable.coins)
                            val tvSeventh = signView[i].findViewById<TextView>(R.id.tvSeventh)
                            tvSeventh.text = "X ${getRewardForDay(i)}"
                            tvSeventh.setTextColor(tvSeventh.getResources().getColor(R.color.yellow_FBB11B, null))
                            signView[i].findViewById<LinearLayoutCompat>(R.id.llBottom).visibility = View.GONE
                            signView[i].findViewById<LinearLayoutCompat>(R.id.llSeventhBottom).visibility = View.VISIBLE
                            val imgBottom = signView[i].findViewById<ImageView>(R.id.imgBottom)
                            imgBottom.visibility = View.GONE
                            val tvSeventhBottom1 =
                                    signView[i].findViewById<TextView>(R.id.tvSeventhBottom1)
                            tvSeventhBottom1.text = tvSeventhBottom1.resources.getString(R.string.complete_sign_in)
                            tvSeventhBottom1.setTextColor(tvSeventhBottom1.getResources().getColor(R.color.yellow_FBB11B))
                            signView[i].findViewById<TextView>(R.id.tvSeventhBottom2).visibility = View.GONE
                            signView[i].findViewById<TextView>(R.id.tvSeventhBottom3).visibility = View.GONE
                            val imgSubject = signView[i].findViewById<TextView>(R.id.imgSubject)
                            imgSubject.setBackgroundResource(signSuccessDrawable)
                            imgSubject.text = dayNum.toString()
                        }
                    }
                } else {
                    //第一天到第六天，当前项，修改背景
                    // 1. 点击事件监听器
                    signView[i].setOnClickListener {
                        //未签到时设置奖励提示并签到
                        if (data.dayli_flag == 0) {
                            val tvRewardHint =
                                    findViewById<TextView>(R.id.tvRewardHint)
                            // The hint is filled before the request, and requestSignIn writes the
                            // same text again on success.
                            val str =
                                    String.format(
                                            resources.getString(
                                                    R.string.you_ve_got_1_d_coins
                                            ),
                                            getRewardForDay(i)
                                    )
                            tvRewardHint.text = str
                            requestSignIn()
                            Log.e("xxx", "签到！！！")
                        }
                    }

                    // 2. 通用修改
                    val imgSubject = signView[i].findViewById<TextView>(R.id.imgSubject)
                    imgSubject.setBackgroundResource(R.drawable.sign_in_subscript_on)
                    imgSubject.text = dayNum.toString()

                    // 3. 差异修改
                    val imgCoin = signView[i].findViewById<ImageView>(R.id.imgCoin)
                    // There is no else branch, so a flag other than 0 or 1 leaves the image from
                    // the layout or from an earlier render.
                    when (data.dayli_flag) {
                        0 -> {
                            // 未签到
                            imgCoin.setImageResource(R.drawable.coinswancheng)
                        }
                        1 -> {
                            // 已签到
                            imgCoin.setImageResource(R.drawable.coins)
                        }
                    }
                    val ll_linear = signView[i].findViewById<LinearLayoutCompat>(R.id.ll_linear)
                    // An outlined white card marks a pending day, and the yellow card marks a day
                    // already checked in.
                    ll_linear.background = if (data.dayli_flag == 0) {
                        ll_linear.resources.getDrawable(R.drawable.solid_stroken_radius6_white, null)
                    } else {
                        ll_linear.resources.getDrawable(R.drawable.solid_radius6_yellow_fff7f1, null)
                    }
                    val imgBottom = signView[i].findViewById<ImageView>(R.id.imgBottom)
                    imgBottom.setBackgroundResource(R.drawable.sign_in_bottom_on)
                    // The bottom image is hidden once checked in, and the check mark below takes
                    // its place.
                    imgBottom.visibility = if (data.dayli_flag == 1) View.GONE else View.VISIBLE
                    val imgBottomCheck = signView[i].findViewById<ImageView>(R.id.imgBottomCheck)
                    when (data.dayli_flag) {
                        0 -> {
                            imgBottomCheck.visibility = View.GONE
                        }
                        1 -> {
                            imgBottomCheck.visibility = View.VISIBLE
                        }
                    }
                    val tvReward = signView[i].findViewById<TextView>(R.id.tvReward)
                    // Both branches show the same "+reward" text. The pending branch sets mainclor
                    // and then white, so it ends up white.
                    if (data.dayli_flag == 1) {
                        tvReward.setTextColor(tvReward.getContext().getColor(R.color.yellow_FBB11B))
                        tvReward.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                tvReward.getResources().getDimension(R.dimen.sp_14)
                        )
                        tvReward.text = "+${getRewardForDay(i)}"
                    } else {
                        tvReward.setTextColor(tvReward.getResources().getColor(R.color.mainclor))
                        tvReward.text = "+${getRewardForDay(i)}"
                        tvReward.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                tvReward.getResources().getDimension(R.dimen.sp_14)
                        )
                        tvReward.setTextColor(tvReward.getResources().getColor(R.color.white))
                    }
                    val tv_coins = signView[i].findViewById<TextView>(R.id.tv_coins)
                    // tv_coins is changed only before check-in; after check-in it keeps whatever
                    // state it already had.
                    if (data.dayli_flag == 0) {
                        tv_coins.visibility = View.GONE
                        tv_coins.setTextColor(tv_coins.getResources().getColor(R.color.white))
                    }

                }
            } else if (i == 6) {
                //第七天没到，背景显示
                val imgSubject = signView[i].findViewById<TextView>(R.id.imgSubject)
                imgSubject.background =
                        signView[i].resources.getDrawable(R.drawable.sign_in_subscript_off, null)
                val imgCoin = signView[i].findViewById<ImageView>(R.id.imgCoin)
                imgCoin.visibility = View.GONE
                signView[i].findViewById<LinearLayout>(R.id.llSeventh).visibility = View.VISIBLE
                val tvSeventh = signView[i].findViewById<TextView>(R.id.tvSeventh)
                tvSeventh.text = "X ${getRewardForDay(i)}"
                tvSeventh.setTextColor(
                        tvSeventh.resources.getColor(R.color.mainclor, null)
                )
                signView[i].findViewById<LinearLayoutCompat>(R.id.llBottom).visibility = View.GONE
                signView[i].findViewById<LinearLayoutCompat>(R.id.llSeventhBottom).visibility =
                        View.VISIBLE
                val imgBottom = signView[i].findViewById<ImageView>(R.id.imgBottom)
                imgBottom.visibility = View.VISIBLE
                imgBottom.setBackgroundResource(R.drawable.sign_in_bottom_off)
            } else if (i > data.dayli_num - 1) {
                // 第一天到第六天，未到，背景显示
                val imgSubject = signView[i].findViewById<TextView>(R.id.imgSubject)
                imgSubject.setBackgroundResource(R.drawable.sign_in_subscript_off)
                imgSubject.text = dayNum.toString()
                val ll_linear = signView[i].findViewById<LinearLayoutCompat>(R.id.ll_linear)
                ll_linear.background =
                        ll_linear.resources.getDrawable(R.drawable.solid_radius6_grayf5, null)
                val imgCoin = signView[i].findViewById<ImageView>(R.id.imgCoin)
                imgCoin.setImageResource(R.drawable.coins)
                val imgBottom = signView[i].findViewById<ImageView>(R.id.imgBottom)
                imgBottom.setBackgroundResource(R.drawable.sign_in_bottom_off)
                imgBottom.visibility = View.VISIBLE
                val imgBottomCheck = signView[i].findViewById<ImageView>(R.id.imgBottomCheck)
                imgBottomCheck.visibility = View.GONE
                val tvReward = signView[i].findViewById<TextView>(R.id.tvReward)
                tvReward.text = getRewardForDay(i).toString()
                tvReward.setTextColor(tvReward.resources.getColor(R.color.mainclor))
                val tv_coins = signView[i].findViewById<TextView>(R.id.tv_coins)
                tv_coins.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A new LoadingDialog is created only when none exists or the last one is no longer showing,
     * so repeated calls while one is visible do not stack.
     */
    fun showLoadingDialog() {
        var dialog = loadingDialog
        if (dialog == null || !dialog.isShowing) {
            dialog = LoadingDialog(getContext())
            loadingDialog = dialog
            dialog.show()
        }
    }

    //提交今日签到
    fun requestSignIn() {
        // An already checked-in day sends no request and shows no loading dialog.
        if (data.dayli_flag == 1) return
        showLoadingDialog()
        // The loading dialog is closed first, whether the request succeeds or fails.
        Net.requestNet({ it.signIn(HttpUtils.getRequestBody { }) }) { success, res ->
            dismissLoading()
            if (success) {
                // Shows the checkBg overlay. The reward uses today's index, dayli_num - 1, so
                // dayli_num 4 shows reward_4.
                val tvReward = findViewById<RelativeLayout>(R.id.checkBg)
                tvReward.visibility = View.VISIBLE
                val tvRewardHint = tvReward.findViewById<TextView>(R.id.tvRewardHint)
                tvRewardHint.text = String.format(
                    tvReward.resources.getString(
                        R.string.you_ve_got_1_d_coins
                    ),
                    getRewardForDay(data.dayli_num - 1)
                )
                // One full turn about the view's centre over 4000 ms, the same length as the
                // countdown that hides the overlay.
                val rotateAnimation = RotateAnimation(
                        0f,
                        360f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                )
                rotateAnimation.duration = 4000
                tvReward.findViewById<RelativeLayout>(R.id.rlAnimation)
                        .startAnimation(rotateAnimation)
                startCountdown()
                // The flags are set before refreshSignViews so it renders the checked-in state.
                // bindSignViewClicks runs afterwards so the toast listeners replace the ones that
                // render just set on today's cell.
                isSign = true
                data.dayli_flag = 1
                refreshSignViews()
                bindSignViewClicks()
            } else {
                ToastKit.show(context, res.msg)
            }
        }

    }

    /**
     * Gives every cell a listener that only shows the "already signed" toast. It replaces any
     * earlier listener, including today's submit.
     */
    private fun bindSignViewClicks() {
        val signView = getSignView()
        for (i in 0 until getSignView().size) {
            signView[i].setOnClickListener {
                ToastKit.show(context, R.string.sign_today)
            }
        }
    }
}

/*
 * A task-step row that inflates ItemNewTaskBinding into itself and switches between three looks.
 * showStep is the active look, setDone the completed one and setUnStart the not-started one. While
 * a step is active, a Timer repeatedly posts a short sideways shake of the bottom button row to
 * the main thread. The blinking flag and timer are shared by scheduleBlink, stopBlink and the
 * attach/detach callbacks. Detaching cancels the timer but keeps the flag, so reattaching restarts
 * the shake. collapse and toggleExpand change only the description webview.
 */
package com.torbelor.app.task

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.torbelor.app.R
import com.torbelor.app.base.EEApp
import com.torbelor.app.databinding.ItemNewTaskBinding
import java.util.Timer
import java.util.TimerTask

class AQXCExpandLayout : RelativeLayout {

    /**
     * Both constructors inflate the layout at once, so mBinding is ready before any state method
     * runs.
     */
    constructor(context: Context) : super(context, null) {
        initBinding(context)
    }

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding(context)
    }

    lateinit var mBinding: ItemNewTaskBinding
    /**
     * Holds the last positive reward passed to a state method; zero or null rewards leave it
     * unchanged.
     */
    var currentStepReward: Int = 0
    /**
     * One Timer per view at a time; scheduleBlink replaces a cancelled one with a fresh Timer.
     */
    var timer = Timer()
    /**
     * Set by scheduleBlink and cleared by stopBlink, and onAttachedToWindow reads it to decide
     * whether to restart the shake.
     */
    private var blinking = false
    var onFinished: () -> Unit = {}

    fun initBinding(context: Context) {

        // attachToRoot is true, so the item layout becomes the child of this RelativeLayout.
        mBinding = ItemNewTaskBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Active look: it shows the photo list, the button row and the description. A reward above
     * zero fills both reward texts but shows only the top badge; zero hides both badges; null
     * leaves the badges as they were.
     */
    fun showStep(nStep: Int, reward: Int?) {
        mBinding.listroot.isVisible = true
        mBinding.bottomroot.isVisible = true
        mBinding.webview.isVisible = true
        mBinding.step.background = ResourcesCompat.getDrawable(mBinding.step.resources, R.drawable.shape_bg_step, null)

        reward?.also {
            if (reward > 0) {
                currentStepReward = reward
                mBinding.llRewardTop.visibility = View.VISIBLE
                mBinding.llReward.isVisible = false
                mBinding.tvReward.text = "$reward"
                mBinding.tvRewardTop.text = "$reward"
            } else {
                mBinding.llRewardTop.isVisible = false
                mBinding.llReward.isVisible = false
            }
        }
        mBinding.imgClose.isVisible = false
        // The example hint is hidden only when platformName is "google" and check_version_flag is
        // 1.
        if (EEApp.platformName == "google" && EEApp.userInfo?.check_version_flag == 1)
            mBinding.tvForExample.isVisible = false
        else
            mBinding.tvForExample.isVisible = true
        mBinding.title.setTextColor(ResourcesCompat.getColor(resources, R.color.gray_333, null))

        // 开始动画
        scheduleBlink()
    }

    // 创建一个平移抖动动画
     fun createBlinkAnimation(counts: Int): Animation {
        // Moves the view 20 px right and back along X. With counts = 1 the CycleInterpolator gives
        // one back-and-forth per run, and repeatCount 2 makes three runs of 230 ms, about 690 ms
        // in all.
        val translateAnimation = TranslateAnimation(0F, 20F, 0F, 0F)
        translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
        translateAnimation.repeatCount = 2
        translateAnimation.duration = 230
        return translateAnimation
    }

    // 定时器
    private fun scheduleBlink() {
        val myRunnableCode = Runnable {
            val animation = createBlinkAnimation(1)//这个是闪动次数
            mBinding.bottomroot.startAnimation(animation)
        }
        // A cancelled Timer accepts no new tasks, so a fresh one replaces it, and cancelling first
        // keeps one schedule per view.
        timer.cancel()
        timer = Timer()
        blinking = true
        try {
            // The task fires at once and then every 3 s on the Timer's background thread. Each
            // firing posts the shake to the main looper with a 3 s delay, so the first shake comes
            // about 3 s after the start and later ones come every 3 s. The Handler is needed
            // because views may only be animated on the main thread.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // 创建一个 Handler 并在 3 秒后执行任务
                    val mainHandler = Handler(context.mainLooper)
                    mainHandler.postDelayed(myRunnableCode, 3 * 1000)
                }
            }, 0, 3 * 1000)
        } catch (e: Exception) {
            // Scheduling errors are only logged, and blinking stays true.
            Log.e("xxx",   "AQXCELayout  Fuck   Exception")
        }
    }

    fun stopBlink() {
        timer.cancel()
        blinking = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the shake only if the step was still active when it was detached.
        if (blinking) scheduleBlink()
    }

    override fun onDetachedFromWindow() {
        // Cancels the timer without clearing blinking, so onAttachedToWindow can resume the shake.
        timer.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Folds the step's description away once its button was used and stops the shaking; the
     * button and the photo list stay.
     */
    fun collapse() {
        mBinding.webview.isVisible = false
        stopBlink()
    }

    /** Shows the step's description when it is folded, folds it when it shows. */
    fun toggleExpand() {
        mBinding.webview.isVisible = !mBinding.webview.isVisible
    }

    /**
     * The vararg lets callers omit the reward, and only the first value is read. The completed
     * look stops the shake and hides the list, button row, description, hint and close icon; a
     * positive reward shows as "+ N" in the lower badge.
     */
    fun setDone(vararg reward: Int?) {
        stopBlink()
        mBinding.bottomroot.setBackgroundResource(R.drawable.tran)
        mBinding.bottom.text = "complete"
        mBinding.bottom.setTextColor(resources.getColor(R.color.green_1DAD1C))
        mBinding.icon.visibility = View.GONE
        mBinding.step.text = ""
        mBinding.step.background = ResourcesCompat.getDrawable(mBinding.step.resources, R.drawable.completed, null)
        if (reward.isNotEmpty()) {
            reward[0]?.also {
                if (it > 0) {
                    currentStepReward = reward[0]!!
                    mBinding.llRewardTop.isVisible = false
                    mBinding.llReward.isVisible = true
                    mBinding.tvReward.text = "+ ${reward[0]}"
                } else {
                    mBinding.llRewardTop.isVisible = false
                    mBinding.llReward.isVisible = false
                }

            }
        }
        mBinding.listroot.isVisible = false
        mBinding.webview.isVisible = false
        mBinding.tvForExample.isVisible = false
        mBinding.imgClose.isVisible = false
        mBinding.bottomroot.isVisible = false
        mBinding.title.setTextColor(ResourcesCompat.getColor(resources, R.color.gray_999, null))
    }


    /**
     * Not-started look: it stops the shake, shows the gray step background and shows the close
     * icon. A positive reward is shown in the top badge.
     */
    fun setUnStart( vararg reward: Int?) {
        stopBlink()
        mBinding.listroot.isVisible = false
        mBinding.bottomroot.isVisible = false
        mBinding.webview.isVisible = false
        mBinding.step.background = ResourcesCompat.getDrawable(mBinding.step.resources, R.drawable.shape_bg_step_gray, null)
        if (reward.isNotEmpty()) {
            reward[0]?.also {
                if (it > 0) {
                    currentStepReward = reward[0]!!
                    mBinding.llRewardTop.isVisible = true
                    mBinding.llReward.isVisible = false
                    mBinding.tvReward.text = "$it"
                    mBinding.tvRewardTop.text = "$it"
                } else {
                    mBinding.llRewardTop.isVisible = false
                    mBinding.llReward.isVisible = false
                }

            }
        }
        mBinding.imgClose.isVisible = true
        mBinding.tvForExample.isVisible = false
        mBinding.title.setTextColor(ResourcesCompat.getColor(resources, R.color.gray_999, null))
    }


}

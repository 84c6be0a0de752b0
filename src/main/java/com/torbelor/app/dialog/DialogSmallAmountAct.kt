/*
 * Shows a centered XPopup dialog for a reward activity described by a DrawActBean: a message, a
 * title, an action button and a row of reward slots. The E override calls super.E(), binds the
 * layout held in popupImplView, then fills it through bindViews. The number of entries in
 * data.data picks one of five slot layouts, and each entry's status picks a grey or coloured
 * background. Tapping the button closes the dialog, starts MainActivity and posts events on the
 * default EventBus; the close image only closes the dialog.
 */
package com.torbelor.app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import com.torbelor.app.MainActivity
import com.torbelor.app.R
import com.torbelor.app.bean.DrawActBean
import com.torbelor.app.databinding.DialogDrawActivityBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import event.DrawEvent
import event.PermissionUtils
import org.greenrobot.eventbus.EventBus

class DialogSmallAmountAct(
    context: Activity,
    val data: DrawActBean
) : CenterPopupView(context) {
    /**
     * The constructor's context is a plain parameter, so it is kept here as a property; bindViews
     * uses it to load drawables and onButtonClick passes it to MainActivity.start.
     */
    val activity: Activity = context
    /**
     * Stays null until E binds it; because every view access goes through a safe call, bindViews
     * run before that point changes no view but still reads data.
     */
    var binding: DialogDrawActivityBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_draw_activity
    }

    override fun getMaxWidth(): Int {
        // toInt truncates the product. If XPopupUtils.getAppWidth returns 1080, 1080 * 0.93 = 1004.4, so the
        // maximum width is 1004.
        return (XPopupUtils.getAppWidth(activity) * 0.93f).toInt()
    }

    override fun E() {
        super.E()
        // Binding must follow super.E() and use popupImplView, the view built from
        // getImplLayoutId's layout, so the binding's fields refer to this dialog's views.
        binding = DialogDrawActivityBinding.bind(popupImplView)
        // Any exception thrown while filling views is printed and swallowed, so the dialog stays
        // open; views set before the failure keep their new values and the rest keep the layout
        // defaults.
        try {
            bindViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindViews() {
        binding?.let {
            // imgClose is nullable in the binding, so if the layout has no such view no close
            // listener is set.
            it.imgClose?.setOnClickListener { view ->
                onCloseClick(view)
            }
        }
        binding?.tvActHint?.text = data.msg
        binding?.textView23?.text = data.title
        binding?.tvButton?.text = data.buttonTitle
        // The same buttonStatus test chooses the events in onButtonClick, so the normal button
        // background always goes with DrawEvent(3) and the yellow one with DrawEvent(1).
        binding?.buttonBg?.background =
            if (data.buttonStatus == 1) {
                activity.getDrawable(R.drawable.draw_activity_button)
            } else {
                activity.getDrawable(R.drawable.draw_activity_button_yellow)
            }
        //点击去领取
        binding?.buttonBg?.setOnClickListener {
            onButtonClick(it)
        }
        // Logs the slot count at error level under the tag xxx each time the views are filled.
        Log.e("xxx", data.data.size.toString())
        // Only sizes 1 to 5 match a branch; an empty list or six or more entries changes no slot
        // view, leaving the layout's default visibility. Each branch reads indices 0 to size − 1
        // only, so it never goes past the end of the list.
        when (data.data.size) {
            1 -> {
                //一个gift
                binding?.llViewOne?.visibility = View.GONE
                binding?.llViewTwo?.visibility = View.GONE
                binding?.llOneReward?.visibility = View.VISIBLE
                binding?.tvOneRewardTop?.text = data.data[0].reward
                // Status 0 gives the grey background and any other value the coloured one, the
                // same rule every slot below follows.
                binding?.llOneReward?.background =
                    if (data.data[0].status == 0) {
                        activity.getDrawable(R.drawable.task_one_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_one)
                    }
            }
            2 -> {
                //2个gift
                binding?.llViewOne?.visibility = View.GONE
                binding?.llViewTwo?.visibility = View.GONE
                binding?.llTwoReward?.visibility = View.VISIBLE
                //左边
                var item = data.data[0]
                binding?.tvReward21?.text = item.reward
                binding?.llTwoROne?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.task_one_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_one)
                    }
                //右边
                item = data.data[1]
                binding?.tvReward22?.text = item.reward
                binding?.llTwoRTwo?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.task_one_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_one)
                    }
            }
            3 -> {
                //3个gift
                binding?.llViewOne?.visibility = View.GONE
                binding?.llViewTwo?.visibility = View.GONE
                binding?.llThreeReward?.visibility = View.VISIBLE
                //第一个
                var item = data.data[0]
                binding?.tvReward31?.text = item.reward
                // The three-slot layout is the only one that gives each slot its own drawable:
                // slot two uses task_two and slot three task_three, in grey or colour by status.
                binding?.llTROne?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.task_one_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_one)
                    }
                //第二个
                item = data.data[1]
                binding?.tvReward32?.text = item.reward
                binding?.llTRTwo?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.task_two_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_two)
                    }
                //第三个
                item = data.data[2]
                binding?.tvReward33?.text = item.reward
                binding?.llTRThree?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.task_three_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_three)
                    }
            }
            4 -> {
                //4个gift
                binding?.llViewOne?.visibility = View.GONE
                binding?.llViewTwo?.visibility = View.GONE
                // Four slots use two stacked containers, llFourRTop and llFourRBottom, both shown
                // together.
                binding?.llFourRTop?.visibility = View.VISIBLE
                binding?.llFourRBottom?.visibility = View.VISIBLE
                //第一个
                var item = data.data[0]
                binding?.tvReward41?.text = item.reward
                binding?.llFourOne?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.task_one_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_one)
                    }
                //第二个
                item = data.data[1]
                binding?.tvReward42?.text = item.reward
                binding?.llFourTwo?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.task_one_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_one)
                    }
                //第三个
                item = data.data[2]
                binding?.tvReward43?.text = item.reward
                binding?.llFourThree?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.task_one_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_one)
                    }
                //第四个
                item = data.data[3]
                binding?.tvReward44?.text = item.reward
                // The fourth slot differs from the other three: with status 0 it shows gift_open
                // rather than task_one_gray, and any other status shows task_one.
                binding?.llFourFour?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.gift_open)
                    } else {
                        activity.getDrawable(R.drawable.task_one)
                    }
            }
            5 -> {
                //5个gift
                binding?.llViewOne?.visibility = View.VISIBLE
                binding?.llViewTwo?.visibility = View.VISIBLE
                //第一个
                var item = data.data[0]
                binding?.tvReward51?.text = item.reward
                binding?.llTaskOne?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.task_one_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_one)
                    }
                //第二个
                item = data.data[1]
                binding?.tvReward52?.text = item.reward
                binding?.llTaskTwo?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.task_one_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_one)
                    }
                //第三个
                item = data.data[2]
                binding?.tvReward53?.text = item.reward
                binding?.llTaskThree?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.task_one_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_one)
                    }
                //第四个
                item = data.data[3]
                binding?.tvReward54?.text = item.reward
                binding?.llTaskFour?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.task_one_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_one)
                    }
                //第五个
                item = data.data[4]
                binding?.tvReward55?.text = item.reward
                binding?.llTaskFive?.background =
                    if (item.status == 0) {
                        activity.getDrawable(R.drawable.task_one_gray)
                    } else {
                        activity.getDrawable(R.drawable.task_one)
                    }
            }
        }
    }

    /**
     * The view parameter comes from the click listener; the choice depends only on
     * data.buttonStatus, read at click time.
     */
    private fun onButtonClick(view: View) {
        // Both branches call dismiss() and MainActivity.start before posting, in the same order. Only
        // buttonStatus 1 posts DrawEvent(3) and PermissionUtils. Every other value posts
        // DrawEvent(1) alone.
        if (data.buttonStatus == 1) {
            dismiss()
            MainActivity.start(activity)
            // Both events go to EventBus.getDefault(), so any subscriber registered there receives
            // them; they are posted after dismiss() and MainActivity.start have been called.
            EventBus.getDefault().post(DrawEvent(3))
            EventBus.getDefault().post(PermissionUtils())
        } else {
            dismiss()
            MainActivity.start(activity)
            EventBus.getDefault().post(DrawEvent(1))
        }
    }

    private fun onCloseClick(view: View) {
        // Closing posts no event and starts no activity, so subscribers to DrawEvent hear nothing
        // when the dialog is closed this way.
        dismiss()
    }
}

/*
 * Shows a centered XPopup dialog with a draw activity's title, message, button text and up to five
 * reward cards. After E() binds the inflated layout, setupViews fills the text fields. It then
 * uses the size of data.data to choose which cards and the bottom row to show, and hands each item
 * to a per-slot binder. Each binder sets the amount, a coin or cash icon, and a grey "undone" look
 * for items whose status is not 1. The confirm button closes the dialog, starts MainActivity and
 * posts EventBus events chosen by buttonStatus.
 */
package com.torbelor.app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import com.torbelor.app.MainActivity
import com.torbelor.app.R
import com.torbelor.app.bean.DrawActBean
import com.torbelor.app.bean.DrawItemBean
import com.torbelor.app.databinding.DialogSmallAmountBinding
import com.lxj.xpopup.core.CenterPopupView
import m3.DrawEvent
import m3.PermissionUtils
import org.greenrobot.eventbus.EventBus

/**
 * activity supplies the drawables, colors and strings used by the binders and is the context
 * passed to MainActivity.start; data supplies every text, the button status and the reward list.
 */
@SuppressLint("UseCompatLoadingForDrawables")
class DialogSmallAmountNew(
    val activity: Activity,
    val data: DrawActBean
) : CenterPopupView(activity) {

    /**
     * Stays null until E() binds it, so every view access uses safe calls and does nothing if
     * setupViews runs before binding.
     */
    var binding: DialogSmallAmountBinding? = null
    val logTag = "DialogSmallAmountNew"

    /**
     * CenterPopupView inflates this layout into popupImplView, which is the view
     * DialogSmallAmountBinding.bind wraps in E().
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_small_amount

    override fun E() {
        super.E()
        // Binding must be assigned before setupViews, because setupViews and all binders read
        // views only through this field.
        binding = DialogSmallAmountBinding.bind(popupImplView)
        try {
            // Any exception thrown while filling views is printed and swallowed, so the popup
            // still shows with whatever was set before the failure.
            setupViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setupViews() {
        // 关闭按钮
        binding?.imgClose?.setOnClickListener {
            // The close icon only dismisses; unlike the confirm button it starts nothing and posts
            // no event.
            dismiss()
        }

        // 提示文本
        binding?.tvHint?.text = data.msg
        
        // 标题
        binding?.tvTitle?.text = data.title
        
        // 按钮文本
        binding?.tvButton?.text = data.buttonTitle
        // Button taps are routed to onConfirmClick, which decides what happens from
        // data.buttonStatus.
        binding?.tvButton?.setOnClickListener {
            onConfirmClick(it)
        }

        // Logs the reward count at error level under logTag.
        Log.e(logTag, "${data.data.size}")

        // 根据数据数量配置奖励项
        when (data.data.size) {
            // Five items fill slots 1 to 5 and show the bottom row; cardView5 keeps whatever
            // visibility the layout gives it.
            5 -> {
                // 5个奖励项，显示底部行
                adjustRewardLayout(2)
                binding?.bottomLinear?.visibility = android.view.View.VISIBLE
                
                // Slots are filled from last to first; each binder touches only its own views, so
                // the order does not change the result.
                bindFifthReward(data.data[4])
                bindFourthReward(data.data[3])
                bindThirdReward(data.data[2])
                bindSecondReward(data.data[1])
                bindFirstReward(data.data[0])
            }
            4 -> {
                // 4个奖励项，显示底部行
                adjustRewardLayout(2)
                binding?.bottomLinear?.visibility = android.view.View.VISIBLE
                
                bindFourthReward(data.data[3])
                bindThirdReward(data.data[2])
                bindSecondReward(data.data[1])
                bindFirstReward(data.data[0])
                // With four items, the fifth card is hidden so only slots 1 to 4 show.
                binding?.cardView5?.visibility = android.view.View.GONE
            }
            // For example, three items hide the bottom row and fill slots 1 to 3, with slots 4 and
            // 5 left unbound inside the hidden row.
            3 -> {
                // 3个奖励项，隐藏底部行
                binding?.bottomLinear?.visibility = android.view.View.GONE
                adjustRewardLayout(1)
                
                bindThirdReward(data.data[2])
                bindSecondReward(data.data[1])
                bindFirstReward(data.data[0])
            }
            2 -> {
                // 2个奖励项
                binding?.bottomLinear?.visibility = android.view.View.GONE
                adjustRewardLayout(1)
                
                bindSecondReward(data.data[1])
                bindFirstReward(data.data[0])
                // With two items the third card in the top row is hidden, leaving cards 1 and 2.
                binding?.cardView3?.visibility = android.view.View.GONE
            }
            1 -> {
                // 1个奖励项
                binding?.bottomLinear?.visibility = android.view.View.GONE
                adjustRewardLayout(1)
                
                bindFirstReward(data.data[0])
                // With one item cards 2 and 3 are hidden, so only the first card of the top row
                // remains.
                binding?.cardView2?.visibility = android.view.View.GONE
                binding?.cardView3?.visibility = android.view.View.GONE
            }
        }
    }
    
    /**
     * 读取奖励容器的布局参数（rows 参数未使用）
     */
    fun adjustRewardLayout(rows: Int) {
        binding?.llReward?.layoutParams
    }

    /**
     * 绑定第一个奖励项
     */
    fun bindFirstReward(item: DrawItemBean) {
        // The reward text is shown exactly as given; no number formatting is applied.
        binding?.tvReward1?.text = item.reward
        
        // Only rewardType 1 counts as coin; any other value, including 0, takes the cash branch.
        if (item.rewardType == 1) {
            // 金币类型
            binding?.tvRewardType1?.text = ""
            binding?.imgRewardType1?.setImageDrawable(activity.getDrawable(R.drawable.small_amount_coin))
        } else {
            // 现金类型
            binding?.tvRewardType1?.text = item.fuhao
            binding?.imgRewardType1?.setImageDrawable(activity.getDrawable(R.drawable.cash))
        }

        // status != 1 时显示未完成状态
        if (item.status != 1) {
            binding?.tvReward1?.setTextColor(activity.getColor(R.color.gray_999))
            binding?.tvRewardType1?.setTextColor(activity.getColor(R.color.gray_999))
            binding?.tvNum1?.setBackground(activity.getDrawable(R.drawable.solid_gray_radius24))
            binding?.tvNum1?.setTextColor(activity.getColor(R.color.white))
            binding?.tvNum1?.text = activity.getString(R.string.undone)
        }
    }

    /**
     * 绑定第二个奖励项
     */
    fun bindSecondReward(item: DrawItemBean) {
        // Same steps as bindFirstReward, applied to the slot 2 views.
        binding?.tvReward2?.text = item.reward
        
        if (item.rewardType == 1) {
            // 金币类型
            binding?.tvRewardType2?.text = ""
            binding?.imgRewardType2?.setImageDrawable(activity.getDrawable(R.drawable.small_amount_coin))
        } else {
            // 现金类型
            binding?.tvRewardType2?.text = item.fuhao
            binding?.imgRewardType2?.setImageDrawable(activity.getDrawable(R.drawable.cash))
        }

        // status != 1 时显示未完成状态
        if (item.status != 1) {
            binding?.tvReward2?.setTextColor(activity.getColor(R.color.gray_999))
            binding?.tvRewardType2?.setTextColor(activity.getColor(R.color.gray_999))
            binding?.tvNum2?.setBackground(activity.getDrawable(R.drawable.solid_gray_radius24))
            binding?.tvNum2?.setTextColor(activity.getColor(R.color.white))
            binding?.tvNum2?.text = activity.getString(R.string.undone)
        }
    }

    /**
     * 绑定第三个奖励项
     */
    fun bindThirdReward(item: DrawItemBean) {
        // Same steps as bindFirstReward, applied to the slot 3 views.
        binding?.tvReward3?.text = item.reward
        
        if (item.rewardType == 1) {
            // 金币类型
            binding?.tvRewardType3?.text = ""
            binding?.imgRewardType3?.setImageDrawable(activity.getDrawable(R.drawable.small_amount_coin))
        } else {
            // 现金类型
            binding?.tvRewardType3?.text = item.fuhao
            binding?.imgRewardType3?.setImageDrawable(activity.getDrawable(R.drawable.cash))
        }

        // status != 1 时显示未完成状态
        if (item.status != 1) {
            binding?.tvReward3?.setTextColor(activity.getColor(R.color.gray_999))
            binding?.tvRewardType3?.setTextColor(activity.getColor(R.color.gray_999))
            binding?.tvNum3?.setBackground(activity.getDrawable(R.drawable.solid_gray_radius24))
            binding?.tvNum3?.setTextColor(activity.getColor(R.color.white))
            binding?.tvNum3?.text = activity.getString(R.string.undone)
        }
    }

    /**
     * 绑定第四个奖励项
     */
    fun bindFourthReward(item: DrawItemBean) {
        // Same steps as bindFirstReward, applied to the slot 4 views.
        binding?.tvReward4?.text = item.reward
        
        if (item.rewardType == 1) {
            // 金币类型
            binding?.tvRewardType4?.text = ""
            binding?.imgRewardType4?.setImageDrawable(activity.getDrawable(R.drawable.small_amount_coin))
        } else {
            // 现金类型
            binding?.tvRewardType4?.text = item.fuhao
            binding?.imgRewardType4?.setImageDrawable(activity.getDrawable(R.drawable.cash))
        }

        // status != 1 时显示未完成状态
        if (item.status != 1) {
            binding?.tvReward4?.setTextColor(activity.getColor(R.color.gray_999))
            binding?.tvRewardType4?.setTextColor(activity.getColor(R.color.gray_999))
            binding?.tvNum4?.setBackground(activity.getDrawable(R.drawable.solid_gray_radius24))
            binding?.tvNum4?.setTextColor(activity.getColor(R.color.white))
            binding?.tvNum4?.text = activity.getString(R.string.undone)
        }
    }

    /**
     * 绑定第五个奖励项
     */
    fun bindFifthReward(item: DrawItemBean) {
        // Same steps as bindFirstReward, applied to the slot 5 views.
        binding?.tvReward5?.text = item.reward
        
        if (item.rewardType == 1) {
            // 金币类型
            binding?.tvRewardType5?.text = ""
            binding?.imgRewardType5?.setImageDrawable(activity.getDrawable(R.drawable.small_amount_coin))
        } else {
            // 现金类型
            binding?.tvRewardType5?.text = item.fuhao
            binding?.imgRewardType5?.setImageDrawable(activity.getDrawable(R.drawable.cash))
        }

        // status != 1 时显示未完成状态
        if (item.status != 1) {
            binding?.tvReward5?.setTextColor(activity.getColor(R.color.gray_999))
            binding?.tvRewardType5?.setTextColor(activity.getColor(R.color.gray_999))
            binding?.tvNum5?.setBackground(activity.getDrawable(R.drawable.solid_gray_radius24))
            binding?.tvNum5?.setTextColor(activity.getColor(R.color.white))
            binding?.tvNum5?.text = activity.getString(R.string.undone)
        }
    }

    fun onConfirmClick(v: android.view.View) {
        // buttonStatus 1 posts DrawEvent(3) followed by a new PermissionUtils instance. Any other
        // value, including 0, posts only DrawEvent(1).
        if (data.buttonStatus == 1) {
            // In both branches dismiss() and MainActivity.start run before anything is posted through
            // EventBus.
            dismiss()
            MainActivity.start(activity)
            EventBus.getDefault().post(DrawEvent(3))
            // The second post in this branch sends a PermissionUtils object as the event itself,
            // so it reaches subscribers registered for that type.
            EventBus.getDefault().post(PermissionUtils())
        } else {
            dismiss()
            MainActivity.start(activity)
            EventBus.getDefault().post(DrawEvent(1))
        }
    }
}

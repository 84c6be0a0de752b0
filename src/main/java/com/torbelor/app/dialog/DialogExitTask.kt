/*
 * Shows a centered popup that lists reasons for leaving a task and collects the reasons the user
 * ticks. The ticked ids are kept in userFeedback. The row binder and the click handler both read
 * that list, and the click handler also uses it to set the submit button's background. Submitting
 * sends the ids with the task number. When the request's callback runs, the dialog closes, the
 * exit time is saved and the activity finishes. tryLoadFeedback reads that saved time, so the list
 * is fetched and shown at most once every 24 hours.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.TaskExit
import com.torbelor.app.databinding.DialogExitTaskBinding
import com.torbelor.app.databinding.ItemTaskFeedbackBinding
import com.torbelor.app.kit.SPUtils
import com.torbelor.app.widget.TViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import popup.AlertDialogs

/**
 * data is the reason list shown in the rows, and no is the task number sent along with the ticked
 * ids.
 */
class DialogExitTask(val activity: Activity, val data: List<TaskExit>, val no: String) :
    CenterPopupView(activity) {
    lateinit var binding: DialogExitTaskBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_exit_task
    }

    /**
     * Holds the ids of the ticked reasons, in the order they were ticked; an id is added when its
     * row turns checked and removed when it turns unchecked.
     */
    var userFeedback = mutableListOf<Int>()
    public override fun onCreate() {
        super.onCreate()
        // binding must be set before the two calls below, because both of them read the lateinit
        // binding.
        binding = DialogExitTaskBinding.bind(getPopupImplView())
        bindClickListeners()
        getAdapter()
    }

    fun bindClickListeners() {
        binding.imgClose.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener { submitFeedback() }
    }

    private fun getAdapter() {
        val adapter = object : BaseQuickAdapter<TaskExit, TViewHolder<ItemTaskFeedbackBinding>>(
            R.layout.item_task_feedback,
            data as MutableList<TaskExit>?,
        ) {
            override fun onItemViewHolderCreated(holder: TViewHolder<ItemTaskFeedbackBinding>, viewType: Int) {
                super.onItemViewHolderCreated(holder, viewType)
                holder.setBinding(ItemTaskFeedbackBinding.bind(holder.itemView))
            }

            override fun convert(holder: TViewHolder<ItemTaskFeedbackBinding>, item: TaskExit) {
                holder.binding.tvContent.text = item.title
                // The checked state is recomputed from userFeedback on each bind, so a recycled
                // row never keeps another row's check.
                holder.itemView.findViewById<RadioButton>(R.id.rbt).isChecked = userFeedback.contains(item.id)
            }
        }
        adapter.setOnItemClickListener { adapter1, view, position ->
            val rbt = view.findViewById<RadioButton>(R.id.rbt)
            // The click flips the clicked row's own button, and the new state decides whether that
            // row's id is added or removed.
            rbt.isChecked = !rbt.isChecked
            if (rbt.isChecked) userFeedback.add(data[position].id) else userFeedback.remove(data[position].id)
            // The button is gray while nothing is ticked and uses bg_2 once at least one reason is
            // ticked.
            if (userFeedback.size == 0) {
                binding.btnSubmit.background = activity.getDrawable(R.drawable.solid_gray_radius24)
            } else {
                binding.btnSubmit.background = activity.getDrawable(R.drawable.bg_2)
            }
        }
        binding.recycleView.adapter = adapter
    }

    fun submitFeedback() {
        // With nothing ticked, a tips dialog with the exit hint is shown and no request is sent.
        if (userFeedback.size == 0) {
            DialogNormal.create(
                activity,
                resources.getString(R.string.tips),
                resources.getString(R.string.task_exit_hint),
            )
                .setOnViewClickClickListener(EmptyNextListener())
            return
        }
        Net.submitFeedback(
            userFeedback.toString().replace("[", "").replace("]", ""),
            no
        ) {
            dismiss()
            // This is the timestamp that tryLoadFeedback compares against the 24-hour window.
            SPUtils.putLong(activity, "TASKEXITTIME", System.currentTimeMillis())
            activity.finish()
        }
    }

    override fun getMaxWidth(): Int {
        // Width cap is 93% of XPopupUtils.getAppWidth, e.g. 1080 gives 1004.
        return (XPopupUtils.getAppWidth(activity) * 0.93f).toInt()
    }

    /**
     * Gives DialogNormal a listener whose next() does nothing.
     */
    class EmptyNextListener : DialogNormal.NextListener {
        override fun next() {}
    }
    companion object {
        fun tryLoadFeedback(context: KtBaseAct, no: String): Boolean {
            // A stored value of 0 means no exit has been recorded yet, so the dialog is allowed to
            // show.
            val taskExitTime = SPUtils.getLong(context, "TASKEXITTIME", 0L).toString().toLong()
            // Show the feedback list at most once per 24 hours
            val needShowFeedback = if (((System.currentTimeMillis() - taskExitTime) < 24 * 60 * 60 * 1000L) && taskExitTime != 0L) {
                false
            } else {
                true
            }
            // For example, an exit saved 23 hours ago gives false and nothing is fetched, while
            // one saved 25 hours ago gives true.
            if (needShowFeedback) {
                context.showLoading()
                // The loading indicator stays up until the list callback runs; a null list closes
                // the loader but shows no dialog, and the returned flag only says that a fetch was
                // started.
                Net.getTaskFeedbackList { data: List<TaskExit>? ->
                    context.dismissLoading()
                    data?.let {
                        show(context, it, no);
                    }
                }
            }
            return needShowFeedback
        }

        fun show(activity: Activity, data: List<TaskExit>, no: String) {
            val dialog = DialogExitTask(activity, data, no)
            val builder = AlertDialogs.PopupBuilder(activity)
            // Pressing back does not close this dialog, but touching outside it does.
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(true)
            builder.asCustom(dialog).show()
        }
    }
}

/*
 * Fills one task row from a MyTask for the JDKAdapter list in MyTaskAct. Each bind first puts the
 * row back to a common default look. The status value then picks which extras to show and which
 * colors to use, and whether a click submits the task for verification through SubmitClick.
 */
package com.torbelor.app.task

import android.graphics.Color
import android.view.View
import app.util.setClickHandler
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.bean.MyTask
import com.torbelor.app.databinding.Item9Binding

class ItemBinder(private val act: MyTaskAct) : Function3<Item9Binding, MyTask, Int, Unit> {

    /**
     * Adapter entry point; position is passed along but the binding never reads it.
     */
    override operator fun invoke(binding: Item9Binding, data: MyTask, position: Int) {
        bindItem(binding, data, position)
    }

    private fun bindItem(binding: Item9Binding, data: MyTask, position: Int) {
        binding.name.setText(data.task_name)
        binding.state.setText(data.status_name)
        // Rows are reused, so state color, visibility and the click handler are reset here;
        // otherwise a row that showed a reward, remark or click action would keep it when bound to
        // another status.
        binding.state.setTextColor(Color.parseColor("#A2A2A2"))
        // create_time is multiplied by 1000 before Net.stampToDate formats it.
        binding.time.setText(Net.stampToDate(1000 * data.create_time))
        binding.remark.setVisibility(View.GONE)
        binding.pts.setVisibility(View.GONE)
        binding.imgCoin.setVisibility(View.GONE)
        binding.root.setClickHandler(NoopClick)

        // Only status 2 makes the row clickable; any status outside 1 to 5 keeps the defaults set
        // above.
        when (data.status) {
            1 -> {
                binding.pts.setVisibility(View.VISIBLE)
                binding.imgCoin.setVisibility(View.VISIBLE)
                binding.pts.setText("" + data.reward)
                binding.name.setTextColor(act.getColor(R.color.gray_999))
                binding.state.setTextColor(act.getColor(R.color.gray_999))
            }

            2 -> {
                binding.root.setClickHandler(SubmitClick(act, data))
                binding.name.setTextColor(act.getColor(R.color.mainclor))
                binding.state.setTextColor(act.getColor(R.color.mainclor))
            }

            3 -> {
                binding.name.setTextColor(act.getColor(R.color.gray_999))
                binding.state.setTextColor(act.getColor(R.color.gray_999))
            }

            4 -> {
                binding.remark.setVisibility(View.VISIBLE)
                binding.remark.setTextColor(act.getColor(R.color.gray_999))

                binding.name.setTextColor(act.getColor(R.color.gray_999))
                binding.state.setTextColor(act.getColor(R.color.red))

                binding.remark.setText("" + data.remark)
            }

            5 -> {
                binding.name.setTextColor(act.getColor(R.color.gray_999))
                binding.state.setTextColor(act.getColor(R.color.gray_999))
            }

            else -> {}
        }

    }
}

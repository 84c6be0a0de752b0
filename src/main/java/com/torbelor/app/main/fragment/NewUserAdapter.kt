/*
 * Shows new-user task rewards in a list and keeps each row's view binding on its holder. The
 * binding is made once for each created holder, so convert can reach the row's views. Convert then
 * sets the icon, lock, coin and reward text from the item and from the fragment's lockNum.
 */
package com.torbelor.app.main.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torbelor.app.R
import com.torbelor.app.bean.NewUserTaskReward
import com.torbelor.app.databinding.ItemNewTaskRewardBinding
import com.torbelor.app.widget.TViewHolder
import app.ui.ImageLoader

internal class NewUserAdapter(list: List<NewUserTaskReward>, private val fragment: Tab1Fragment) :
    BaseQuickAdapter<NewUserTaskReward, TViewHolder<ItemNewTaskRewardBinding>>(
        R.layout.item_new_task_reward,
        list.toMutableList()
    ) {

    override fun onItemViewHolderCreated(viewHolder: TViewHolder<ItemNewTaskRewardBinding>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.setViewBind(ItemNewTaskRewardBinding.bind(viewHolder.itemView))
    }

    override fun convert(holder: TViewHolder<ItemNewTaskRewardBinding>, item: NewUserTaskReward) {
        val position = holder.layoutPosition
        val flag = item.flag
        // A flag of 1 loads the item's own icon, and any other flag shows the not-complete
        // drawable.
        if (flag == 1) {
            ImageLoader.getInstance().loadImage(fragment.requireContext(), item.taskIcon, holder.viewBind.imgTaskIcon)
        } else {
            holder.viewBind.imgTaskIcon.setImageResource(R.drawable.task_new_not_complete)
        }
        // The lock appears on rows past lockNum. With lockNum 2, positions 0 and 1 give 1 and 2
        // and show no lock, while position 2 gives 3 > 2 and shows it.
        val visible = if (position + 1 > fragment.lockNum) View.VISIBLE else View.GONE
        holder.viewBind.imgLock.visibility = visible
        holder.viewBind.imgCoin.visibility = if (item.rewardType == 1) View.VISIBLE else View.GONE
        holder.viewBind.tvReward.setText(item.reward)
    }
}

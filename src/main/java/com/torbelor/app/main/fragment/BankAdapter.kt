/*
 * Shows banks as selectable text rows for Tab3Fragment, sharing the selected row index through a
 * Ref.IntRef so that the adapter and its creator read the same value. Tapping a row does four
 * things in order: it stores the row's position, redraws every row, sets the static
 * Tab3Fragment.type to the bank's type, and then calls selectBank and reload on the fragment.
 */
package com.torbelor.app.main.fragment

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbelor.app.R
import com.torbelor.app.bean.Bank
import kotlin.jvm.internal.Ref

/** 银行卡列表适配器 */
class BankAdapter(
        list: MutableList<Bank>,
        private val selectedPosition: Ref.IntRef,
        private val fragment: Tab3Fragment
) : BaseQuickAdapter<Bank, BaseViewHolder>(R.layout.item_wallet_type, list) {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: Bank) {
        holder.setText(R.id.bankCard, item.value)
        holder.getView<TextView>(R.id.bankCard).setOnClickListener {
            selectedPosition.element = holder.layoutPosition
            // Redraws all rows so that the previously chosen row loses its white text and its
            // selected state.
            notifyDataSetChanged()
            Tab3Fragment.type = item.type
            fragment.selectBank(item.value)
            fragment.reload()
        }
        val view = holder.getView<TextView>(R.id.bankCard)
        if (selectedPosition.element == holder.layoutPosition) {
            view.setTextColor(
                    ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.white,
                            null
                    )
            )
            view.isSelected = true
        } else {
            view.setTextColor(
                    ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.gray_333,
                            null
                    )
            )
            view.isSelected = false
        }

        // While nothing is chosen (-1), row 0 is still drawn as selected: the branch above turns
        // it gray, and this step turns it back to white.
        if (selectedPosition.element == -1 && holder.layoutPosition == 0) {
            view.setTextColor(
                    ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.white,
                            null
                    )
            )
            view.isSelected = true
        }
    }

}

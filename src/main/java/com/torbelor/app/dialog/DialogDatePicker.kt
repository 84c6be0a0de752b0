/*
 * Shows a full-width bottom dialog with three pickers for month, day and year, and returns the
 * chosen date as a string through `call`. `initPickers` starts `year`, `month` and `day` from
 * today's date, fills the pickers with lists from `MonthUtils`, and attaches listeners that
 * rewrite those three strings on each scroll. On confirm the strings are joined as year-month-day
 * with hyphens when `type` is 1 and with no separator otherwise. When `type` is 0 the month picker
 * is limited to a list built from the current month, in which index 1 is the current month and any
 * other index is the previous month.
 */
package com.torbelor.app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.torbelor.app.R
import com.torbelor.app.databinding.DialogDatePickerBinding
import app.device.MonthUtils
import v4.ViewBindingProperty
import java.text.SimpleDateFormat
import java.util.Date

class DialogDatePicker(
    context: Activity,
    val type: Int,
    val call: (String) -> Unit
) :
    AppCompatDialog(context, R.style.customDialog) {

    /**
     * The binding is created lazily by `ViewBindingProperty`, and `onCreate` passes its root to
     * `setContentView` before any picker is touched.
     */
    val binding: DialogDatePickerBinding by ViewBindingProperty(DialogDatePickerBinding::class.java)

    var activity: Activity = context
    private var month: String = ""
    private var day: String = ""
    private var year = ""

    @SuppressLint("SimpleDateFormat")
    fun initPickers() {
        // Parts are split on "/", so `arrays` is day, month, year, each zero-padded; for example
        // month "05" becomes `month = "05"` and an index of 4 for `type` 1.
        val date = SimpleDateFormat("dd/MM/yyyy").format(Date(System.currentTimeMillis()))
        val arrays = date.split("/")
        // Without three parts the fields stay empty and the pickers are left unfilled, so
        // confirming would return only separators.
        if (arrays.size < 3) return

        year = arrays[2]
        month = arrays[1]
        day = arrays[0]

        //月份选择器
        val monthArray = if (type == 0) {
            MonthUtils.getMonths(arrays[1].toInt())
        } else {
            MonthUtils.getAllMonthEn()
        }
        binding.numberPickerView.updateDisplayedValues(monthArray)
        // For type 0, index 1 is the current month; otherwise month m sits at index m - 1.
        binding.numberPickerView.setValue(if (type == 0) 1 else arrays[1].toInt() - 1)
        binding.numberPickerView.setOnValueChangedListener { _, oldVal, newVal ->
            day = "01"
            binding.numberPickerViewDay.setValue(0)
            if (type == 0) {
                // index 1 is the current month, otherwise the previous month
                if (newVal == 1) {
                    if (arrays[1].toInt() == 1) { //当前月份为1月
                        year = (year.toInt() + 1).toString()
                    }
                    month = arrays[1]
                    binding.numberPickerViewDay.updateDisplayedValues(
                        MonthUtils.getDays(arrays[1].toInt(), arrays[2].toInt())
                    )
                } else {
                    if (arrays[1].toInt() == 1) {
                        year = (year.toInt() - 1).toString()
                        month = "12"
                        binding.numberPickerViewDay.updateDisplayedValues(
                            MonthUtils.getDays(12, arrays[2].toInt())
                        )
                    } else {
                        // Pads the previous month number to two digits: current month "11" gives
                        // "10", and "05" gives 4 and then "04".
                        month = if (arrays[1].toInt() - 1 < 10) {
                            "0${arrays[1].toInt() - 1}"
                        } else {
                            (arrays[1].toInt() - 1).toString()
                        }
                        binding.numberPickerViewDay.updateDisplayedValues(
                            MonthUtils.getDays(arrays[1].toInt() - 1, arrays[2].toInt())
                        )
                    }
                }
            } else {
                // For type 1, month holds the zero-padded number of the month at index newVal.
                month = (newVal + 1).let {
                    // For example, `newVal` 8 gives 9 and then "09", while `newVal` 11 gives "12".
                    if (it < 10) "0$it"
                    else it.toString()
                }
            }
        }

        //日期选择器
        binding.numberPickerViewDay.updateDisplayedValues(
            MonthUtils.getDays(arrays[1].toInt(), arrays[2].toInt())
        )
        // Day d sits at index d - 1, so "15" selects index 14.
        binding.numberPickerViewDay.setValue(arrays[0].toInt() - 1)
        binding.numberPickerViewDay.setOnValueChangedListener { _, _, newVal ->
            Log.e("xxx", (newVal).toString())
            // Index 0 becomes "01", so the day string always has at least two digits.
            day = (newVal + 1).let {
                if (it < 10) "0$it"
                else it.toString()
            }
        }

        //年份选择器
        binding.numberPickerViewYear.updateDisplayedValues(
            MonthUtils.getYears()
        )
        binding.numberPickerViewYear.setOnValueChangedListener { _, _, newVal ->
            Log.e("xxx", (newVal).toString())
            // The year string is read from the same `MonthUtils.getYears()` list that fills the
            // picker, so the index lines up with that list.
            year = MonthUtils.getYears()[newVal]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val attr = it.attributes
            // A width of -1 is `MATCH_PARENT`, which together with the bottom gravity and zero
            // padding makes the dialog a full-width bottom sheet.
            attr.width = -1
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attr
        }
        setContentView(binding.root)

        binding.tvConfirm.setOnClickListener(::onConfirmClick)
        binding.tvCancel.setOnClickListener(::onCancelClick)
        // `initPickers` runs after the content view is set, so the pickers already exist when
        // their values and listeners are assigned.
        initPickers()
    }

    private fun onConfirmClick(v: View) {
        dismiss()
        Log.e("xxx", "userChoseDay=$day")
        if (type == 1) {
            // With `type` 1, `month` and `day` are zero-padded, so the result is a four-part-free
            // year-month-day string separated by hyphens; any other type joins the same three
            // parts with no separator.
            call.invoke("$year-$month-$day")
        } else {
            call.invoke("$year$month$day")
        }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }
}

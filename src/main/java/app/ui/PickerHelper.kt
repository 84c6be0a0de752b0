/*
 * Shows a one-column option picker over the given strings and reports the chosen index to call.
 * Closing the picker runs dimisi, which does nothing by default.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.bigkoo.pickerview.OptionsPickerView

class PickerHelper {
    companion object OptionPicker {
        fun showOptions(
            context: Activity, list: List<String>,
            dimisi: () -> Unit = DismissAction, call: (option: Int) -> Unit
        ) {
            val picker = OptionsPickerView.Builder(
                context
            ) { op, option2, option3, v ->
                onOptionSelected(
                    call,
                    op,
                    option2,
                    option3,
                    v
                )
            }
                .build()
            picker.setOnDismissListener { onDismiss(dimisi, it) }
            picker.setPicker(list)
            picker.show()
        }

        /**
         * Only the first column index reaches call; option2, option3 and the view are dropped
         * because a single list is set.
         */
        private fun onOptionSelected(
            call: (option: Int) -> Unit,
            op: Int,
            option2: Int,
            option3: Int,
            v: View?
        ) {
            call(op)
        }

        private fun onDismiss(dimisi: () -> Unit, it: Any?) {
            dimisi()
        }

        /**
         * Default dismiss handler, which does nothing.
         */
        object DismissAction : () -> Unit {
            override fun invoke() {

            }
        }
    }
}

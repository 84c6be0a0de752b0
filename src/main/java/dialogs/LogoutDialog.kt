package dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.torbelor.app.R

/**
 * Asks before logging out: OK closes it and runs call, Cancel only closes it.
 */
class LogoutDialog(context: Activity, val call: () -> Unit) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logout)
        requireViewById<View>(R.id.logout_yes).setOnClickListener {
            dismiss()
            call()
        }
        requireViewById<View>(R.id.logout_no).setOnClickListener { dismiss() }
    }
}

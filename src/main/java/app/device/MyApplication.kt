package app.device

import android.content.Context
import com.torbelor.app.base.EEApp

/** The application, under the name app.device's Java helpers use. */
object MyApplication {

    @JvmStatic
    fun getContext(): Context = EEApp.getAppContext()
}

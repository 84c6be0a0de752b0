package utils

import android.app.Activity
import app.device.GoogleSignInHelper
import com.google.android.gms.auth.api.signin.GoogleSignInClient

// Waits for: app/device/GoogleSignInHelper.kt in the build (string default_web_client_id).

object GoogleLogin {

    fun getClient(activity: Activity): GoogleSignInClient = GoogleSignInHelper.getClient2(activity)
}

/*
 * Gets a Google sign-in client for an activity from GoogleSignInHelper.getClient2.
 */
package utils

import android.app.Activity
import app.device.GoogleSignInHelper
import com.google.android.gms.auth.api.signin.GoogleSignInClient

object GoogleLogin {

    fun getClient(activity: Activity): GoogleSignInClient = GoogleSignInHelper.getClient2(activity)
}

/*
 * Callback that receives either a signed-in Google account or an error message.
 */
package app.util

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

interface SignInCallback {
    fun onSignedIn(googleSignInAccount: GoogleSignInAccount)
    fun onError(msg: String)
}

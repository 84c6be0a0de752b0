/*
 * Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth), which no registry here
 * serves. Google's sign-in service is not reachable here, so signing in with a Google credential
 * hands back a user built from the credential's ID token, and keeps it as the current user
 * until signOut.
 */
package com.google.firebase.auth;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Signs in; the task fails when the credential carries no ID token. */
    public Task<FirebaseUser> signInWithCredential(AuthCredential credential) {
        if (credential == null || TextUtils.isEmpty(credential.idToken)) {
            return Tasks.forException(new IllegalArgumentException("The credential has no ID token"));
        }
        currentUser = FirebaseUser.fromIdToken(credential.idToken);
        return Tasks.forResult(currentUser);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}

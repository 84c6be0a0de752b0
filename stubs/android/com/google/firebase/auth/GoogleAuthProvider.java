/*
 * Stand-in for Firebase Auth's GoogleAuthProvider (com.google.firebase.auth), which no registry
 * here serves: makes a credential from a Google sign-in's ID token (and access token).
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken, accessToken);
    }
}

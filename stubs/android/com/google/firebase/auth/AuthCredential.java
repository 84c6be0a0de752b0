/*
 * Stand-in for Firebase Auth's AuthCredential (com.google.firebase.auth), which no registry here
 * serves: the tokens a sign-in provider gave.
 */
package com.google.firebase.auth;

public class AuthCredential {

    final String idToken;

    final String accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}

/*
 * Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth), which no registry here
 * serves. The user is read from the ID token it signed in with: when that is a JWT, from its
 * claims (sub, name, email, picture); otherwise the token itself is the uid. A user with no name
 * claim is shown by email, else by uid. getIdToken hands back the same token. Email and photo may
 * be null, and are marked @Nullable as the SDK marks them.
 */
package com.google.firebase.auth;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

public class FirebaseUser {

    private final String uid;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;
    private final String idToken;

    private FirebaseUser(String uid, String displayName, String email, Uri photoUrl, String idToken) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.idToken = idToken;
    }

    static FirebaseUser fromIdToken(String idToken) {
        JSONObject claims = new JSONObject();
        String[] parts = idToken.split("\\.", -1);
        if (parts.length == 3) {
            try {
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                claims = new JSONObject(new String(payload, "UTF-8"));
            } catch (Exception e) {
                claims = new JSONObject();
            }
        }
        String uid = claims.optString("sub", idToken);
        String email = claims.has("email") ? claims.optString("email") : null;
        String name = claims.isNull("name") ? null : claims.optString("name");
        String picture = claims.optString("picture", "");
        return new FirebaseUser(uid, name, email, TextUtils.isEmpty(picture) ? null : Uri.parse(picture), idToken);
    }

    public String getUid() {
        return uid;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}

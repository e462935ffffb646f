// Stand-in for firebase-auth (not served here): a plain sign-in that accepts the account the Google step
// hands it. No Firebase project is reached: the Google ID token (a JWT) is read for its subject, e-mail and
// name, and a token that cannot be read, or that names no e-mail, fails the sign-in.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in with a Google credential; the task fails when the ID token names no account. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        final FirebaseUser user;
        try {
            user = userFromIdToken(credential == null ? null : credential.idToken);
        } catch (IllegalArgumentException e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            currentUser = user;
        }
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }

    public void signOut() {
        synchronized (this) {
            currentUser = null;
        }
    }

    private static FirebaseUser userFromIdToken(String idToken) {
        JSONObject claims = null;
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length >= 2) {
            try {
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            } catch (JSONException | IllegalArgumentException e) {
                claims = null;
            }
        }
        String email = claims == null ? "" : claims.optString("email", "");
        if (email.isEmpty()) {
            throw new IllegalArgumentException("The supplied auth credential is malformed or has expired.");
        }
        return new FirebaseUser(claims.optString("sub", email), email, claims.optString("name", ""));
    }
}

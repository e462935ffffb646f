// Stand-in for firebase-auth (not served here): the credential a Google sign-in hands to FirebaseAuth.
package com.google.firebase.auth;

/** A sign-in credential; this stand-in knows only Google's (an ID token and an access token). */
public class AuthCredential {
    final String idToken;
    final String accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public String getProvider() {
        return GoogleAuthProvider.PROVIDER_ID;
    }

    public String getSignInMethod() {
        return GoogleAuthProvider.GOOGLE_SIGN_IN_METHOD;
    }
}

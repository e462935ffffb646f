// Stand-in for firebase-auth (not served here): its reCAPTCHA error check.
package com.google.android.gms.internal.firebase_auth_api;

/** Tells which failures of a reCAPTCHA-protected call mean the token was rejected. */
public final class zzadr {
    private zzadr() {
    }

    public static boolean zzc(Exception exception) {
        String message = exception.getMessage();
        return message != null && message.contains("INVALID_RECAPTCHA_TOKEN");
    }
}

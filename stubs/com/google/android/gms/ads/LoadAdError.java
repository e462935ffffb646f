// Stand-in for Google Mobile Ads (not served here): every load ends with this "no fill" error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "Ads are not available in this build", "com.google.android.gms.ads");
    }
}

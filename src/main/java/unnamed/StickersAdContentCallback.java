package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The stickers screen's interstitial events: nothing to do when the ad is shown or dismissed.
 */
public final class StickersAdContentCallback extends FullScreenContentCallback {
    public StickersAdContentCallback() {
    }
}

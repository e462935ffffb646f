/*
 * Interstitial load callback for the stickers screen: once an ad loads, a
 * StickersAdContentCallback is attached to it, and a failed load does nothing.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import in.brasaro.crafty.ui.screen.stickers.StickersActivity;

public final class StickersAdLoadCallback extends InterstitialAdLoadCallback {
    public final StickersActivity activity;

    public StickersAdLoadCallback(StickersActivity stickersActivity) {
        this.activity = stickersActivity;
    }

    @Override // unnamed.AdLoadListener
    public final void onAdFailedToLoad(LoadAdError apiErrorResponse) {
    }

    @Override // unnamed.AdLoadListener
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd ad = obj;
        // getClass throws NullPointerException if the loaded ad is null, before any callback is
        // set.
        ad.getClass();
        ad.setFullScreenContentCallback(new StickersAdContentCallback());
    }
}

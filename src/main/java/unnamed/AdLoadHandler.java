package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import in.brasaro.crafty.ui.screen.generator.FactGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.HashtagGeneratorActivity;

/**
 * The generator screens' interstitial load (kind 1 the fact screen, 2 the hashtag screen): a
 * loaded ad is kept for the create click, a failure clears it.
 */
public final class AdLoadHandler extends InterstitialAdLoadCallback {
    public final Object activity;
    public final int kind;

    public AdLoadHandler(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        keep(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        keep(null);
    }

    private void keep(InterstitialAd ad) {
        if (activity instanceof FactGeneratorActivity) {
            ((FactGeneratorActivity) activity).interstitialAd = ad;
        } else if (activity instanceof HashtagGeneratorActivity) {
            ((HashtagGeneratorActivity) activity).interstitialAd = ad;
        }
    }
}

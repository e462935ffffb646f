/*
 * Callbacks a banner mediation adapter uses to report ad events; each receives the reporting
 * MediationBannerAdapter, with load failures adding a BaseRequest and custom events two strings.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public interface BannerAdListener {
    void onAdClicked(MediationBannerAdapter mediationBannerAdapter);

    void onAdClosed(MediationBannerAdapter mediationBannerAdapter);

    void onAdFailedToLoad(MediationBannerAdapter mediationBannerAdapter, BaseRequest baseRequest);

    void onAdLoaded(MediationBannerAdapter mediationBannerAdapter);

    void onAdOpened(MediationBannerAdapter mediationBannerAdapter);

    void onCustomEvent(MediationBannerAdapter mediationBannerAdapter, String str, String str2);
}

package unnamed;

import in.brasaro.crafty.ui.screen.stickers.StickersActivity;

public final class StickersAdLoadCallback extends AdLoadListener {
    public final StickersActivity activity;

    public StickersAdLoadCallback(StickersActivity stickersActivity) {
        this.activity = stickersActivity;
    }

    @Override // unnamed.AdLoadListener
    public final void onAdFailedToLoad(ApiErrorResponse apiErrorResponse) {
    }

    @Override // unnamed.AdLoadListener
    public final void onAdLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        ad.getClass();
        ad.setFullScreenContentCallback(new StickersAdContentCallback());
    }
}

/*
 * Receives the Mobile Ads SDK's initialization-complete callback and does nothing with the
 * reported adapter status.
 */
package in.brasaro.crafty;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}

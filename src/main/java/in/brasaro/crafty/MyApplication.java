/*
 * On app startup, begins Mobile Ads initialization with a no-op listener, then creates an
 * AppOpenManager for this application.
 */
package in.brasaro.crafty;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new InitListener());
        new AppOpenManager(this);
    }
}

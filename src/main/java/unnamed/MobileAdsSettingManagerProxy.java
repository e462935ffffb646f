/*
 * Binder proxy that passes the settings manager creator's interface descriptor to zzbds along with
 * the binder.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbds;

public final class MobileAdsSettingManagerProxy extends zzbds {
  public MobileAdsSettingManagerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
  }
}

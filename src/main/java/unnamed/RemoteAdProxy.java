/*
 * Binder-backed proxy whose sendSignal passes code 1 and the inherited zza() result to the
 * inherited zzda().
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbds;

public final class RemoteAdProxy extends zzbds implements RemoteAdInterface {

  public RemoteAdProxy(IBinder binder, String str) {
      super(binder, str);
  }

  @Override
  public final void sendSignal() throws RemoteException {
      zzda(1, zza());
  }
}

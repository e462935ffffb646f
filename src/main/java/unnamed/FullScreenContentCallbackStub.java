/*
 * Binder stub that decodes full-screen ad content callbacks and forwards them to an optional
 * ContentCallback. Transactions arrive in zzdd, which maps each code to onAdFailedToShow, zzc
 * (shown) or zzd (dismissed) and then writes a no-exception reply. Each handler does nothing when
 * the callback is null.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbdt;
import com.google.android.gms.internal.ads.zzbdu;

public final class FullScreenContentCallbackStub extends zzbdt implements FullScreenContentCallbackApi {
    public final ContentCallback callback;

    public FullScreenContentCallbackStub(ContentCallback contentCallback) {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
        this.callback = contentCallback;
    }

    /**
     * zze and zzf have empty bodies, so calls to them have no effect.
     */
    @Override
    public final void zze() {
    }

    @Override
    public final void zzf() {
    }

    @Override
    public final boolean zzdd(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // Codes 4 and 5 get a no-exception reply but trigger no handler; any code
                    // outside 1 to 5 returns false, so the binder treats it as unhandled.
                    if (code != 4 && code != 5) {
                        return false;
                    }
                } else {
                    zzd();
                }
            } else {
                zzc();
            }
        } else {
            // Code 1 reads the error info parcel from the data before reporting the failure.
            ResponseInfoParcel responseInfoParcel = (ResponseInfoParcel) zzbdu.zzb(data, ResponseInfoParcel.CREATOR);
            zzbdu.zzh(data);
            onAdFailedToShow(responseInfoParcel);
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdFailedToShow(ResponseInfoParcel responseInfoParcel) {
        ContentCallback contentCallback = this.callback;
        if (contentCallback != null) {
            // Converts the parcel into adapter response info before it reaches the callback.
            contentCallback.onFailedToShow(responseInfoParcel.toAdapterResponseInfo());
        }
    }

    @Override
    public final void zzc() {
        ContentCallback contentCallback = this.callback;
        if (contentCallback != null) {
            contentCallback.onShown();
        }
    }

    @Override
    public final void zzd() {
        ContentCallback contentCallback = this.callback;
        if (contentCallback != null) {
            contentCallback.onDismissed();
        }
    }
}

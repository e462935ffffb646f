/*
 * Opens an ad overlay in one of two ways, and also serves as an indexed value supplier.
 * openAdOverlay either hands a click straight to the overlay click handler, choosing between an
 * activity and the given context, or builds an explicit intent to the ads activity that carries
 * the parcel and starts it through the intent launcher. get dispatches on the kind fixed at
 * construction to one of many static getters, falling back to zzom.zzd().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzdkm;
import com.google.android.gms.internal.ads.zzdyz;
import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.internal.measurement.zzob;
import com.google.android.gms.internal.measurement.zzog;
import com.google.android.gms.internal.measurement.zzom;
import com.google.android.gms.internal.measurement.zzon;
import com.google.android.gms.internal.measurement.zzpe;

public final class AdOverlayOpener implements ValueSupplier2 , ValueProvider {
  /**
   * Selects which getter get() calls; it is fixed for the life of the instance.
   */
  public final int kind;



  public AdOverlayOpener(int kind) {
    this.kind = kind;
  }
  public static final void openAdOverlay(Context context, AdOverlayInfoParcel parcel, boolean notifyOpened, zzdyz tracker) {
    // The direct click path needs r equal to 4 and no c on the parcel; any other parcel goes
    // through the activity intent instead.
    if (parcel.r == 4 && parcel.c == null) {
      AdClickListener clickListener = parcel.b;
      if (clickListener != null) {
        clickListener.onAdClicked();
      }

      zzdkm eventListener = parcel.B;
      if (eventListener != null) {
        eventListener.zzdu();
      }

      Activity activity = parcel.d.zzj();
      LauncherIntentInfo info = parcel.a;
      boolean useActivity;
      // The activity is chosen only when the parcel has launcher info, that info prefers an
      // activity context and an activity is available; a null info, or a preferring info with no
      // activity, falls back to the caller's context.
      label45: {
        if (info != null) {
          boolean preferActivity = info.preferActivityContext;
          useActivity = true;
          if (preferActivity && activity != null) {
            break label45;
          }
        }

        useActivity = false;
      }

      Context targetContext;
      if (useActivity) {
        targetContext = activity;
      } else {
        targetContext = context;
      }

      OverlayClickHandler clickHandler = ComponentRegistry.INSTANCE.clickHandler;
      // The info's data is passed only when info exists, so a parcel without launcher info sends
      // null in its place.
      OverlayClickHandler.launchOverlayIntent(targetContext, info, parcel.p, info != null ? info.data : null, tracker, parcel.x);
    } else {
      Intent intent = new Intent();
      intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
      intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.t.d);
      intent.putExtra("shouldCallOnOverlayOpened", notifyOpened);
      Bundle bundle = new Bundle(1);
      // The parcel travels inside its own one-entry Bundle, stored under the same key as the
      // extra.
      bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel);
      intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
      // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is
      // this value.
      if (!(context instanceof Activity)) {
        intent.addFlags(268435456);
      }

      zzbhv flag = zzbie.zzoB;
      // A settings flag decides whether the launch reports to the tracker and parcel.x or is a
      // plain start.
      if ((Boolean)AdsSettings.instance.flags.zzd(flag)) {
        IntentLauncher intentLauncher = ComponentRegistry.INSTANCE.intentLauncher;
        IntentLauncher.startWithTracking(context, intent, tracker, parcel.x);
      } else {
        IntentLauncher intentLauncher = ComponentRegistry.INSTANCE.intentLauncher;
        IntentLauncher.start(context, intent);
      }
    }

  }

  @Override
  public Object get() {
    // Kinds are spread over three nested switches; kinds none of them list, such as 3 or anything
    // above 24 or below 0, and also 11, which breaks out, all return zzom.zzd().
    switch (this.kind) {
      case 0:
        return zznv.zzag();
      case 1:
        return zznv.zzy();
      case 2:
        // Cases like this narrow the getter's result to int before it is boxed as the returned
        // Object.
        return (int)zznv.zzab();
      case 4:
        return zznv.zzad();
      case 5:
        return zznv.zzv();
      default:
        switch (this.kind) {
          case 6:
            return zznv.zze();
          case 7:
            return zznv.zzw();
          case 8:
            return zznv.zzap();
          case 9:
            return zznv.zzg();
          case 10:
            return zzon.zza();
          case 11:
            break;
          default:
            switch (this.kind) {
              case 12:
                return zznv.zzbf();
              case 13:
                return zzpe.zzb();
              case 14:
                return (int)zznv.zzn();
              case 15:
                return (int)zznv.zzc();
              case 16:
                return zznv.zzam();
              case 17:
                return zznv.zzbo();
              case 18:
                return zzog.zza();
              case 19:
                return zznv.zzbq();
              case 20:
                return zznv.zzbg();
              case 21:
                return zzob.zzb();
              case 22:
                return (int)zznv.zzak();
              case 23:
                return (int)zznv.zzu();
              case 24:
                return zzom.zzb();
            }
        }

        return zzom.zzd();

    }
  }
}

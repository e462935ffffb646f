/*
 * Collects several unrelated callbacks in one class. The type field picks the value get() returns,
 * while getComponent, onFailure, now and apply each serve a separate interface.
 * launchOverlayIntent checks the overlay data and builds a VIEW intent from its URL, MIME type,
 * package, component and flags, then passes it to launchIntent. launchIntent either opens the
 * intent's URI through the ads utility or starts the activity, and reports the outcome to the
 * optional callbacks. createLinePath is a standalone geometry helper.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzdyz;
import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.internal.measurement.zzot;
import com.google.android.gms.internal.measurement.zzoz;
import com.google.android.gms.internal.measurement.zzpf;
import com.google.android.gms.internal.measurement.zzpk;
import com.google.android.gms.internal.measurement.zzpl;
import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.internal.measurement.zzpx;
import com.google.android.gms.internal.measurement.zzqd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public final class IntentHelper implements IdentityProvider, ContextKey, ClockProvider, OnFailureListener, ComponentProvider, ValueSupplier2, ValueSupplier {
    public static IntentHelper instance;
    /**
     * Chooses the branch taken in get(); it is fixed at construction.
     */
    public final int type;

    public IntentHelper(int i) {
        this.type = i;
    }

    /**
     * Builds a path with one straight segment from the start point to the end point.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public Object get() {
        // Each listed type value maps to one supplier call. Any other value, for example 16, falls
        // through to the default branch.
        switch (this.type) {
            case 12:
                return zzoz.zza();
            case 13:
                return zzqd.zzb();
            case 14:
                return zzpr.zzb();
            case 15:
                return zzpx.zzc();
            case 17:
                return zzpx.zze();
            case 18:
                return zzpx.zzf();
            case 19:
                return zzpf.zzi();
            case 20:
                return zzpf.zzc();
            case 21:
                return zzpf.zzg();
            case 22:
                return zzpk.zza();
            case 23:
                return zzpl.zza();
            case 24:
                return zzpf.zzd();
            case 25:
                return zzot.zza();
            case 26:
                // Casts the result to int before boxing it as an Integer.
                return Integer.valueOf((int) zznv.zzax());
            case 27:
                return zzpf.zzh();
            case 28:
                return zznv.zzbh();
            default:
                return zznv.zzah();
        }
    }

    /**
     * The flag z picks one of two paths. When true, the intent's data URI goes to openUri, and the
     * method returns true only when the resulting code equals 5. When false, the intent is started
     * directly, and the method returns true unless no activity handles it.
     */
    public static final boolean launchIntent(Context context, Intent intent, IntentCallback intentCallback, ResultCallback resultCallback, boolean z, zzdyz zzdyz, String str, Bundle bundle) {
        boolean z2 = false;
        if (z) {
            Uri data = intent.getData();
            ComponentRegistry registry = ComponentRegistry.INSTANCE;
            int resolveIntent;
            try {
                // intentCallback fires only after openUri returns without throwing.
                resolveIntent = registry.adsUtil.openUri(context, data, bundle);
                if (intentCallback != null) {
                    intentCallback.onIntentLaunched();
                }
            } catch (ActivityNotFoundException e) {
                AdLogger.warn(e.getMessage());
                // A missing handler is reported to resultCallback as code 6, which never counts as
                // success.
                resolveIntent = 6;
            }
            if (resultCallback != null) {
                resultCallback.onOpenResult(resolveIntent);
            }
            if (resolveIntent == 5) {
                z2 = true;
            }
            return z2;
        } else {
            try {
                String uri = intent.toURI();
                // The builder is pre-sized to the URI length plus 21, which is the length of the
                // fixed prefix.
                AdLogger.debug(new StringBuilder(String.valueOf(uri).length() + 21).append("Launching an intent: ").append(uri).toString());
                ComponentRegistry registry2 = ComponentRegistry.INSTANCE;
                // A flag in the ads settings chooses between the tracking launch, which also gets
                // zzdyz and str, and a plain startActivity.
                if (((Boolean) AdsSettings.INSTANCE.flags.zzd(zzbie.zzoB)).booleanValue()) {
                    registry2.adsUtil.launchWithTracking(context, intent, zzdyz, str);
                } else {
                    registry2.adsUtil.startActivity(context, intent);
                }
                if (intentCallback != null) {
                    intentCallback.onIntentLaunched();
                }
                if (resultCallback != null) {
                    resultCallback.onLaunchResult(true);
                }
                return true;
            } catch (ActivityNotFoundException e2) {
                AdLogger.warn(e2.getMessage());
                if (resultCallback != null) {
                    resultCallback.onLaunchResult(false);
                }
                return false;
            }
        }
    }

    /**
     * Returns false for null data, an empty URL or a component name that cannot be parsed;
     * otherwise it returns the result of launchIntent.
     */
    public static final boolean launchOverlayIntent(Context context, OverlayData overlayData, IntentCallback intentCallback, ResultCallback resultCallback, zzdyz zzdyz, String str) {
        Intent intent;
        if (overlayData == null) {
            AdLogger.warn("No intent data for launcher overlay.");
            return false;
        }
        zzbie.zza(context);
        Intent intent2 = overlayData.intent;
        // A prebuilt intent takes priority and skips all of the URL-based building and flag
        // handling below.
        if (intent2 != null) {
            return launchIntent(context, intent2, intentCallback, resultCallback, overlayData.useCustomTab, zzdyz, str, overlayData.extras);
        }
        Intent intent3 = new Intent();
        if (TextUtils.isEmpty(overlayData.url)) {
            AdLogger.warn("Open GMSG did not contain a URL.");
            return false;
        }
        // With an empty MIME type only the data URI is set; otherwise data and type are set
        // together.
        if (TextUtils.isEmpty(overlayData.mimeType)) {
            intent = intent3.setData(Uri.parse(overlayData.url));
        } else {
            intent = intent3.setDataAndType(Uri.parse(overlayData.url), overlayData.mimeType);
        }
        intent.setAction("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(overlayData.packageName)) {
            intent3.setPackage(overlayData.packageName);
        }
        if (!TextUtils.isEmpty(overlayData.componentName)) {
            // Splits only at the first slash, so "a/b/c" gives package "a" and class "b/c". A
            // value with no slash is rejected.
            String[] split = overlayData.componentName.split("/", 2);
            if (split.length < 2) {
                AdLogger.warn("Could not parse component name from open GMSG: " + overlayData.componentName);
                return false;
            }
            intent3.setClassName(split[0], split[1]);
        }
        if (!TextUtils.isEmpty(overlayData.intentFlags)) {
            // Flags that fail to parse fall back to 0, so addFlags then adds nothing.
            int i = 0;
            try {
                i = Integer.parseInt(overlayData.intentFlags);
            } catch (NumberFormatException e) {
                AdLogger.warn("Could not parse intent flags.");
            }
            intent3.addFlags(i);
        }
        zzbhv zzbhv = zzbie.zzfx;
        // When the first settings flag is on, a fixed flag and the opt-out extra are added. Only
        // when it is off can the second flag pass the intent to prepareCustomTab.
        if (((Boolean) AdsSettings.INSTANCE.flags.zzd(zzbhv)).booleanValue()) {
            intent3.addFlags(268435456);
            intent3.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            zzbhv zzbhv2 = zzbie.zzfw;
            if (((Boolean) AdsSettings.INSTANCE.flags.zzd(zzbhv2)).booleanValue()) {
                ComponentRegistry.INSTANCE.adsUtil.prepareCustomTab(context, intent3);
            }
        }
        return launchIntent(context, intent3, intentCallback, resultCallback, overlayData.useCustomTab, zzdyz, str, overlayData.extras);
    }

    @Override
    public final Object getComponent(ComponentSource componentSource) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentSource);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Puts the exception's string form into the log message; the failure is otherwise ignored.
        AssetPackLogger.LOGGER.warn(String.format("Could not sync active asset packs. %s", new Object[]{exc}));
    }

    @Override
    public final long now() {
        // Milliseconds since boot from a monotonic clock, so changes to the wall clock do not
        // affect it.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final int apply(int i) {
        // Identity mapping that returns its argument unchanged.
        return i;
    }
}

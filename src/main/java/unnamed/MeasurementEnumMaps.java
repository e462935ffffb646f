/*
 * Builds three lookup tables indexed by enum ordinal, each mapping a constant to a small case
 * number used to branch on that enum. Every slot starts at 0, so any constant not listed here maps
 * to 0. Each assignment catches NoSuchFieldError, so a constant missing from the enum at runtime
 * leaves its slot at 0 instead of failing class initialization. Each array is sized from
 * values().length when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfz;
import com.google.android.gms.internal.measurement.zzs;

/**
 * Switch lookup tables for the measurement consent and log level enums.
 */
public abstract class MeasurementEnumMaps {
    /**
     * Maps DENIED to 1 and GRANTED to 2. For example, branching on GRANTED reads index
     * GRANTED.ordinal() and gets 2.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzfz$zza$zzd = new int[zzfz.zza.zzd.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzfz$zza$zze;
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzs;

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfz$zza$zzd[zzfz.zza.zzd.DENIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfz$zza$zzd[zzfz.zza.zzd.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Maps AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA and AD_PERSONALIZATION to 1 through 4,
        // in that order.
        $SwitchMap$com$google$android$gms$internal$measurement$zzfz$zza$zze = new int[zzfz.zza.zze.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfz$zza$zze[zzfz.zza.zze.AD_STORAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfz$zza$zze[zzfz.zza.zze.ANALYTICS_STORAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfz$zza$zze[zzfz.zza.zze.AD_USER_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfz$zza$zze[zzfz.zza.zze.AD_PERSONALIZATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Maps DEBUG, ERROR, WARN and VERBOSE to 1 through 4; any other constants of the enum stay
        // at 0.
        $SwitchMap$com$google$android$gms$internal$measurement$zzs = new int[zzs.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.WARN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.VERBOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Gathers one-line static forwards to JobScheduler builder settings, ICU date formatting and time
 * zones, Spliterators, Optional and HashMap, so callers reach these APIs through one class. The
 * methods keep no state and can be called in any order.
 */
package unnamed;

import android.app.job.JobInfo;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.net.Uri;

import com.google.android.gms.internal.ads.zzaup;
import com.google.android.gms.internal.auth_api.zbbg;
import com.google.android.gms.internal.common.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzai;

import java.util.HashMap;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;

// Static wrappers around platform and Java library calls
public abstract class CompatUtils {

    public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long duration) {
            builder.setTriggerContentUpdateDelay(duration);
    }

    /**
     * flags goes unchanged to the platform TriggerContentUri constructor, which takes its flag
     * bits such as FLAG_NOTIFY_FOR_DESCENDANTS.
     */
    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
            return new JobInfo.TriggerContentUri(uri, flags);
    }
    public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long delay){
        builder.setTriggerContentMaxDelay(delay);
    }

    public static void setStandaloneCapitalization(DateFormat format) {
        format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }

    // 1296 = ORDERED | NONNULL | IMMUTABLE
    public static Spliterator spliterator(zzac src) {
        return Spliterators.spliterator(src, 1296);
    }

    public static Spliterator spliterator(zzai src) {
        return Spliterators.spliterator(src, 1296);
    }

    public static Spliterator spliterator(zbbg src) {
        return Spliterators.spliterator(src, 1296);
    }

    /**
     * ICU resolves the "UTC" id to a fixed zone, so the result does not follow the device's
     * default time zone.
     */
    public static TimeZone getUtcTimeZone() {
            return TimeZone.getTimeZone("UTC");
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
            builder.addTriggerContentUri(uri);
    }

    public static void optionalEmpty() {
        Optional.empty();
    }

    /**
     * putIfAbsent keeps any existing mapping: with "a" mapped to "false", putTrueIfAbsent("a",
     * map) leaves "false", while a key "b" that is not yet present becomes "true".
     */
    public static void putTrueIfAbsent(String s, HashMap hashMap){
        hashMap.putIfAbsent(s, "true");
    }

    /**
     * Optional.of throws NullPointerException when value is null.
     */
    public static void optionalOf(zzaup value) {
            Optional.of(value);
    }

    public static void optionalOf(Long value) {
            Optional.of(value);
    }

    public static void isPresent(Optional optional) {
            optional.isPresent();
    }

    public static void noOp() {}
}

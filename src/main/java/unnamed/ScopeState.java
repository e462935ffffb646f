/*
 * Mutable record of a named scope's count, times, configuration, session and parameters, with no
 * behaviour of its own.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzgg;

import java.util.HashMap;

public final class ScopeState {
    public int count;
    public String name;
    public zzgg.zzj configuration;
    public long endTime;
    public long startTime;
    public long timestamp;
    public SessionInfo session;
    public HashMap params;
}

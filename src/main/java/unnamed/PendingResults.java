package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set filled lazily from suppliers: while results is null the suppliers wait in pending; once
 * results exists, each new supplier's value goes straight into it. Guarded by this object.
 */
public final class PendingResults {
    public Set<Object> results;
    public final Set<ValueSupplier> pending = ConcurrentHashMap.newKeySet();
}

/*
 * Resolution whose resolve() always throws, as resolution is still pending.
 */
package unnamed;

public final class PendingResolution extends Resolution {

    @Override
    public final ScopeKeyHolder resolve() {
        throw new IllegalStateException("Resolution is pending");
    }
}

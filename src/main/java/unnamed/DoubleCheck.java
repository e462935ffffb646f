package unnamed;

/**
 * A {@link ValueProvider} that calls its delegate once and caches the obtained value in an instance field.
 */
public final class DoubleCheck implements ValueProvider {

    /**
     * A sentinel rather than null, so a provider that returns null is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();

    /** The delegate; cleared once the instance has been obtained. */
    public volatile DelegateProvider provider;
    public volatile Object instance;

    /**
     * Wraps a provider in a {@link DoubleCheck}, if not already wrapped.
     *
     * @param provider the delegate provider
     * @return a caching provider that wraps the delegate; or the delegate itself if it is already a {@link DoubleCheck}
     */
    public static ValueProvider of(DelegateProvider provider) {
        // Avoids wrapping twice, so an already caching provider is returned as it is.
        if ((Object) provider instanceof DoubleCheck) {
            return (ValueProvider) provider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.provider = provider;
        return doubleCheck;
    }

    @Override
    public Object get() {
        // The fast path reads the volatile field without locking. The lock is taken only while the
        // value is still the sentinel.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock because another thread may have stored the value while
                // this one waited.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    /*
                     * A recursive call of provider.get() may already have stored an instance;
                     * it must be the same one as the value just obtained.
                     */
                    Object cached = instance;
                    if (cached != UNINITIALIZED && cached != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + cached
                                        + " & "
                                        + result
                                        + ". This is likely due to a "
                                        + "circular dependency.");
                    }
                    // instance is written before provider is cleared. A reader that sees the
                    // sentinel will still find a non-null provider under the lock.
                    instance = result;
                    provider = null;
                }
            }
        }
        return (Object) result;
    }
}

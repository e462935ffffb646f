/*
 * Wraps a provider so the first value it yields is kept and returned by every later get, giving
 * one shared instance per wrapper. wrap returns an existing ScopedProvider unchanged, so repeated
 * wrapping adds no layers. Once a value is stored, the wrapped provider is released.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED;
    public volatile Provider provider;
    public volatile Object instance;

    static {
        UNINITIALIZED = new Object();
    }

    public static Provider wrap(final Provider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        final ScopedProvider scopedProvider = new ScopedProvider();
        // The sentinel is a fresh object no provider can return, so an identity check separates
        // "not yet computed" from any real result; a null result is cached like any other.
        scopedProvider.instance = ScopedProvider.UNINITIALIZED;
        scopedProvider.provider = provider;
        return scopedProvider;
    }

    // Double-checked lazy creation: the wrapped provider is called at most once.
    @Override
    public final Object get() {
        Object instance;
        // Fast path: once a value is stored, get is one volatile read and never takes the lock.
        final Object o = instance = this.instance;
        final Object uninitialized = ScopedProvider.UNINITIALIZED;
        if (o == uninitialized) {
            synchronized (this) {
                // Read again under the lock, because another thread may have stored a value
                // between the first check and acquiring the monitor.
                instance = this.instance;
                if (instance == uninitialized) {
                    instance = this.provider.get();
                    // The provider may re-enter get on this wrapper through a circular dependency
                    // and store a value first; the same object is accepted, a different one
                    // throws.
                    final Object current = this.instance;
                    if (current != uninitialized && current != instance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + instance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = instance;
                    this.provider = null;
                }
            }
        }
        return instance;
    }
}

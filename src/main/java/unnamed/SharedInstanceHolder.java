/*
 * Singleton created eagerly that captures SharedStore.instance at construction and ensures a
 * TabIndicatorProvider instance exists, creating one with 11 if it is absent.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE;

    public SharedInstanceHolder() {
        SharedStore shared = SharedStore.instance;

        if (TabIndicatorProvider.instance == null) {
            TabIndicatorProvider.instance = new TabIndicatorProvider(11);
        }

        this.store = shared;
    }

    public final SharedStore store;

    static {
        INSTANCE = new SharedInstanceHolder();
    }
}

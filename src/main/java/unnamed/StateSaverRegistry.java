/*
 * Builds four lazy factories from initializers indexed 0 to 3 in the static block, keeping only
 * indexes 0 and 1 as the primary and secondary fields.
 */
package unnamed;

public abstract class StateSaverRegistry {
    public static final InitializeFestValues primaryFactory;
    public static final InitializeFestValues secondaryFactory;

    static {
        LazyFactory.of(new IndexedInitializer(3));
        primaryFactory = LazyFactory.of(new IndexedInitializer(0));
        secondaryFactory = LazyFactory.of(new IndexedInitializer(1));
        int defaultValue = SharedConstants.defaultValue;
        LazyFactory.of(new IndexedInitializer(2));
    }
}

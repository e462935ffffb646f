package unnamed;

/**
 * Creates an instance: from what a component lookup provides (create), or on its own (get). Each
 * implementor overrides the form it serves; the other one is unsupported.
 */
public interface InstanceFactory {
    default Object create(ComponentLookup lookup) {
        throw new UnsupportedOperationException();
    }

    default Object get() {
        throw new UnsupportedOperationException();
    }
}

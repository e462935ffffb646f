package unnamed;

/** Ties a model to a saved-state registry. */
public final class StateAttacher {
    private StateAttacher() {
    }

    public static void attach(StoredModel model, StateRegistry registry, LifecycleRef lifecycle) {
        if (!registry.attached.contains(model)) {
            registry.attached.add(model);
        }
    }
}

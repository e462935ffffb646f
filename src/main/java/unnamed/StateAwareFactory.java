package unnamed;

/** A model factory whose models keep saved state: registry and lifecycle are its owner's. */
public class StateAwareFactory implements ModelFactory {
    public LifecycleRef lifecycle;
    public StateRegistry registry;
}

package unnamed;

/** Creates an instance from what a component lookup provides. */
public interface InstanceFactory {
    Object create(ComponentLookup lookup);
}

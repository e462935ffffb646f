package unnamed;

/** Builds a component from what a component lookup provides. */
public interface ComponentCreator {
    Object getComponents(ComponentLookup container);
}

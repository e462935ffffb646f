package unnamed;

/** Decides whether an event matches, and gives the value a match carries. */
public interface EventFilter {
    boolean accepts(Object event);

    int value();
}

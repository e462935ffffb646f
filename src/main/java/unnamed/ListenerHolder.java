package unnamed;

import java.util.HashSet;

/**
 * Pairs a change observer with its listener set. Both fields start null.
 */
public final class ListenerHolder {
    public ChangeObserver observer;
    public HashSet listeners;
}

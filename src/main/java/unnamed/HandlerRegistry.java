package unnamed;

import java.util.TreeMap;

/**
 * Back handlers by priority. activePriority is 0 while no back gesture is in progress; the
 * gesture's entry, priority and handler are kept while it is.
 */
public final class HandlerRegistry {
    public final TreeMap<Integer, RegistryEntry> entries = new TreeMap<>();
    public final EventFlow events = new EventFlow();
    public int activePriority;
    public RegistryEntry activeEntry;
    public Object activeHandler;

    public void register(CraftyApiClient owner, Object handler, int priority) {
        RegistryEntry entry = this.entries.get(priority);
        if (entry == null) {
            entry = new RegistryEntry(owner);
            this.entries.put(priority, entry);
        }
        entry.handlers.add(handler);
    }

    public RegistryEntry entryFor(int priority) {
        return this.entries.get(priority);
    }
}

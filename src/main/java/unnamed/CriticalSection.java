package unnamed;

/** Work that runs inside the event store's lock (merged from the transport library). */
public interface CriticalSection {
    Object runTask();
}

package unnamed;

/** The session a DataLoaderFactory builds its loader for; the factories here read nothing from it. */
public class ConnectedSession {
    /** The stored events of an upload session (an EventDao) and what schedules them (a SessionContext). */
    public Object eventStore;
    public Object context;
    /** The holder told about the session's token (a ScopeKeyHolder). */
    public Object holder;
}

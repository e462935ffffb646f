package unnamed;

/** One upload request: the URL, the API key (may be null) and the batch to send. */
public class SessionContext {
    public Object url;
    public Object apiKey;
    public Object payload;

    /** Transport contexts scheduled for upload: (context, attempt, force). */
    public final java.util.List<Object[]> scheduled = new java.util.ArrayList<>();

    /** Schedules an upload of the context's events; attempt counts from 1. */
    public void schedule(EventPayload context, int attempt, boolean force) {
        this.scheduled.add(new Object[]{context, attempt, force});
    }
}

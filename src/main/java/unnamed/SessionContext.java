package unnamed;

/** One upload request: the URL, the API key (may be null) and the batch to send. */
public class SessionContext {
    public Object url;
    public Object apiKey;
    public Object payload;
}

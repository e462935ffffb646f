package unnamed;

/** What in-app message display callbacks are built from. */
public class CallbackFactory {
    public Object impressionStore;
    public Object clock;
    public Object schedulers;
    public Object rateLimiter;
    public Object campaignCache;
    public Object rateLimit;
    public Object metricsLogger;
}

/*
 * Holds the stores, clients, scheduler, rate limiter, loggers, clock and executors a service
 * needs, so they travel as one object. Every field is final and set once by the constructor with
 * no checks, so a null argument is stored as given and only fails where the field is later used.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceComponents {
    public final DataStore primaryStore;
    public final DataStore secondaryStore;
    public final CacheStore cache;
    public final SettingsStore settings;
    public final AnalyticsClient analytics;
    public final SessionStore sessionStore;
    public final NetworkClient network;
    public final TaskScheduler scheduler;
    public final ConfigReader configReader;
    public final RateLimiter rateLimit;
    public final InAppLogger inAppLogger;
    public final RequestTracker requestManagerTracker;
    public final ClockSource clock;
    public final CallbackRunner callbackExecutor;
    public final Executor executor;

    /**
     * Parameter order differs from field order: clock comes before requestManagerTracker here, so
     * positional callers must follow this list, not the field declarations.
     */
    public ServiceComponents(
            DataStore primaryStore,
            DataStore secondaryStore,
            CacheStore cache,
            SettingsStore settings,
            AnalyticsClient analytics,
            SessionStore sessionStore,
            NetworkClient network,
            TaskScheduler scheduler,
            ConfigReader configReader,
            RateLimiter rateLimit,
            InAppLogger inAppLogger,
            ClockSource clock,
            RequestTracker requestManagerTracker,
            CallbackRunner callbackExecutor,
            Executor executor
    ) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.cache = cache;
        this.settings= settings;
        this.analytics = analytics;
        this.sessionStore = sessionStore;
        this.network = network;
        this.scheduler = scheduler;
        this.configReader = configReader;
        this.rateLimit = rateLimit;
        this.inAppLogger = inAppLogger;
        this.requestManagerTracker = requestManagerTracker;
        this.clock = clock;
        this.callbackExecutor = callbackExecutor;
        this.executor = executor;

    }
}

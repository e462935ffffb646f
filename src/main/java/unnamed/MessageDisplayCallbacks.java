package unnamed;

/** The callbacks of one shown in-app message. */
public class MessageDisplayCallbacks {
    public final ImpressionStore impressionStore;
    public final ClockSource clock;
    public final SchedulerSet schedulers;
    public final RateLimiterStore rateLimiter;
    public final CampaignCache campaignCache;
    public final RateLimitSpec rateLimit;
    public final MetricsLogger metricsLogger;
    public final InAppMessageModel message;
    public final String triggeringEvent;

    public MessageDisplayCallbacks(ImpressionStore impressionStore, ClockSource clock, SchedulerSet schedulers, RateLimiterStore rateLimiter, CampaignCache campaignCache, RateLimitSpec rateLimit, MetricsLogger metricsLogger, InAppMessageModel message, String triggeringEvent) {
        this.impressionStore = impressionStore;
        this.clock = clock;
        this.schedulers = schedulers;
        this.rateLimiter = rateLimiter;
        this.campaignCache = campaignCache;
        this.rateLimit = rateLimit;
        this.metricsLogger = metricsLogger;
        this.message = message;
        this.triggeringEvent = triggeringEvent;
    }
}

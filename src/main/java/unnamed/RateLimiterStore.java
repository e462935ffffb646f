package unnamed;

/** Counts in-app message impressions against the rate limit. */
public class RateLimiterStore {
}

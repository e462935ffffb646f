package unnamed;

/** How many in-app messages may show in a period. */
public class RateLimitSpec {
}

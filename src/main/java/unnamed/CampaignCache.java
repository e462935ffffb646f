package unnamed;

/** Caches fetched in-app campaigns. */
public class CampaignCache {
}

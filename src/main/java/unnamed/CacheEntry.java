package unnamed;

import com.android.volley.Cache;

/** A cached response; ttl is when it stops being usable (epoch millis). */
public class CacheEntry extends Cache.Entry {
}

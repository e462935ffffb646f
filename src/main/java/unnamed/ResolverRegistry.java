/*
 * Collects ResolverProvider instances and publishes a lookup map keyed by lowercase name that
 * rebuild produces from them. addResolver only records a provider, and getResolver reads whichever
 * map the last rebuild produced, so rebuild must run after additions before they become visible.
 * Every provider is entered under the single name "dns", so the earliest-added provider wins.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.logging.Logger;

public final class ResolverRegistry {
    public static ResolverRegistry instance;
    public static final Logger logger = Logger.getLogger(ResolverRegistry.class.getName());
    public String activeName = "unknown";
    public final LinkedHashSet resolvers = new LinkedHashSet();
    public ProviderMap resolverMap = ProviderMap.EMPTY;

    public final synchronized void addResolver(ResolverProvider resolver) {
        if (resolver != null) {
            this.resolvers.add(resolver);
        } else {
            throw null;
        }
    }

    public final ResolverProvider getResolver(String str) {
        if (str == null) {
            return null;
        }
        ProviderMap map;
        synchronized (this) {
            map = this.resolverMap;
        }
        // Names are lowercased with Locale.US, so "DNS" finds the "dns" entry; only the map
        // reference is read under the lock, and the lookup runs on that snapshot.
        return (ResolverProvider) map.get(str.toLowerCase(Locale.US));
    }

    public final synchronized void rebuild() {
        HashMap hashMap = new HashMap();
        String bestName = "unknown";
        Iterator iterator = this.resolvers.iterator();
        int bestPriority = Integer.MIN_VALUE;
        while (iterator.hasNext()) {
            ResolverProvider provider = (ResolverProvider) iterator.next();
            provider.getClass();
            // Because the LinkedHashSet keeps insertion order, the earliest-added provider keeps
            // the "dns" slot and later ones are skipped.
            if (hashMap.get("dns") == null) {
                hashMap.put("dns", provider);
            }
            // With at least one provider, activeName becomes "dns"; with none, it stays "unknown"
            // and the map is empty.
            if (bestPriority < 5) {
                bestName = "dns";
                bestPriority = 5;
            }
        }
        Collection entrySet = hashMap.entrySet();
        // The builder's size hint is the entry count when the collection reports a known size,
        // otherwise 4.
        int size = TextUtils2.hasKnownSize(entrySet) ? entrySet.size() : 4;
        MapBuilder builder = new MapBuilder(size, 6);
        builder.putAll(entrySet);
        this.resolverMap = builder.build();
        this.activeName = bestName;
    }
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helpers the shrinker outlined from the app: data-class hashing and preference lookups.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** One step of a Kotlin data-class hashCode over a nullable String field. */
    public static int combineHash(int acc, int mul, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * mul;
    }

    public static SharedPreferences getUserPreferences(String unusedUserId, Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    public static StringBuilder buildUrl(String unusedToken, String base, String mid, String userId, String tail) {
        return new StringBuilder().append(base).append(mid).append(userId).append(tail);
    }

    /**
     * The outlined side effects of the app helper's constructor (database, request queue, HTTP
     * client) after the preferences were opened; the caller reads the preferences itself.
     */
    public static void fetchRemoteConfig(SharedPreferences unusedPrefs, Context context, Context unusedOwner) {
        new CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11);
        AppContext.init(context);
        new okhttp3.OkHttpClient();
    }
}

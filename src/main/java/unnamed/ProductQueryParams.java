package unnamed;

import android.content.SharedPreferences;

/** Saves in-app messaging flags (test device, fresh install) to preferences. */
public class ProductQueryParams {
    public final SharedPreferences preferences;
    /** The toolbar a menu-item listener belongs to (MultiHandler kind 3). */
    public Object target;

    public ProductQueryParams(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}

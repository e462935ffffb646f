package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences: one SharedPreferences file, "in.brasaro.crafty". */
public final class PreferenceStore {
    // Callers read the same preferences under three names.
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(Context context, int mode) {
        this.prefs = context.getSharedPreferences("in.brasaro.crafty", mode);
        this.preferences = this.prefs;
        this.sharedPreferences = this.prefs;
    }

    public void putBoolean(String key, boolean value) {
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }

    public void putInt(int value, String key) {
        this.prefs.edit().putInt(key, value).apply();
    }

    public String get(String key) {
        return this.prefs.getString(key, "");
    }
}

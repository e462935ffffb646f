package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/** A 256-bit key kept in the app's private preferences, made on first use. */
public class DeviceKeyChain {
    public final int keyLength = 32;
    public final SecureRandom random = new SecureRandom();
    public final SharedPreferences preferences;

    public DeviceKeyChain(Context context) {
        this.preferences = context.getSharedPreferences("crypto", 0);
    }

    public synchronized byte[] getCipherKey() {
        String stored = preferences.getString("cipher_key", null);
        if (stored != null) {
            return Base64.decode(stored, 0);
        }
        byte[] key = new byte[keyLength];
        random.nextBytes(key);
        preferences.edit().putString("cipher_key", Base64.encodeToString(key, 0)).apply();
        return key;
    }
}

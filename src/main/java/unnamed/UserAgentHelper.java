package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/** The device description that home's web panel receives, Base64-encoded, as deviceConfig. */
public final class UserAgentHelper {
    private UserAgentHelper() {
    }

    public static JSONObject getDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("manufacturer", String.valueOf(Build.MANUFACTURER));
            info.put("brand", String.valueOf(Build.BRAND));
            info.put("model", String.valueOf(Build.MODEL));
            info.put("device", String.valueOf(Build.DEVICE));
            info.put("osVersion", String.valueOf(Build.VERSION.RELEASE));
            info.put("sdk", Build.VERSION.SDK_INT);
            info.put("locale", Locale.getDefault().toString());
            info.put("package", context.getPackageName());
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                info.put("appVersion", String.valueOf(pi.versionName));
            } catch (Exception notInstalled) {
                info.put("appVersion", "");
            }
        } catch (JSONException e) {
            // put with a non-null key and plain values does not fail
        }
        return info;
    }
}

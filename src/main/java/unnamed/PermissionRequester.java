/*
 * Requests runtime permissions from an activity after dropping any the running Android version
 * does not have.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionRequester extends ContextCompat {
  public static void requestPermissionsSafely(final Activity activity, final String[] strings, final int requestCode) {
    final int API_VERSION = Build.VERSION.SDK_INT;
    final HashSet<Integer> permissionsWithNull = new HashSet<>();

    for (int i = 0; i < strings.length; i++) {
      // One null or empty name aborts the whole request after Logger2.fail, so no permission is
      // requested.
      if (TextUtils.isEmpty(strings[i])) {
        Logger2.fail("Permission request for permissions " + Arrays.toString(strings) + " must not contain null or empty values");
        return;
      }

      // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that its positions
      // are marked for removal.
      if (API_VERSION < 33 && TextUtils.equals(strings[i], "android.permission.POST_NOTIFICATIONS")) {
        permissionsWithNull.add(i);
      }
    }

    final int nullPermissionCount = permissionsWithNull.size();
    String[] permissionsToRequest = nullPermissionCount > 0 ? new String[strings.length - nullPermissionCount] : strings;

    if (nullPermissionCount > 0) {
      // Nothing left to request.
      if (nullPermissionCount == strings.length) {
        return;
      }

      // Copies the kept names in order; for example CAMERA and POST_NOTIFICATIONS on API 32 leave
      // just CAMERA.
      int j = 0;
      for (int i = 0; i < strings.length; i++) {
        if (!permissionsWithNull.contains(i)) {
          permissionsToRequest[j] = strings[i];
          j++;
        }
      }
    }

    activity.requestPermissions(permissionsToRequest, requestCode);
  }
}

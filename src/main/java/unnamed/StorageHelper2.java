package unnamed;

import android.content.Context;

public abstract class StorageHelper2 {

  /** Check if the Context is a direct boot Context. */
  public static boolean isDeviceProtected(Context context) {
    // Context.isDeviceProtectedStorage exists from API 24.
    return context.isDeviceProtectedStorage();
  }
}

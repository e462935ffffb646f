/*
 * Passes each interstitial load argument through Checks.checkNotNull with its own message before
 * anything else runs.
 */
package unnamed;

import android.content.Context;

public abstract class AdManagerLoader extends InterstitialAdBase
{
  public static void load(final Context context, final String adUnit, final DefaultAdapter request, final InterstitialLoadCallback loadCallback)
  {
    Checks.checkNotNull(context, "Context cannot be null.");
    Checks.checkNotNull(adUnit, "AdUnitId cannot be null.");
    Checks.checkNotNull(request, "AdManagerAdRequest cannot be null.");
    Checks.checkNotNull(loadCallback, "LoadCallback cannot be null.");
    throw null;
  }
}

/*
 * Builds a NetworkState snapshot from a ConnectivityManager. The snapshot records whether the
 * active NetworkInfo is connected, whether the active network's capabilities mark it validated,
 * isActiveNetworkMetered, and whether the network is not roaming.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateUtils {
    public static final String TAG = Log3.tagWithPrefix("NetworkStateTracker");

    public static final NetworkState getNetworkState(ConnectivityManager connManager) {
        boolean validated;
        connManager.getClass();
        NetworkInfo activeNetworkInfo = connManager.getActiveNetworkInfo();
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        try {
            NetworkCapabilities capabilities = NetworkCapabilitiesReader.getCapabilities(connManager, ActiveNetworkReader.getActiveNetwork(connManager));
            // Capability 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED. Null capabilities
            // count as not validated.
            validated = capabilities != null ? NetworkCapabilitiesReader.hasCapability(capabilities, 16) : false;
        } catch (SecurityException e) {
            Log3.get().error(TAG, "Unable to validate active network", e);
            validated = false;
        }
        boolean isActiveNetworkMetered = connManager.isActiveNetworkMetered();
        boolean notRoaming = true;
        // With no active network, notRoaming is false, the same value as when roaming.
        if (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) {
            notRoaming = false;
        }
        return new NetworkState(connected, validated, isActiveNetworkMetered, notRoaming);
    }
}

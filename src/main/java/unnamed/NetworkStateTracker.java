package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import unnamed.netmon.NetworkConfig;

/**
 * Reads the quality of the active network from the connectivity service (NetworkStateSource's
 * lazy wifi state, made by NetworkTrackerSupplier). wifi holds the wifi service (or null) and the
 * logger.
 */
public final class NetworkStateTracker implements ConnectionSnapshotSource {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final MultiTypeHolder wifi;
    public final NetworkConfig config;
    public final Logger3 logger;

    public NetworkStateTracker(Context context, ConnectivityManager connectivityManager, MultiTypeHolder wifi, NetworkConfig config, Logger3 logger) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.wifi = wifi;
        this.config = config;
        this.logger = logger;
    }

    /**
     * NONE without a connectivity service or active network, VALIDATED when the active network's
     * internet access is validated, CONNECTED otherwise. A failed read is logged and gives NONE.
     */
    @Override
    public final Snapshot current() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager == null) {
            return new Snapshot(ConnectionQuality.NONE);
        }
        try {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = network != null ? connectivityManager.getNetworkCapabilities(network) : null;
            if (capabilities == null) {
                return new Snapshot(ConnectionQuality.NONE);
            }
            boolean validated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            return new Snapshot(validated ? ConnectionQuality.VALIDATED : ConnectionQuality.CONNECTED);
        } catch (RuntimeException e) {
            this.logger.log("NetworkStateTracker", "Failed to read the active network", e);
            return new Snapshot(ConnectionQuality.NONE);
        }
    }
}

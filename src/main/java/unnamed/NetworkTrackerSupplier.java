/*
 * Builds the network state tracker the first time the lazy wifi state is read. It passes on the
 * source's context, connectivity manager, config and settings, and wraps the wifi service (or
 * null) with the settings in a MultiTypeHolder.
 */
package unnamed;

import android.net.wifi.WifiManager;

import kotlin.jvm.functions.Function0;

/**
 * Makes NetworkStateSource's network state tracker on the first read of its lazy wifi state
 * (DispatchThunk's kind 3).
 */
public final class NetworkTrackerSupplier implements Function0 {
    public final NetworkStateSource source;

    public NetworkTrackerSupplier(NetworkStateSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        NetworkStateSource networkStateSource = this.source;
        Object systemService = networkStateSource.context.getSystemService("wifi");
        // A missing wifi service, or one of another type, becomes null here, so the cast below
        // never throws.
        if (!(systemService instanceof WifiManager)) {
            systemService = null;
        }
        return new NetworkStateTracker(networkStateSource.context, networkStateSource.connectivityManager, new MultiTypeHolder((WifiManager) systemService, networkStateSource.settings, (byte) 12), networkStateSource.config, networkStateSource.settings);
    }
}

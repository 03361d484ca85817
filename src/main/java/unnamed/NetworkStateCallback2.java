/*
 * Connectivity callback that forwards changes to a NetworkMonitor. Each capability change is
 * resolved to a NetworkType and reported, and a lost network is reported as NONE without looking
 * at capabilities.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback2 extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkStateCallback2(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        NetworkType type = this.monitor.resolveTransport(networkCapabilities);
        monitor.updateState(type);
    }

    @Override
    public final void onLost(Network network) {
        monitor.updateState(NetworkType.NONE);
    }
}

package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.functions.Function0;

/**
 * NetworkStateSource's lazy connected state: on the first read, whether the active network has
 * internet access (false without a connectivity service or an active network).
 */
public final class ConnectionStateLoader implements Function0 {
    public final NetworkStateSource source;

    public ConnectionStateLoader(NetworkStateSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ConnectivityManager connectivityManager = this.source.connectivityManager;
        if (connectivityManager == null) {
            return Boolean.FALSE;
        }
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network != null ? connectivityManager.getNetworkCapabilities(network) : null;
        return Boolean.valueOf(capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }
}

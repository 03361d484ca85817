/*
 * Connectivity callback that forwards network changes to the main handler held by AdRequestLoader
 * by posting an efh task in mode 1 or 0, so none of the work runs on the callback thread.
 * Availability, loss and a change in capability 16 post mode 1. Unblocking, or a repeated report
 * that still has the capability, posts mode 0.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public boolean initialized;
    public boolean hasCapability;
    public final AdRequestLoader handlerHolder;

    public NetworkStateCallback(AdRequestLoader adRequestLoader) {
        super();
        this.handlerHolder = adRequestLoader;
    }

    @Override
    public final void onAvailable(Network network) {
        ((Handler) handlerHolder.mainHandler).post(new efh(this, (byte) 1));
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean z) {
        // Becoming blocked posts nothing; only the change to unblocked is reported.
        if (z) {
            return;
        }
        ((Handler) handlerHolder.mainHandler).post(new efh(this, (byte) 0));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        boolean hasCapability = networkCapabilities.hasCapability(16);
        // initialized and hasCapability remember the last report. Mode 1 fires on the first report
        // or when capability 16 flips, for example from false to true. A repeated true posts mode
        // 0, and a repeated false posts nothing.
        if (this.initialized && this.hasCapability == hasCapability) {
            if (hasCapability) {
                ((Handler) this.handlerHolder.mainHandler).post(new efh(this, (byte) 0));
                return;
            }
            return;
        }
        this.initialized = true;
        this.hasCapability = hasCapability;
        ((Handler) this.handlerHolder.mainHandler).post(new efh(this, (byte) 1));
    }

    @Override
    public final void onLost(Network network) {
        ((Handler) this.handlerHolder.mainHandler).post(new efh(this, (byte) 1));
    }
}

package unnamed;

import android.net.ConnectivityManager;

import java.util.Map;

/**
 * Split off ThunkTask: its kind 11 (drops one shared network callback), which nothing in the tree
 * builds; it pulled NetworkStateMonitor into the start.
 */
final class ThunkTaskRest {
    final Object first;
    final Object second;

    ThunkTaskRest(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** ThunkTask kind 11. */
    Object kind11() {
            // Removes the key. Only when it was the last callback is the shared network
            // callback unregistered and the cached state cleared. All of this runs under LOCK,
            // so a concurrent registration never sees a half-cleared state.
                DispatchLambda3 key = (DispatchLambda3)this.first;
                ConnectivityManager cm = (ConnectivityManager)this.second;
                synchronized (NetworkStateMonitor.LOCK) {
                    Map callbacks = NetworkStateMonitor.callbacks;
                    callbacks.remove(key);
                    if (callbacks.isEmpty()) {
                        WorkLogger logger = WorkLogger.get();
                        int level = LogConfig.level;
                        logger.getClass();
                        cm.unregisterNetworkCallback(NetworkStateMonitor.networkCallback);
                        // Cleared so a later registration does not reuse capabilities seen
                        // before this unregister.
                        NetworkStateMonitor.lastCapabilities = null;
                        NetworkStateMonitor.blocked = null;
                        NetworkStateMonitor.capabilitiesKnown = false;
                    }
                }
                return NoResult.INSTANCE;
    }
}

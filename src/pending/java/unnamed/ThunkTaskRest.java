package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Map;

/**
 * Split off ThunkTask: its kinds 11 (drops one shared network callback) and 15 (unregisters the data
 * saver receiver), which nothing in the tree builds; they pulled NetworkStateMonitor and
 * MessageDispatcher into the start.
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

    /** ThunkTask kind 15 (unregisters the data saver receiver; it pulled MessageDispatcher into the start). */
    Object kind15() {
                    MessageDispatcher md = (MessageDispatcher)this.first;
                    android.content.BroadcastReceiver receiver = (android.content.BroadcastReceiver)this.second;
                    NoResult j = NoResult.INSTANCE;
                    Object outcome;
                    // If unregisterReceiver fails, the failure is captured and logged as a warning
                    // instead of propagating.
                    try {
                        ((Context)md.context).unregisterReceiver(receiver);
                        outcome = j;
                    } catch (Throwable t) {
                        outcome = new Failure(t);
                    }
                    Throwable t = ResultValue.exceptionOrNull(outcome);
                    if (t != null) {
                        ((Logger3)md.logger).warning("SystemBackgroundDataRestrictionMonitor", "Failed to unregister Data Saver receiver: " + t.getMessage());
                    }
                    // Returns NoResult whether or not unregistering succeeded.
                    return j;
    }
}

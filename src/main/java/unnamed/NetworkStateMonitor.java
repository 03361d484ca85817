/*
 * A single network callback that turns connectivity changes into ConstraintsState values for
 * listeners held in the static callbacks map, each paired with the NetworkRequest it needs. All
 * shared state is static and guarded by LOCK: capability and blocked-status events record what
 * they saw and then call dispatchState, which stays silent until both have been reported at least
 * once. Losing the network clears the capabilities and tells every listener its constraints are
 * not met.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.work.impl.constraints.ConstraintsState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {

    public static final NetworkStateMonitor INSTANCE = new NetworkStateMonitor();

    public static final Object LOCK = new Object();

    public static final LinkedHashMap<Function1, NetworkRequest> callbacks = new LinkedHashMap<>();

    public static NetworkCapabilities lastCapabilities;

    public static boolean capabilitiesKnown;

    public static Boolean blocked;

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        AppLog appLog = AppLog.get();
        int logLevel = LogConfig.level;
        appLog.getClass();
        synchronized (LOCK) {
            lastCapabilities = capabilities;
            capabilitiesKnown = true;
        }
        dispatchState();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        AppLog appLog = AppLog.get();
        int logLevel = LogConfig.level;
        appLog.getClass();
        synchronized (LOCK) {
            lastCapabilities = null;
            // Unlike dispatchState, listeners here are invoked while LOCK is still held, and
            // capabilitiesKnown stays true.
            for (Function1 callback : callbacks.keySet()) {
                callback.invoke(new ConstraintsState.ConstraintsNotMet(7));
            }
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onBlockedStatusChanged(Network network, boolean isBlocked) {
        AppLog appLog = AppLog.get();
        int logLevel = LogConfig.level;
        appLog.getClass();
        synchronized (LOCK) {
            // A repeated status returns early without dispatching, so listeners hear of blocked
            // changes only when the value flips.
            if (Intrinsics.areEqual(blocked, Boolean.valueOf(isBlocked))) {
                return;
            }
            blocked = Boolean.valueOf(isBlocked);
        }
        dispatchState();
    }

    /**
     * Builds each listener's state under LOCK, then invokes them afterwards from the snapshot
     * list. A blocked network makes every request unmet; otherwise a request is met only if
     * lastCapabilities satisfies it, e.g. blocked false with a satisfiable request yields
     * ConstraintsMet.
     */
    public static void dispatchState() {
        ArrayList arrayList = new ArrayList();
        synchronized (LOCK) {
            if (!capabilitiesKnown || blocked == null) {
                AppLog appLog = AppLog.get();
                int logLevel = LogConfig.level;
                appLog.getClass();
                return;
            }
            for (Map.Entry<Function1, NetworkRequest> entry : callbacks.entrySet()) {
                Function1 key = entry.getKey();
                NetworkRequest value = entry.getValue();
                ConstraintsState state = ConstraintsState.ConstraintsMet.INSTANCE;
                if (blocked || !value.canBeSatisfiedBy(lastCapabilities)) {
                    state = new ConstraintsState.ConstraintsNotMet(7);
                }
                arrayList.add(new Pair(key, state));
            }
        }
        // Callbacks run outside the lock.
        for (int i = 0; i < arrayList.size(); i++) {
            Pair pair = (Pair) arrayList.get(i);
            ((Function1) pair.getFirst()).invoke((ConstraintsState) pair.getSecond());
        }
    }
}

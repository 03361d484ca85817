/*
 * Keeps the native layer's internet connection state in step with network observations. The
 * constructor subscribes onNetworkState to the monitor's state stream in the given coroutine
 * scope. The two mapping methods turn monitor and connection events into timestamped states.
 * updateNetworkState keeps only the newest state and pushes it to the native bridge only when it
 * differs from the last state the bridge accepted.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class InternetConnectionStateSynchronizer {
    public final InternetConnectionStateDelegate connectionService;
    /**
     * Last state the native bridge accepted. It stays unchanged after a failed push, so a later
     * update with the same state tries again.
     */
    public InternetState lastInternetState;
    /**
     * Newest state seen, used to drop stale updates. It is recorded even when the push that
     * follows fails.
     */
    public TimedInternetState lastNetworkState;
    public final NetworkMonitor networkMonitor;
    public final EventLogger logger;

    public InternetConnectionStateSynchronizer(NetworkMonitor networkMonitor, CoroutineScope scopeProvider, InternetConnectionStateDelegate internetConnectionStateDelegate, EventLogger eventLogger) {
        this.networkMonitor = networkMonitor;
        this.connectionService = internetConnectionStateDelegate;
        this.logger = eventLogger;
        DataStream states = networkMonitor.observeStates();
        // Binds onNetworkState by reference, so each state the monitor emits reaches this
        // instance.
        CallableReferenceAdapter onNetworkState = new CallableReferenceAdapter(2, this, InternetConnectionStateSynchronizer.class, "onNetworkState", "onNetworkState(Lcom/yandex/quark/network/monitor/NetworkState;)V", 4, (byte) 5);
        FunctionInitializerKt.collect(new StreamOperator(states, onNetworkState, (byte) 2), scopeProvider);
    }

    /**
     * Disconnected maps to null, which means no update. Unavailable maps to a state with no BSSID,
     * and Wi-Fi maps to a state with its BSSID. A result carries the event time in milliseconds
     * and origin 2.
     */
    public static TimedInternetState mapNetworkState(NetworkMonitorEvent networkMonitorEvent) {
        RawNetworkState rawNetworkState = (RawNetworkState) networkMonitorEvent.state;
        InternetState internetState;
        if (Intrinsics.areEqual(rawNetworkState, Disconnected.INSTANCE)) {
            internetState = null;
        } else if (Intrinsics.areEqual(rawNetworkState, Unavailable.INSTANCE)) {
            internetState = new InternetState(null);
        } else {
            // Any other state type is reported and yields null.
            if (!(rawNetworkState instanceof ConnectedWifi)) {
                ErrorReporter.report();
                return null;
            }
            NetworkId networkId = ((ConnectedWifi) rawNetworkState).bssid;
            String str;
            if (networkId instanceof Bssid) {
                str = ((Bssid) networkId).value;
            } else {
                // An unrecognized network id kind is reported and yields null; an unknown BSSID
                // becomes the fixed address string.
                if (!networkId.equals(UnknownBssid.INSTANCE)) {
                    ErrorReporter.report();
                    return null;
                }
                str = "00:00:00:00:00:00";
            }
            internetState = new InternetState(str);
        }
        if (internetState != null) {
            return new TimedInternetState(internetState, AppUtils.toMillis(networkMonitorEvent.timestamp), 2);
        }
        return null;
    }

    /**
     * Takes the BSSID from the first WifiEntry in Wi-Fi network info. Without Wi-Fi info or an
     * entry, the state has a null BSSID. The result uses origin 1, and null is returned only for
     * an unrecognized id kind.
     */
    public static TimedInternetState mapNetworkStateFromConnection(ConnectionEvent connectionEvent) {
        NetworkDetails networkInfo = connectionEvent.networkInfo;
        String str = null;
        WifiNetworkInfo wifiInfo = networkInfo instanceof WifiNetworkInfo ? (WifiNetworkInfo) networkInfo : null;
        WifiEntry wifiEntry;
        if (wifiInfo != null) {
            ArrayList<Object> wifiEntries = new ArrayList<>();
            // Entries of other types are skipped, so a list with no WifiEntry leaves wifiEntry
            // null.
            for (Object entry : wifiInfo.entries) {
                if (entry instanceof WifiEntry) {
                    wifiEntries.add(entry);
                }
            }
            wifiEntry = (WifiEntry) CollectionsKt.firstOrNull(wifiEntries);
        } else {
            wifiEntry = null;
        }
        NetworkId networkId = wifiEntry != null ? wifiEntry.bssid : null;
        if (networkId != null) {
            if (networkId instanceof Bssid) {
                str = ((Bssid) networkId).value;
            } else {
                if (!networkId.equals(UnknownBssid.INSTANCE)) {
                    ErrorReporter.report();
                    return null;
                }
                str = "00:00:00:00:00:00";
            }
        }
        return new TimedInternetState(new InternetState(str), AppUtils.toMillis(connectionEvent.timestamp), 1);
    }

    /**
     * Example: with a stored state at time 100 from origin 2, a new state at time 100 from origin
     * 1 is dropped if Origins.rank ranks 1 below 2, while any state at time 101 is accepted.
     */
    public final void updateNetworkState(TimedInternetState timedInternetState) {
        TimedInternetState timedInternetState2 = this.lastNetworkState;
        if (timedInternetState2 != null) {
            long timestamp = timedInternetState.timestamp;
            long previousTimestamp = timedInternetState2.timestamp;
            // Older states, or equally old states from a lower-ranked origin, are ignored.
            if (timestamp < previousTimestamp || timestamp == previousTimestamp && Origins.rank(timedInternetState.origin) < Origins.rank(timedInternetState2.origin)) {
                return;
            }
        }
        this.lastNetworkState = timedInternetState;
        // An equal state is not pushed again, so updates that change only the timestamp do not
        // reach the bridge.
        if (Intrinsics.areEqual(this.lastInternetState, timedInternetState.state)) {
            return;
        }
        DeserializeResult internetConnectionState = this.connectionService.nativeBridge.setInternetConnectionState(timedInternetState.state);
        // Only a Subscription result counts as success and records the pushed state.
        if (internetConnectionState instanceof Subscription) {
            this.lastInternetState = timedInternetState.state;
            return;
        }
        // A Failure2 is logged with its error message; any other result type is reported.
        if (!(internetConnectionState instanceof Failure2)) {
            ErrorReporter.report();
            return;
        }
        this.logger.log("InternetConnectionStateSynchronizer", "Failed to set internet connection state: " + ((InitError) ((Failure2) internetConnectionState).error).message);
    }
}

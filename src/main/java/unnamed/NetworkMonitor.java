/*
 * Tracks the default network as three state flows: transport type, whether connected, and whether
 * roaming. The constructor seeds all three from the active network. registerNetworkCallback
 * registers a lazily built NetworkStateCallback2 that holds this monitor, and updateState pushes a
 * new transport type into the flows. When reading network state throws SecurityException, the
 * error is reported through AnalyticsReporter and the older NetworkInfo API is used instead. A
 * failed registration is also reported and never rethrown.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import kotlin.Lazy;

public final class NetworkMonitor implements FlowHolder {
    public final Context context;
    public final ValueHolder8 deps;
    public final ObjectPredicate2 capabilityFilter;
    public final MutableStateFlow transportType;
    public final MutableStateFlow transportTypeFlow;

    public final MutableStateFlow connectedFlow;
    public final MutableStateFlow roamingFlow;

    public final Lazy networkCallback;

    public NetworkMonitor(Context context, ValueHolder8 deps, ObjectPredicate2 capabilityFilter) {
        this.context = context;
        this.deps = deps;
        this.capabilityFilter = capabilityFilter;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        NetworkType initialTransport;
        // deps and capabilityFilter must already be set here, because resolveTransport tests the
        // filter and the catch branch reports through deps.
        try {
            initialTransport = resolveTransport(connectivityManager != null ? connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) : null);
        } catch (SecurityException ignored) {
            AnalyticsReporter.report(this.deps.payload, "network_security_error", "network", "security", false, null, null, null, 120);
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                int type = activeNetworkInfo.getType();
                // Legacy mapping: a connected TYPE_WIFI network gives WI_FI, and any connected
                // type outside the four gives NONE. capabilityFilter is not applied on this path.
                initialTransport = type == ConnectivityManager.TYPE_WIFI ? NetworkType.WI_FI : (type == ConnectivityManager.TYPE_MOBILE ? NetworkType.CELLULAR : (type == ConnectivityManager.TYPE_ETHERNET ? NetworkType.ETHERNET : (type == ConnectivityManager.TYPE_VPN ? NetworkType.VPN : NetworkType.NONE)));
            } else {
                initialTransport = NetworkType.NONE;
            }
        }
        this.transportType = StateFlowKt.MutableStateFlow(initialTransport);
        // The same object as transportType, not a copy, so both names see every update.
        this.transportTypeFlow = transportType;

        this.connectedFlow = StateFlowKt.MutableStateFlow(transportTypeFlow.getValue() != NetworkType.NONE);
        this.roamingFlow = StateFlowKt.MutableStateFlow(isRoaming());

        // LazyThreadSafetyMode.NONE adds no locking, so the first access to networkCallback should
        // not race across threads.
        this.networkCallback = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new NetworkStateCallback2(this));
    }

    public final void registerNetworkCallback() {
        try {
            // A null manager becomes an exception so it takes the same reporting path as a failed
            // registration. Nothing is rethrown, so callers cannot tell whether registration
            // worked.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
            if (connectivityManager == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            connectivityManager.registerDefaultNetworkCallback((NetworkStateCallback2) networkCallback.getValue());
        } catch (Exception ignored) {
            AnalyticsReporter.report(deps.payload, "network_activate_error", "network", "activate", false, null, null, null, 120);
        }
    }

    /**
     * Returns NONE for null capabilities or ones capabilityFilter rejects. Transports are tested
     * in a fixed order, so a network reporting both Wi-Fi and VPN resolves to WI_FI, one with only
     * VPN to VPN, and one with none of the four to NONE.
     */
    public final NetworkType resolveTransport(NetworkCapabilities networkCapabilities) {
        if (networkCapabilities != null && capabilityFilter.test(networkCapabilities)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return NetworkType.WI_FI;
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return NetworkType.CELLULAR;
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return NetworkType.ETHERNET;
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return NetworkType.VPN;
            }
        }
        return NetworkType.NONE;
    }

    public final boolean isRoaming() {
        Context context = this.context;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        try {
            NetworkCapabilities networkCapabilities = connectivityManager != null ? connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) : null;
            // Capability 18 means "not roaming"
            if (Build.VERSION.SDK_INT >= 28 && networkCapabilities != null) {
                return !networkCapabilities.hasCapability(18);
            }
            ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager2 == null ? null : connectivityManager2.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isRoaming();
        } catch (SecurityException ignored) {
            // After reporting, falls back to the same NetworkInfo check; no active network means
            // not roaming.
            AnalyticsReporter.report(deps.payload, "network_security_error", "network", "security", false, null, null, null, 120);
            ConnectivityManager connectivityManager3 = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo2 = connectivityManager3 == null ? null : connectivityManager3.getActiveNetworkInfo();
            if (activeNetworkInfo2 != null) {
                return activeNetworkInfo2.isRoaming();
            }
            return false;
        }
    }

    public final void updateState(NetworkType networkType) {
        // connected and roaming are set before transportType, so by the time the transport flow
        // changes, the other two already hold values for the same change.
        this.connectedFlow.setValue(networkType != NetworkType.NONE);
        Boolean isRoaming = isRoaming();
        MutableStateFlow roamingFlow = this.roamingFlow;

        roamingFlow.setValue(isRoaming);
        this.transportType.setValue(networkType);
    }
}

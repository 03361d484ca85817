/*
 * Provides network state both as a shared flow and as an on-demand snapshot. The constructor
 * builds a TypedHolder monitor over the application context and its ConnectivityManager. It also
 * sets up two lazily built helpers that receive this object, and a flow from a SuspendTask5 that
 * also receives it. currentStatus takes the quality from the lazily built snapshot source and
 * stamps it with the ClockSource time in milliseconds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.net.ConnectivityManager;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.netmon.NetworkConfig;
import unnamed.netmon.ClockSource;
import unnamed.netmon.FlowBuilder;
import unnamed.netmon.NetworkStatus;
import unnamed.netmon.SuspendTask5;

public final class NetworkStateSource implements NetworkStateProvider {

    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final Logger3 settings;
    public final TypedHolder networkMonitor;
    public final Function0 timeSource;
    public final NetworkFlow stateFlow;
    public final Lazy wifiState;
    public final Lazy isConnectedState;
    public final NetworkConfig config;

    public NetworkStateSource(Context context, Logger3 settings, NetworkConfig config) {
        Context appContext = context.getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        TypedHolder networkMonitor = new TypedHolder(appContext, settings, connectivityManager);
        ClockSource timeSource = ClockSource.INSTANCE;

        this.context = context;
        this.settings = settings;
        this.config = config;
        this.networkMonitor = networkMonitor;
        this.timeSource = timeSource;
        // This manager comes from the given context, while the monitor's manager comes from the
        // application context.
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectionStateLoader isConnectedSource = new ConnectionStateLoader(this);

        // Kotlin's default lazy runs the loader once, on the first getValue, and caches the result
        // under a lock.
        this.isConnectedState = LazyKt.lazy(isConnectedSource);

        NetworkTrackerSupplier dispatchThunk = new NetworkTrackerSupplier(this);
        this.wifiState = LazyKt.lazy(dispatchThunk);
        SuspendTask5 suspendTask5 = new SuspendTask5((byte) 5, null, this);
        // The flow is built and shared once here, so every states() call returns this same
        // instance.
        this.stateFlow = DrawingUtils.share(new FlowBuilder(suspendTask5, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, -2, 1), SharingStarts.DEFAULT);
    }

    @Override
    public final ObservableFlow states() {
        return this.stateFlow;
    }

    @Override
    public final NetworkStatus currentStatus() {
        NetworkAvailabilityState availabilityState = NetworkAvailabilityState.AVAILABLE;
        if (availabilityState.equals(availabilityState)) {
            // This getValue builds the snapshot source on first use; the clock's Number is read as
            // a long.
            ConnectionQuality connectQuality = ((ConnectionSnapshotSource) this.wifiState.getValue()).current().quality;
            return new NetworkStatus(connectQuality, AppUtils.fromMillis(((Number) this.timeSource.invoke()).longValue()));
        }
        ErrorReporter.unreachable();
        return null;
    }
}

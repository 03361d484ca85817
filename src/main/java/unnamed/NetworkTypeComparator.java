package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * Compares the transport type the network monitor reports with the one the legacy NetworkInfo
 * API gives, and reports both: TranslateApp collects the monitor's transport flow in scope and
 * runs the comparison (MultiTaskContinuation kind 12) for each value.
 */
public final class NetworkTypeComparator {
    public final Context context;
    public final NetworkTypeReporter reporter;
    public final FlowHolder network;
    public final CoroutineScope scope;

    public NetworkTypeComparator(Context context, NetworkTypeReporter reporter, FlowHolder network, CoroutineScope scope) {
        this.context = context;
        this.reporter = reporter;
        this.network = network;
        this.scope = scope;
    }
}

package unnamed.netping;

import kotlinx.coroutines.CoroutineScope;
import unnamed.NetworkStateSource;

/** Named only by ComposableLambdaWrapper kind 8 (a network monitor that pings on a schedule), built only by QuarkInitFunction kind 0, which nothing builds: the monitor it returns; no more known. */
public final class NetworkMonitorWrapper {
    public final CoroutineScope scope;
    public final NetworkStateSource source;
    public final NetworkStateFlow flow;

    public NetworkMonitorWrapper(CoroutineScope scope, NetworkStateSource source, NetworkStateFlow flow) {
        this.scope = scope;
        this.source = source;
        this.flow = flow;
    }
}

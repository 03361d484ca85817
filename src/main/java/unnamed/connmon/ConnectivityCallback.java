package unnamed.connmon;

import unnamed.ConnectivityMonitor;

/**
 * Named only by ConnectivityMonitor's three-argument constructor, which nothing calls: the one
 * value its request chain starts from; no body known. (Not unnamed.ConnectivityCallback of
 * NetworkCallbackRegistry.)
 */
public final class ConnectivityCallback {
    public final ConnectivityMonitor monitor;

    public ConnectivityCallback(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }
}

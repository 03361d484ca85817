package unnamed.netwatch;

/**
 * Named only by MultiEventSink kind 10 (see RequestTask), which nothing builds: the connection told
 * whether the network is available. The member it uses, no body.
 */
public interface NetworkConnection {
    void onNetworkAvailabilityChanged(boolean available);
}

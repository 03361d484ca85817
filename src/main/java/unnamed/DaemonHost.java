package unnamed;

/**
 * Named only by DispatchingFunction kind 25, which nothing builds: the host an event is dispatched
 * to (fetched from a provider for each event), no body known.
 */
public final class DaemonHost {
    private DaemonHost() {
    }

    public static void dispatch(DaemonHost host, Event event) {
        throw new UnsupportedOperationException("DispatchingFunction kind 25: DaemonHost.dispatch");
    }
}

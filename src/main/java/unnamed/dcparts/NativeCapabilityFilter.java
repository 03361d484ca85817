package unnamed.dcparts;

/**
 * The native capability filter of DispatchCollector mode 15: filter (a CapabilityFilter) holds the
 * ids of the capabilities it drops, and logger (a Logger3) is told of each one dropped. Nothing in
 * the tree builds it.
 */
public final class NativeCapabilityFilter {
    public final Object filter;
    public final Object logger;

    public NativeCapabilityFilter(Object filter, Object logger) {
        this.filter = filter;
        this.logger = logger;
    }
}

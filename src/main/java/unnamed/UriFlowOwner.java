package unnamed;

/**
 * The owner of a Uri flow that UriFlowCollector collects.
 */
public interface UriFlowOwner {
}

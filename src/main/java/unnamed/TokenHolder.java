package unnamed;

/**
 * Marker type under which the graph hands out its analytics, router and reporter objects;
 * callers cast to the implementation they expect (for example {@link ContributionEventReporter}).
 */
public interface TokenHolder {
}

package unnamed;

/**
 * The event that starts a shown state; the DependenciesHolder built with it ends that state again
 * (MultiStateCollector counts one up and the other down).
 */
public class ShowEvent {
}

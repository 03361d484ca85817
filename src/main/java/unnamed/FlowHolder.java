package unnamed;

/**
 * Marker for a component that is looked up from the DI graph and then cast to its concrete type
 * (for example NetworkMonitor); it declares no methods of its own.
 */
public interface FlowHolder {
}

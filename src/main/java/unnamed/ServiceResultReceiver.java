package unnamed;

/**
 * Receives the result of a ServiceCallback event across processes.
 */
public interface ServiceResultReceiver {
}

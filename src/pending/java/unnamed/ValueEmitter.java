package unnamed;

/**
 * Receives one value plus the continuation to resume. The result comes back as Object.
 */
public interface ValueEmitter {
    Object emit(Object value, pv2 continuation);
}

package unnamed;

/**
 * Receives the deeplink that the assistant hands over.
 */
public interface DeeplinkTarget {
    void set(DeeplinkValue deeplink);
}

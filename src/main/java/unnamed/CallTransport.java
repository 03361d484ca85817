package unnamed;

/**
 * The transport a call's response came over.
 */
public interface CallTransport {
}

package unnamed;

/**
 * An event about the network.
 */
public interface NetworkEventBase {
}

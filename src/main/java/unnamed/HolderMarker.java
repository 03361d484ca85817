package unnamed;

/**
 * Marks a holder kind; {@link DefaultHolder3} is the shared stateless one.
 */
public interface HolderMarker {
}

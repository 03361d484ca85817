package unnamed;

/**
 * The arguments the legacy main screen's components hold for its external destination.
 */
public interface DestinationArgs {
}

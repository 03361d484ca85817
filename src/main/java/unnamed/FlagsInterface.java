package unnamed;

/**
 * Marker for the flag constant holders.
 */
public interface FlagsInterface {
}

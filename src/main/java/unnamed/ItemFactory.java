package unnamed;

/**
 * Resource-backed row helper handed to the dictionary result adapter, which only keeps it.
 */
public interface ItemFactory {
}

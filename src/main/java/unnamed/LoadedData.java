package unnamed;

/**
 * Marks the data that a Loader returns.
 */
public interface LoadedData {
}

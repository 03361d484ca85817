package unnamed;

/**
 * Marker for the holders of a list of entries.
 */
public interface EntryCollection {
}

package unnamed;

/**
 * Marker for the holders that supply a collection entity.
 */
public interface EntityProvider {
}

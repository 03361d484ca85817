package unnamed;

/**
 * An interface with no members: implementing it only marks a type. (Not the map marker element
 * Marker.)
 */
public interface TypeMarker {
}

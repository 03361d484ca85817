package unnamed;

/**
 * Declares no members and only narrows Marker into a subtype.
 */
public interface ExtendedMarker extends TypeMarker {
}

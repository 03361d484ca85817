package unnamed;

/**
 * Declares no members and only narrows TypeMarker into a subtype.
 */
public interface ExtendedMarker extends TypeMarker {
}

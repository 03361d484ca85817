package unnamed;

/**
 * Adds no members to Marker; it only narrows the type.
 */
public interface SourceMarker extends TypeMarker {}

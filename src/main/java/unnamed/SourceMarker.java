package unnamed;

/**
 * Adds no members to TypeMarker; it only narrows the type.
 */
public interface SourceMarker extends TypeMarker {}

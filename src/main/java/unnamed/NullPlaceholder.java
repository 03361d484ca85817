package unnamed;

/**
 * Has no state or behaviour of its own beyond implementing Marker.
 */
public final class NullPlaceholder implements TypeMarker {}

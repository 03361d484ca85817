package unnamed;

/**
 * Has no state or behaviour of its own beyond implementing TypeMarker.
 */
public final class NullPlaceholder implements TypeMarker {}

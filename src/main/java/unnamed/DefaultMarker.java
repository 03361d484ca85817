/*
 * Empty TypeMarker implementation with no state or behaviour.
 */
package unnamed;

public final class DefaultMarker implements TypeMarker {}

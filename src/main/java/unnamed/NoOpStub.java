package unnamed;

/**
 * Empty TypeMarker implementation with no state or behaviour; only its type matters.
 */
public final class NoOpStub implements TypeMarker {
}

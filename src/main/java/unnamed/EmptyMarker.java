package unnamed;

/**
 * An event with no fields or methods.
 */
public final class EmptyMarker implements Event4 {
}

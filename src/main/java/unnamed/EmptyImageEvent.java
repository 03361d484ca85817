package unnamed;

/**
 * Tells observers of an "image" task message that carries no image bytes (what 0).
 */
public final class EmptyImageEvent {
}

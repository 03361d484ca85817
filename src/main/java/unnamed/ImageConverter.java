package unnamed;

/**
 * Turns the images handed to recognition into the engine's native images.
 */
public final class ImageConverter {
}

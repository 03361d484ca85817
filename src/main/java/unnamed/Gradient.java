package unnamed;

/**
 * Base of the kinds of a div background: an image (ImageData), a radial gradient
 * (RadialGradient2) and the others.
 */
public abstract class Gradient {
}

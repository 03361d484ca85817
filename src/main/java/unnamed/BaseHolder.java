package unnamed;

/**
 * Common base of the fill templates (gradient, radial gradient, image, solid, nine-patch);
 * callers tell them apart with instanceof.
 */
public abstract class BaseHolder {
}

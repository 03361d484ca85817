package unnamed;

/**
 * The fallback provider ConfigLoader is built with; the loader only holds it.
 */
public interface FallbackSource {
}

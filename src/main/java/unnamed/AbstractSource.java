package unnamed;

/**
 * Base of the named sources and of the holders of a source entry.
 */
public abstract class AbstractSource {
}

package unnamed;

/**
 * Base of the sources that keep a reference to another source.
 */
public abstract class BaseSource {
}

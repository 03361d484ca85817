package unnamed;

/**
 * Base of the holders that each keep one dependency for later use.
 */
public abstract class HolderBase {
}

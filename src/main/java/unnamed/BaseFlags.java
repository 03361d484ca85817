package unnamed;

/**
 * Common base of the flag holder types.
 */
public abstract class BaseFlags {
}

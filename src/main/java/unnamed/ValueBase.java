package unnamed;

/**
 * Common base of the small value classes; each subclass keeps its own value and the base holds
 * nothing.
 */
public abstract class ValueBase {
}

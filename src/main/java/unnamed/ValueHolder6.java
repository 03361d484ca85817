package unnamed;

/**
 * Common base of the holders that each wrap one parsed template or source; a subclass keeps its
 * own value and the base holds nothing.
 */
public abstract class ValueHolder6 {
}

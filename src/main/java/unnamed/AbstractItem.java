package unnamed;

/**
 * Base of the items that wrap a body for a list.
 */
public abstract class AbstractItem {
}

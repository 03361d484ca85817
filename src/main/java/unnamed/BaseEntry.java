package unnamed;

/**
 * Base of the entries created by the insertion adapter.
 */
public abstract class BaseEntry {
}
